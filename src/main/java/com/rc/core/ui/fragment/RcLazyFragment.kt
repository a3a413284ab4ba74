package com.rc.core.ui.fragment

import androidx.viewbinding.ViewBinding

/**
 * Loads its data the first time it is resumed (only the visible page is resumed), unless
 * [loadDateCompleted] says the data is already there.
 */
abstract class RcLazyFragment<VB : ViewBinding> : RcBaseFragment<VB>() {

    override fun onResume() {
        super.onResume()
        if (!loadDateCompleted()) {
            onLoadData()
        }
    }

    protected open fun onLoadData() {}

    protected open fun loadDateCompleted(): Boolean = false
}
