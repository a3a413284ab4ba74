/*
 * Shows two course lists as swipeable tabs on a count-down base screen. initViews first sets up
 * the toolbar. It then puts a not-started fragment and a started fragment into a pager adapter,
 * links the tab bar to the pager and names the two tabs.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.rc.core.ui.fragment.RcBaseFragment
import com.cysarix.handheldinspection.databinding.ActivitySafetyTrainingBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.TabFragmentPagerAdapter
import com.cysarix.inspection.util.UiManager

class SafetyTrainingActivity : BaseCountDownActivity<ActivitySafetyTrainingBinding>() {

    override fun createViewBinding(): ActivitySafetyTrainingBinding {
        return ActivitySafetyTrainingBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        val fragments = mutableListOf<RcBaseFragment<*>>(
            NoStartedFragment.newInstance(),
            SchoolBeginsFragment.newInstance()
        )

        val adapter =
            TabFragmentPagerAdapter(supportFragmentManager, fragments)
        viewBinding!!.swipePagerView.adapter = adapter
        // With only two pages, a limit of one neighbour keeps both fragments alive while swiping.
        viewBinding!!.swipePagerView.offscreenPageLimit = 1
        // The titles are set after linking because setupWithViewPager rebuilds the tabs from the
        // adapter; tabs 0 and 1 exist only because the list holds two fragments.
        viewBinding!!.tabView.setupWithViewPager(viewBinding!!.swipePagerView)
        val tab1 = viewBinding!!.tabView.getTabAt(0)
        tab1!!.text = "未开课"
        val tab2 = viewBinding!!.tabView.getTabAt(1)
        tab2!!.text = "已开课"
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        // The left icon switches to MainActivity through UiManager and then finishes this screen,
        // so back navigation does not return here.
        viewBinding!!.toolBar.tvIconLeft.setOnClickListener { v: View? ->
            UiManager.switcher(
                this@SafetyTrainingActivity, MainActivity::class.java
            )
            finish()
        }
        viewBinding!!.toolBar.tvTitle.text = "安全培训"
        viewBinding!!.toolBar.tvIconRight.visibility = View.INVISIBLE
    }

}
