/*
 * Implements the shared UI helpers: one reusable loading dialog, short toasts, a toast text chosen
 * by network error type, one growing set of Rx subscriptions, and a list divider that skips the
 * last row. The dialog and the subscription set are each created on first use and set back to null
 * when dismissed or cleared, so the next call starts a fresh one.
 */
package com.rc.core.ui.common

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.rc.core.R
import com.rc.core.ui.dialog.LoadingDialog
import com.rc.core.ui.widget.decoration.NoLastLineItemDecoration
import com.rc.httpcore.exception.NetException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * 默认Dialog-UI的实现
 */
internal class UIDelegateImpl : AbsUIDelegate() {
    /**
     * Kept across showLoading calls so repeated calls update one dialog instead of stacking new
     * ones; its context is the one passed when it was first built.
     */
    private var mPdLoading: LoadingDialog? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    override fun showLoading(context: Context, message: String?, cancelable: Boolean) {
        if (mPdLoading == null) {
            mPdLoading = LoadingDialog(context, message)
        }
        mPdLoading?.apply {
            setMessage(message)
            setCancelable(cancelable)
            if (!isShowing) {
                show()
            }
        }
    }

    override fun dismissLoading() {
        // Setting it to null after dismiss makes the next showLoading build a new dialog with the
        // caller's current context.
        mPdLoading?.dismiss()
        mPdLoading = null
    }

    override fun showToast(context: Context?, message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showNetError(context: Context?, throwable: Throwable) {
        // Any other throwable type matches no branch and shows nothing.
        when (throwable) {
            is NetException -> {
                // A NetException with a null or empty message falls back to a text that includes
                // its code.
                showToast(
                    context,
                    throwable.message.orEmpty().ifEmpty { "接口请求失败(${throwable.code})" })
            }
            is HttpException -> {
                showToast(context, "服务器繁忙，请稍后重试")
            }
            is SocketTimeoutException -> {
                showToast(context, "请求超时，请稍后重试")
            }
            is ConnectException -> {
                showToast(context, "无法连接服务器，请检查网络")
            }
        }
    }

    override fun addDisposable(disposable: Disposable) {
        // Created on the first add after construction or after clearDisposable; storing it back
        // below lets later adds share it.
        val compositeDisposable = mCompositeDisposable ?: CompositeDisposable()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.add(disposable)
        }
        mCompositeDisposable = compositeDisposable
    }

    override fun clearDisposable() {
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun createItemDecoration(context: Context?): RecyclerView.ItemDecoration? {
        context ?: return null
        val itemDecoration = NoLastLineItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Throws if the divider drawable cannot be loaded; a null context returns no decoration at
        // all.
        val itemDivider = ContextCompat.getDrawable(context, R.drawable.shape_item_divider)!!
        itemDecoration.setDrawable(itemDivider)
        return itemDecoration
    }
}
