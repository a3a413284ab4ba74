/*
 * Singleton holding a Context passed to init; the lateinit field stays unset until init runs.
 */
package com.cysarix.inspection.ext

import android.content.Context

object AudioPlayerManager {

    private lateinit var mAppContext: Context

    fun init(context: Context) {
        this.mAppContext = context
    }
}
