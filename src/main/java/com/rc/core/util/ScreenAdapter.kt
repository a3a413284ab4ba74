/*
 * Overwrites the activity's display metrics so that one dp equals widthPixels / 360 pixels,
 * keeping the system's ratio of font scale to density.
 */
package com.rc.core.util

import android.app.Activity
import android.content.res.Resources

/**
 * Screen adaptation: scales the density so that the screen is [DESIGN_WIDTH_DP] dp wide.
 */
object ScreenAdapter {
    private const val DESIGN_WIDTH_DP = 360f

    fun setCustomDensity(activity: Activity) {
        val appMetrics = Resources.getSystem().displayMetrics
        val targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP
        val scale = appMetrics.scaledDensity / appMetrics.density
        // For a display 1080 px wide, density becomes 3.0 and densityDpi becomes 480; a system
        // font ratio of 1.1 gives scaledDensity 3.3.
        val targetDpi = (160 * targetDensity).toInt()
        activity.resources.displayMetrics.apply {
            density = targetDensity
            scaledDensity = targetDensity * scale
            densityDpi = targetDpi
        }
    }
}
