package com.cysarix.inspection.base

import androidx.viewbinding.ViewBinding
import com.rc.core.ui.activity.RcBaseActivity

/**
 * Base of the app's screens. Everything they call comes from [RcBaseActivity].
 */
abstract class BaseCountDownActivity<VB : ViewBinding> : RcBaseActivity<VB>()
