/*
 * Process-wide list of activities; add appends even duplicates, and remove drops one matching
 * entry.
 */
package com.rc.core.ui

import android.app.Activity

/**
 * Stack of the living activities.
 */
object ActivityCollector {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}
