/*
 * Drives a paged list screen on top of the base activity. Pull-to-refresh, the status view's retry
 * button and, when the list is empty, network reconnection call loadData(true), while the
 * adapter's load-more callback advances the page and calls loadData(false). loadData records the
 * mode and page, then asks the subclass's queryData for a Disposable. The subclass reports back
 * through dispatchLoadDataSuccess or dispatchLoadDataFailure, which read mRefresh to decide
 * whether to replace the list or append to it, and a page shorter than PAGE_SIZE ends load-more.
 * EventBus registration in onCreate and removal in onDestroy bracket the refresh-event handler.
 */
package com.rc.core.ui.activity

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
import com.rc.core.R
import com.rc.core.event.RefreshEvent
import com.rc.core.ui.widget.MultipleStatusView
import com.rc.core.util.net.NetConnectedListener
import com.rc.core.util.net.NetWatchdog

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  用用实现，列表做播放，下拉加载，分页默认15条，滚动到底部自动加载，含有正在加载状态，
 *      加载错误状态，无网络状态，加载为空状态的展示切换
 *
 */
abstract class RcRefreshActivity<T, VB : ViewBinding> constructor(val mAdapter: BaseQuickAdapter<T, BaseViewHolder>) :
    RcBaseActivity<VB>(), OnLoadMoreListener, OnItemClickListener,
    OnItemChildClickListener {

    /**
     * True from loadData until a dispatch method runs; the reconnect handler checks it so it does
     * not start a second load while one is pending.
     */
    private var mLoadingData = false      //正在加载数据

    /**
     * Only a refresh disposes this, so a load-more call simply overwrites it.
     */
    private var mQueryDisposable: Disposable? = null  //最近一次的请求

    private val mNetWatchdog by lazy {    //网络监视器
        NetWatchdog(this)
    }

    /**
     *-----------------------------------------------------------------------------------------------------------
     * 抽象类和子类分别实现，父类有实现 onItemClick，onItemChildClick
     *
     */
    protected abstract val mMultipleStatusView: MultipleStatusView?     /** 多视图[MultipleStatusView]*/

    protected abstract val mRvContent: RecyclerView                    /** 通用列表内容显示[RecyclerView] */

    protected abstract val mSrlRefresh: SwipeRefreshLayout            /** 下拉刷新[SwipeRefreshLayout] */

    protected var mRefresh = false         //当前是否是刷新

    /**
     * One-based page; reset to FIRST_PAGE on refresh and incremented by onLoadMore before the
     * request starts.
     */
    protected var mCurrentPage = FIRST_PAGE //当前页数

    override fun initListener() {
        mMultipleStatusView?.setOnRetryClickListener { loadData(true) }

        mSrlRefresh.setOnRefreshListener {
            loadData(true)
        }
        // The base onCreate runs this after the content view is set, so the watchdog's callbacks
        // can reach the status view.
        initNetWatchdog()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The base onCreate calls initViews before initListener, so the adapter is attached before
        // any refresh or retry callback can fire.
        initRecyclerView()
    }

    /**
     * 初始化展示LIST等基本信息
     */
    private fun initRecyclerView() {
        // init
        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)
        mRvContent.layoutManager = createLayoutManager()
        // With auto-load on, onLoadMore fires when scrolling reaches the end, even if the first
        // page does not fill the screen.
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true

        /** 展示效果.滑入底部动画*/
        mAdapter.animationEnable = true
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)

        // A null decoration from the UI delegate adds no divider.
        createItemDecoration()?.let { mRvContent.addItemDecoration(it) }/*创建分隔线， 子类自行显示*/
        mRvContent.adapter = mAdapter
    }

    /**
     * 创建LayoutManager
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        // Vertical list by default; subclasses override this for other layouts.
        return LinearLayoutManager(this)
    }

    /**
     * 初始化网络监控的相关操作
     */
    private fun initNetWatchdog() {
        mNetWatchdog.startWatch()
        mNetWatchdog.setNetConnectedListener(object : NetConnectedListener {
            override fun onReNetConnected(isReconnect: Boolean) {
                if (mMultipleStatusView != null) {
                    // Content is shown again only on a reconnect, not on every connected callback.
                    if (isReconnect)
                        mMultipleStatusView!!.showContent()
                }
                // Reloads from page one only when nothing is shown and no request is pending, so a
                // filled list is left as it is.
                if (mAdapter.data.isEmpty() && !mLoadingData) { // 网络恢复加载刷新数据
                    if (isReconnect) //刷新数据.从0开始
                        loadData(true)
                }
            }

            override fun onNetUnConnected() {
                // The no-network view only covers an empty list; existing items stay visible.
                if (mAdapter.data.isEmpty() && mMultipleStatusView != null) { //数据为空显示无网络
                    mMultipleStatusView!!.showNoNetwork()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
        mNetWatchdog.stopWatch()
    }

    /**
     * 数据加载成功，进行显示处理
     */
    @CallSuper
    protected open fun dispatchLoadDataSuccess(data: List<T>?) {
        mLoadingData = false
        // The loading flag is cleared first, so a late result after destruction leaves no load
        // marked pending; views are then left untouched.
        if (isDestroyed) return
        if (mMultipleStatusView != null) {   //MultipleStatusView
            mMultipleStatusView!!.showContent()
        }
        if (mRefresh) {  //数据刷新
            val list = data?.toMutableList()
            // Null or empty data shows the empty state, then setNewInstance replaces the list with
            // nothing.
            if (data == null || data.isEmpty()) {
                if (mMultipleStatusView == null) {
                    mAdapter.setEmptyView(R.layout.view_list_empty) //l列表为空，显示空白View
                } else {
                    mMultipleStatusView!!.showEmpty()  //为空
                }
            }
            mAdapter.setNewInstance(list)
            mAdapter.loadMoreModule.loadMoreComplete()   //加载成功
            // Null data, or fewer than PAGE_SIZE items, ends load-more; for example a refresh
            // returning 14 items ends it, while 15 leaves it open.
            when {
                data == null ->
                    mAdapter.loadMoreModule.loadMoreEnd(goneLoadMoreView())
                data.size < PAGE_SIZE -> { //长度小于15
                    mAdapter.loadMoreModule.loadMoreEnd(goneLoadMoreView())
                }
            }
            mSrlRefresh.isRefreshing = false // 取消下拉刷新
        } else { //  数据增加
            when {
                // A full page of 15 keeps load-more open; a shorter or null page is the last one
                // and ends it.
                data != null && data.size >= PAGE_SIZE -> { //可能会有更多数据
                    mAdapter.addData(data)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                else -> {
                    // 这是最后一页数据
                    data?.let { mAdapter.addData(it) }
                    // 这个是加载完成，且加载完后不显示加载更多
                    mAdapter.loadMoreModule.loadMoreEnd(goneLoadMoreView())
                }
            }

        }
    }

    /**
     * 获取数据失败
     * <p>不需要从第一页数据开始刷新情况处理</p>
     */
    @CallSuper
    protected open fun dispatchLoadDataFailure(throwable: Throwable) {
        mLoadingData = false
        if (isDestroyed) {
            return
        }
        // A failed refresh shows the error state, or the empty view when there is no status view.
        if (mRefresh) { // 数据刷新
            if (mMultipleStatusView == null) {
                mAdapter.setEmptyView(R.layout.view_list_empty)
            } else {
                mMultipleStatusView!!.showError()
            }
            mSrlRefresh.isRefreshing = false // 取消下拉刷新
        } else { // 数据增加
            //加载失败page--显示出错了的那一页
            mCurrentPage = if (mCurrentPage < FIRST_PAGE) FIRST_PAGE else mCurrentPage - 1
            //加载出错需要隐藏已显示的正在加载布局
            mAdapter.loadMoreModule.loadMoreFail()
        }
        throwable.printStackTrace()
        // 显示错误提示
        showNetError(throwable)
    }

    /**
     * 加载失败显示loadding错误立即footerview如果想加载完成由用户手动选择再次加载时，可以返回true
     */
    protected open fun goneLoadMoreView(): Boolean {
        // Passed to loadMoreEnd; false keeps the end-of-list footer visible.
        return false
    }

    /**
     * 显示加载中
     */
    private fun showLoadingView() {
        // Only a refresh covers the screen with the loading view; load-more keeps the list visible
        // with its footer.
        if (mMultipleStatusView != null && mRefresh) { //如果是加载第一页
            mMultipleStatusView!!.showLoading()
        }
    }

    /**
     * 加载数据
     */
    protected fun loadData(refresh: Boolean) {
        mLoadingData = true
        if (refresh) {
            mCurrentPage = FIRST_PAGE
            // Disposes the in-flight request so a stale result cannot land on the fresh first
            // page.
            mQueryDisposable?.dispose() //取消未完成的请求
        }
        mRefresh = refresh
        showLoadingView()
        // Registered through addDisposable so the UI delegate disposes it in onDestroy; a null
        // from queryData registers nothing and leaves mLoadingData true until a dispatch method
        // runs.
        mQueryDisposable = queryData()?.also { addDisposable(it) }
    }


    override fun onLoadMore() { //加载更多
        // Example: 30 items gives 30 % 15 == 0, so the page advances; 31 items means the last page
        // was short, so load-more ends.
        if (mAdapter.data.count() < PAGE_SIZE) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else if (mAdapter.data.size % PAGE_SIZE == 0) {
            mCurrentPage++
            loadData(false) //加载 更多
        } else {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * 子类根据需要实现设置
     */
    @CallSuper
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * 子类根据需要实现设置
     */
    @CallSuper
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    /**
     * Subclasses start the request for mCurrentPage here; results reach the list only through the
     * two dispatch methods.
     */
    abstract fun queryData(): Disposable?


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, which has already run the view, listener and data
        // setup.
        EventBus.getDefault().register(this) //注册EventBus，在onDestroy中注销
    }

    @CallSuper
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        // Events are delivered on the main thread; only those with refresh set reach
        // dispatchRefreshEvent.
        if (event.refresh) {
            dispatchRefreshEvent(event)
        }
    }

    /**
     * Does nothing by default; a subclass can call loadData(true) here to reload from page one.
     */
    protected open fun dispatchRefreshEvent(event: RefreshEvent) {
        //根据需要重新刷新数据
    }

    companion object {
        /* 第一页 */
        const val FIRST_PAGE = 1

        /* 每页分页长度 */
        const val PAGE_SIZE = 15
    }
}
