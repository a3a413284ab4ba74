/*
 * Screen on the count-down base activity whose only own work is inflating the rectifier layout
 * binding; everything else comes from the base.
 */
package com.cysarix.inspection.ui

import android.view.LayoutInflater
import com.cysarix.handheldinspection.databinding.ActivityRectifierBinding
import com.cysarix.inspection.base.BaseCountDownActivity

/**
 * 整改通知书
 */
class RectifierActivity : BaseCountDownActivity<ActivityRectifierBinding>() {

    override fun createViewBinding(): ActivityRectifierBinding {
        return ActivityRectifierBinding.inflate(LayoutInflater.from(this))
    }
}
