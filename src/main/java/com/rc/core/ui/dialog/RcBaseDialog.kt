/*
 * Provides a base DialogFragment whose subclasses supply a view binding and view setup, while
 * loading, toast, error and subscription calls are forwarded to a UI delegate. Setup runs in
 * lifecycle order: the delegate and style in onCreate, initWindowConfig then binding inflation in
 * onCreateView, initViews in onViewCreated, and window sizing on every resume. Subscriptions added
 * through the delegate are cleared when the view is destroyed.
 */
package com.rc.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rc.core.R
import com.rc.core.ui.common.AbsUIDelegate
import com.rc.core.ui.common.IUIListener
import io.reactivex.disposables.Disposable

abstract class RcBaseDialog<VB : ViewBinding> : DialogFragment(), IUIListener {
    /**
     * Reading viewBinding before onCreateView has run throws, since this lateinit is still unset.
     */
    private lateinit var _viewBinding: VB
    protected val viewBinding: VB get() = _viewBinding
    private lateinit var mUIDelegate: AbsUIDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUIDelegate = AbsUIDelegate.create()
        setStyle(STYLE_NO_TITLE, R.style.LoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initWindowConfig()
        _viewBinding = createViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        initDialogSize()
    }

    protected abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun initViews(savedInstanceState: Bundle?)

    protected open fun initDialogSize() {
        dialog?.window?.apply {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning the modified attributes hands them back to the window so the full-width,
            // wrap-height size is applied.
            attributes = attributes
        }
    }

    protected open fun initWindowConfig() {

    }

    override fun showLoading(message: String?, cancelable: Boolean) {
        // requireActivity throws if the fragment is not attached to an activity.
        mUIDelegate.showLoading(requireActivity(), message, cancelable)
    }

    override fun dismissLoading() {
        mUIDelegate.dismissLoading()
    }

    override fun showToast(message: String) {
        mUIDelegate.showToast(context, message)
    }

    override fun showNetError(throwable: Throwable) {
        mUIDelegate.showNetError(context, throwable)
    }

    override fun addDisposable(disposable: Disposable) {
        mUIDelegate.addDisposable(disposable)
    }

    override fun onDestroyView() {
        // Cleared before super so subscriptions tied to this view stop when the view goes, even if
        // the fragment itself stays.
        mUIDelegate.clearDisposable()
        super.onDestroyView()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return mUIDelegate.createItemDecoration(context)
    }

}
