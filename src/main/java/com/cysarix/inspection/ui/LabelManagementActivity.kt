/*
 * Shows a chemical list and a hardware-device list for one item, given by the int extra "id", as
 * two swipeable pages under a TabLayout. Both fragments receive the same id. The toolbar either
 * just closes the screen or closes it and returns to MainActivity.
 */
package com.cysarix.inspection.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import com.rc.core.ui.fragment.RcBaseFragment
import com.cysarix.handheldinspection.databinding.ActivityLabelManagementBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.TabFragmentPagerAdapter
import com.cysarix.inspection.util.UiManager

/**
 * 标签管理
 */
class LabelManagementActivity : BaseCountDownActivity<ActivityLabelManagementBinding>() {

    private var mSubId: Int = -1

    override fun createViewBinding(): ActivityLabelManagementBinding {
        return ActivityLabelManagementBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        // Defaults to -1 when the caller passes no "id"; both fragments get that value unchanged.
        mSubId = intent.getIntExtra("id", -1)
        val fragList = mutableListOf<RcBaseFragment<*>>()
        fragList.add(ChemicalListFragment.newInstance(mSubId))
        fragList.add(HardwareManagementFragment.newInstance(mSubId))
        val tabFragmentAdapter = TabFragmentPagerAdapter(supportFragmentManager, fragList)
        viewBinding.swipePagerView.adapter = tabFragmentAdapter
        viewBinding.swipePagerView.offscreenPageLimit = 1
        viewBinding.tabView.setupWithViewPager(viewBinding.swipePagerView)
        // Titles are set after setupWithViewPager, which creates one tab per adapter page; the two
        // fragments make sure tabs 0 and 1 exist for the !! calls.
        viewBinding.tabView.getTabAt(0)!!.text = "化学品"
        viewBinding.tabView.getTabAt(1)!!.text = "硬件设备"
    }

    /**
     * 初始化头布局
     */
    @SuppressLint("SetTextI18n")
    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "标签管理"
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
            UiManager.switcher(this, MainActivity::class.java)
        }
    }
}
