package com.rc.core.ui.common

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable

/**
 * What every base screen offers its subclasses: loading, toast, error, disposables, divider.
 */
interface IUIListener {
    fun showLoading(message: String? = null, cancelable: Boolean = true)

    fun dismissLoading()

    fun showToast(message: String)

    fun showNetError(throwable: Throwable)

    fun addDisposable(disposable: Disposable)

    fun createItemDecoration(): RecyclerView.ItemDecoration?
}
