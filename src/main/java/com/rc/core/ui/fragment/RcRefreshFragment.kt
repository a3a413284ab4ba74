/*
 * Drives a paged, pull-to-refresh list: loadData resets or advances the page and asks the
 * subclass's queryData for a Disposable, and the subclass reports back through
 * dispatchLoadDataSuccess or dispatchLoadDataFailure, which update the adapter, the status view
 * and the load-more state. A page counts as full at PAGE_SIZE items, so a shorter result marks the
 * end of the list. A network watchdog shows the no-network state or reloads on reconnect while the
 * list is empty, and EventBus refresh events are passed on to dispatchRefreshEvent.
 */
package com.rc.core.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.core.event.RefreshEvent
import com.rc.core.ui.widget.MultipleStatusView
import com.rc.core.util.net.NetConnectedListener
import com.rc.core.util.net.NetWatchdog
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 简单业务场景, 无数据库缓存,无数据变动, 功能:
 *  1. 下拉刷新; 2. 无网/网络异常加载; 3. 上拉加载更多; 4. Item子控件点击;
 *  5. Item列表分割线; 6.加载数据完成/失败处理;
 */
abstract class RcRefreshFragment<T, VB : ViewBinding>(val mAdapter: BaseQuickAdapter<T, BaseViewHolder>) :
    RcLazyFragment<VB>(),
    OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    companion object {
        protected const val PAGE_SIZE = 15
        protected const val FIRST_PAGE = 1
    }

    protected abstract val mMultipleStatusView: MultipleStatusView?
    protected abstract val mSrlRefresh: SwipeRefreshLayout
    protected abstract val mRvContent: RecyclerView

    /**
     * Created on first use in initViews and needs an attached context at that moment.
     */
    private val mNetWatchdog: NetWatchdog by lazy { NetWatchdog(context!!) }
    /**
     * True from loadData until a success or failure callback; stops the reconnect handler from
     * starting a second load.
     */
    private var mLoadingData = false
    protected var mRefresh = false
    /**
     * Kept so that a refresh can dispose an unfinished request before starting a new one.
     */
    private var mQueryDisposable: Disposable? = null  //最近一次的请求

    abstract fun queryData(): Disposable

    override fun initViews(savedInstanceState: Bundle?) {
        initNetWatchdog()
        initSwipeRecyclerView()
    }

    private fun initSwipeRecyclerView() {
        mMultipleStatusView?.setOnRetryClickListener { loadData(true) }
        mSrlRefresh.setOnRefreshListener { loadData(true) }

        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)
        // layoutManager
        mRvContent.layoutManager = LinearLayoutManager(context)

        // 加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        //是否可以自动加载更多
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true

        mAdapter.animationEnable = true
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // 条目分割线
        createItemDecoration()?.let {
            mRvContent.addItemDecoration(it)
        }
        mRvContent.adapter = mAdapter
    }

    protected var mCurrentPage = FIRST_PAGE

    private fun initNetWatchdog() {
        // 初始化并开始监听网络
        mNetWatchdog.startWatch()
        mNetWatchdog.setNetConnectedListener(object : NetConnectedListener {
            // 重新连接上网络
            override fun onReNetConnected(isReconnect: Boolean) {
                if (isReconnect) {
                    mMultipleStatusView?.showContent()
                }

                // Reconnecting only reloads when the list is empty and nothing is loading, so
                // items already shown are not replaced.
                if (mAdapter.data.isNotEmpty() || mLoadingData) {
                    return
                }

                if (isReconnect) {
                    loadData(true)
                }
            }

            //断网
            override fun onNetUnConnected() {
                // With items shown the list stays visible; the no-network state replaces only an
                // empty list.
                if (mAdapter.data.isNotEmpty()) {
                    return
                }

                mMultipleStatusView?.showNoNetwork()
            }

        })
    }

    @CallSuper
    override fun onDestroyView() {
        // Stops network callbacks when the view goes, since the listener updates the status view
        // and may start a load.
        mNetWatchdog.stopWatch()
        super.onDestroyView()
    }

    protected fun loadData(refresh: Boolean) {
        mLoadingData = true
        // A refresh restarts at FIRST_PAGE and drops the previous query so its late result cannot
        // overwrite the new one; load-more keeps the page onLoadMore already advanced.
        if (refresh) {
            mCurrentPage = FIRST_PAGE
            mQueryDisposable?.dispose() //取消未完成的请求
        }
        mRefresh = refresh
        showLoadingView()
        // The disposable also goes to the delegate, so it is cleared with the view.
        mQueryDisposable = queryData().also { addDisposable(it) }
    }

    @CallSuper
    protected open fun dispatchLoadDataSuccess(data: List<T>?) {
        mLoadingData = false
        if (isDetached) {
            return
        }
        mMultipleStatusView?.showContent()
        if (mRefresh) {
            // showContent runs first, then a null or empty refresh switches to the empty state
            // while the adapter is still reset.
            if (data.isNullOrEmpty()) {
                mMultipleStatusView?.showEmpty()
            }
            mAdapter.setNewInstance(data?.toMutableList())
            mAdapter.loadMoreModule.loadMoreComplete()
            // Fewer than PAGE_SIZE items on a refresh, e.g. 9 of 15, means there is no second
            // page, so load-more ends at once.
            if (data == null || data.size < PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreEnd(goneLoadMoreView())
            }
            mSrlRefresh.isRefreshing = false
        } else {
            // A full page of 15 may have a successor, so load-more stays open; a shorter or null
            // page is appended if present and ends loading.
            if (data != null && data.size >= PAGE_SIZE) {
                mAdapter.addData(data)
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // 添加最后一页不够一页的数据
                data?.let { mAdapter.addData(it) }
                // 加载到了最后一页
                mAdapter.loadMoreModule.loadMoreEnd(goneLoadMoreView())
            }
        }
    }

    @CallSuper
    protected open fun dispatchLoadDataFailure() {
        mLoadingData = false
        if (isDetached) {
            return
        }

        if (mRefresh) {
            // 失败
            mMultipleStatusView?.showError()
            mSrlRefresh.isRefreshing = false
        } else {
            // The postfix decrement compares the old page and then steps back, e.g. a failed page
            // 3 leaves mCurrentPage at 2, so the next onLoadMore asks for page 3 again; an old
            // value below 1 resets to FIRST_PAGE.
            mCurrentPage = if (mCurrentPage-- < 1) FIRST_PAGE else mCurrentPage
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Passed to loadMoreEnd; subclasses return true to hide the end-of-list footer.
     */
    protected open fun goneLoadMoreView(): Boolean {
        return false
    }

    @CallSuper
    override fun onLoadData(){
        loadData(true)
    }

    @CallSuper
    override fun onLoadMore() {
        // count is the number of items already shown; e.g. 30 passes both checks and loads the
        // next page, while 12 or 37 ends load-more because the last page was short.
        val count = mAdapter.data.size
        // 数据不满一页，不触发加载更多
        if (count < PAGE_SIZE) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
            return
        }

        // 上一页数据不满一页
        if (count % PAGE_SIZE != 0) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
            return
        }

        mCurrentPage++
        loadData(false)
    }

    private fun showLoadingView() {
        if (mRefresh) {
            mMultipleStatusView?.showLoading()
        }
    }

    /**
     * Reports completion as soon as the adapter holds any item.
     */
    override fun loadDateCompleted(): Boolean {
        return mAdapter.data.isNotEmpty()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not only the view, and removed in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        if (event.refresh) {
            dispatchRefreshEvent(event)
        }
    }

    protected open fun dispatchRefreshEvent(event: RefreshEvent) {
    }

}
