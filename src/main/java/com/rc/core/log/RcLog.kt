package com.rc.core.log

import android.util.Log

/**
 * App-wide logger: info level under the tag "RcLog".
 */
object RcLog {
    private const val TAG = "RcLog"

    fun info(message: String) {
        Log.i(TAG, message)
    }
}
