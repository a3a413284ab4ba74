/*
 * Resolves a hostname through InetAddress and hands OkHttp one of its addresses, re-resolved as a
 * literal IP. An empty name or a missing address falls back to the system resolver.
 */
package com.rc.httpcore.config

import android.text.TextUtils
import android.util.Log
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class OkHttpDNS : Dns {

  @Throws(UnknownHostException::class)
  override fun lookup(hostname: String): List<InetAddress> {
    Log.d("OkHttpDNS", "hostname----:${hostname}")
    if (!TextUtils.isEmpty(hostname)) {
      var mIpString : String? = null
      // Each pass overwrites the variable, so only the last address is kept.
      InetAddress.getAllByName(hostname).forEach {
        mIpString = it.hostAddress
        Log.d("OkHttpDNS", "mIpString----:${mIpString}")
      }
      return if (!TextUtils.isEmpty(mIpString)) {
        // A literal IP resolves to itself without a new query, so the list has one entry.
        InetAddress.getAllByName(mIpString).toList()
      } else {
        Dns.SYSTEM.lookup(hostname)
      }
    }
    return Dns.SYSTEM.lookup(hostname)
  }
}
