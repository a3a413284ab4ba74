/*
 * Serves a prebuilt list of fragments as ViewPager pages, one page per position.
 */
package com.cysarix.inspection.ui.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import com.rc.core.ui.fragment.RcBaseFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the other
 * pages stop at STARTED.
 */
class TabFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val pageParamArray: List<RcBaseFragment<out ViewBinding>>
) : FragmentPagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getCount(): Int {
        return pageParamArray.size
    }

    override fun getItem(position: Int): RcBaseFragment<out ViewBinding> {
        return pageParamArray[position]
    }
}
