/*
 * Shows an HTML5 video's full-screen view by adding it to container and making the container
 * visible. It removes the view and hides the container again when full screen ends, keeping at
 * most one view and its callback in between.
 */
package com.rc.core.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient

/**
 * Puts an HTML5 video's full-screen view into [container] and takes it out again.
 */
class VideoFullScreenWebChromeClient(private val container: FrameLayout) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        // A second request while one view is shown is refused by telling its callback that the
        // view is hidden.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        view ?: return
        customView = view
        customViewCallback = callback
        container.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        container.visibility = View.VISIBLE
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        container.removeView(view)
        container.visibility = View.GONE
        customView = null
        // The callback is told only after the view is detached, and both fields are cleared so
        // that a new request is accepted.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
