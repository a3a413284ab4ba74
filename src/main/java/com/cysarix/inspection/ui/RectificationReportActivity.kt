/*
 * Screen on the count-down base activity that inflates the shared rectifier layout; its initViews
 * adds nothing beyond the base setup.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.cysarix.handheldinspection.databinding.ActivityRectifierBinding
import com.cysarix.inspection.base.BaseCountDownActivity

/**
 * 整改报告
 *
 */
class RectificationReportActivity : BaseCountDownActivity<ActivityRectifierBinding>() {

    override fun createViewBinding(): ActivityRectifierBinding {
        // Uses the same layout binding as RectifierActivity.
        return ActivityRectifierBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)


    }
}
