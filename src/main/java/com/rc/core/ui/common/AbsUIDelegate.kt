/*
 * Declares the loading, toast, network-error, disposable and divider operations that a screen
 * hands to a delegate.
 */
package com.rc.core.ui.common

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable

/**
 * One delegate per screen; the base classes obtain it through [create].
 */
abstract class AbsUIDelegate {

    companion object {
        /**
         * Builds a new UIDelegateImpl on every call; nothing is cached.
         */
        fun create(): AbsUIDelegate = UIDelegateImpl()
    }

    abstract fun showLoading(context: Context, message: String?, cancelable: Boolean)

    abstract fun dismissLoading()

    abstract fun showToast(context: Context?, message: String)

    abstract fun showNetError(context: Context?, throwable: Throwable)

    abstract fun addDisposable(disposable: Disposable)

    abstract fun clearDisposable()

    abstract fun createItemDecoration(context: Context?): RecyclerView.ItemDecoration?
}
