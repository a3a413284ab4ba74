/*
 * Switches a RelativeLayout between its content children and four status views that are built
 * lazily. Each show method creates its view on the first call, stores it in its field and adds it
 * as a full-size child, then calls show. show walks all children: for null it hides every status
 * view and shows everything else; otherwise only the given view stays visible. The empty, error
 * and no-network views forward retry taps to the listener that is current at tap time, so
 * setOnRetryClickListener may be called before or after they are built. The loading view has no
 * retry area.
 */
package com.rc.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.rc.core.databinding.ViewMultipleEmptyViewBinding
import com.rc.core.databinding.ViewMultipleErrorViewBinding
import com.rc.core.databinding.ViewMultipleLoadingViewBinding
import com.rc.core.databinding.ViewMultipleNoNetworkViewBinding

/**
 * 多视图: shows its own children (the content) or one of the empty, error, loading and
 * no-network views, which are inflated on first use. Their retry areas call the retry listener.
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    private var emptyView: View? = null
    private var errorView: View? = null
    private var loadingView: View? = null
    private var noNetworkView: View? = null
    private var onRetryClickListener: OnClickListener? = null

    fun setOnRetryClickListener(listener: OnClickListener?) {
        onRetryClickListener = listener
    }

    fun showContent() = show(null)

    fun showEmpty() {
        // Inflating without attaching and then calling addView once per field means later calls
        // reuse the stored view instead of adding another child.
        val view = emptyView ?: ViewMultipleEmptyViewBinding.inflate(inflater, this, false).let {
            it.emptyRetryView.setOnClickListener { v -> onRetryClickListener?.onClick(v) }
            it.root
        }.also { emptyView = it; addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        show(view)
    }

    fun showError() {
        val view = errorView ?: ViewMultipleErrorViewBinding.inflate(inflater, this, false).let {
            it.errorRetryView.setOnClickListener { v -> onRetryClickListener?.onClick(v) }
            it.root
        }.also { errorView = it; addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        show(view)
    }

    fun showLoading() {
        val view = loadingView ?: ViewMultipleLoadingViewBinding.inflate(inflater, this, false).root
            .also { loadingView = it; addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        show(view)
    }

    fun showNoNetwork() {
        val view = noNetworkView ?: ViewMultipleNoNetworkViewBinding.inflate(inflater, this, false).let {
            it.noNetworkRetryView.setOnClickListener { v -> onRetryClickListener?.onClick(v) }
            it.root
        }.also { noNetworkView = it; addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        show(view)
    }

    /** Shows [statusView] alone, or the content children when it is null. */
    private fun show(statusView: View?) {
        // Views not yet created are null in this list and never match a child; with statusView
        // null, every child that is none of them becomes visible.
        val statusViews = listOf(emptyView, errorView, loadingView, noNetworkView)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                statusView == null -> if (child in statusViews) View.GONE else View.VISIBLE
                child === statusView -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
