/*
 * Registers a connectivity broadcast receiver on the application context and turns each broadcast
 * into a listener call. A connected state calls onReNetConnected, telling whether a disconnect was
 * seen since the last connected broadcast. A lost connection sets lost and calls onNetUnConnected.
 * The watching flag makes startWatch and stopWatch repeatable without registering twice or
 * unregistering a receiver that is not registered.
 */
package com.rc.core.util.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Watches connectivity between [startWatch] and [stopWatch]. The first broadcast arrives
 * asynchronously, so a listener set right after startWatch still hears it.
 */
class NetWatchdog(context: Context) {

    /**
     * The application context keeps the receiver from holding the caller; the given context is
     * used only when that is null.
     */
    private val appContext = context.applicationContext ?: context
    private var listener: NetConnectedListener? = null
    private var lost = false
    private var watching = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            val connected = cm.activeNetworkInfo?.isConnected == true
            if (connected) {
                // For the sequence connected, disconnected, connected, the second connected
                // broadcast reports true; two connected broadcasts in a row report false.
                val reconnect = lost
                lost = false
                listener?.onReNetConnected(reconnect)
            } else {
                lost = true
                listener?.onNetUnConnected()
            }
        }
    }

    fun setNetConnectedListener(listener: NetConnectedListener) {
        this.listener = listener
    }

    fun startWatch() {
        if (watching) return
        watching = true
        @Suppress("DEPRECATION")
        appContext.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun stopWatch() {
        if (!watching) return
        watching = false
        appContext.unregisterReceiver(receiver)
    }
}
