package com.rc.core.util.net

/**
 * Told by [NetWatchdog] when the network comes and goes.
 */
interface NetConnectedListener {
    /** [isReconnect] is true when the network came back after a loss. */
    fun onReNetConnected(isReconnect: Boolean)

    fun onNetUnConnected()
}
