/*
 * Gives fragments a view-binding lifecycle and routes loading dialogs, toasts, network errors,
 * list dividers and Rx disposables to one UI delegate. onCreate builds the delegate, onCreateView
 * inflates the binding through the subclass's createViewBinding, and onViewCreated then calls
 * initViews, so subclasses supply those two hooks and can use the binding inside initViews.
 * Disposables added while the view lives are cleared in onDestroyView.
 */
package com.rc.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rc.core.ui.common.AbsUIDelegate
import com.rc.core.ui.common.IUIListener
import io.reactivex.disposables.Disposable

abstract class RcBaseFragment<VB : ViewBinding> : Fragment(), IUIListener {
    private lateinit var mUIDelegate: AbsUIDelegate
    private lateinit var _viewBinding: VB
    /**
     * Renames the JVM getter so it does not clash with getViewBinding() below; reading it before
     * onCreateView throws, since the backing field is lateinit.
     */
    @get:JvmName("viewBindingProp")
    protected val viewBinding get() = _viewBinding
    protected fun getViewBinding(): VB = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate exists only after onCreate, so any IUIListener method called earlier fails
        // on the uninitialized lateinit field.
        mUIDelegate = AbsUIDelegate.create() as AbsUIDelegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = createViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
    }

    override fun showLoading(message: String?, cancelable: Boolean) {
        mUIDelegate.showLoading(requireActivity(), message, cancelable)
    }

    override fun dismissLoading() {
        mUIDelegate.dismissLoading()
    }

    override fun showToast(message: String) {
        mUIDelegate.showToast(context, message)
    }

    override fun addDisposable(disposable: Disposable) {
        mUIDelegate.addDisposable(disposable)
    }

    @CallSuper
    override fun onDestroyView() {
        // Cleared before super so that requests started for this view stop together with it.
        mUIDelegate.clearDisposable()
        super.onDestroyView()
    }

    override fun showNetError(throwable: Throwable) {
        mUIDelegate.showNetError(context, throwable)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return mUIDelegate.createItemDecoration(context)
    }

    protected abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun initViews(savedInstanceState: Bundle?)
}
