/*
 * A ViewPager whose touch handling is gated by a flag: while swipe is disabled, which is the
 * default, both touch and intercept return false, so pages change only from code.
 */
package com.cysarix.inspection.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ViewPager(context ,attrs) {
    private var swipeEnabled = false

    fun setSwipeEnabled(tag: Boolean){
        swipeEnabled = tag
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return swipeEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return swipeEnabled && super.onInterceptTouchEvent(ev)
    }
}
