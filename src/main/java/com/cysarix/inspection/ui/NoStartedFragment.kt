/*
 * Lists courses from ApiRepository.getListYmd, called with 0 as its third argument and 200 rows
 * per page, in a RecyclerView inside a pull-to-refresh layout. courseListBean collects every page
 * received, and pageNum holds the next page to request, advanced after each successful response.
 * Pull-to-refresh clears the collection and resets pageNum to 1 before fetching. Load-more
 * requests the next page and appends it.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CourseListBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.cysarix.handheldinspection.databinding.FragmentNoStartedBinding
import com.cysarix.inspection.ui.adapter.SchoolBeginsAdapter

class NoStartedFragment : RcBaseFragment<FragmentNoStartedBinding>() {

    companion object {
        fun newInstance(): NoStartedFragment = NoStartedFragment()
    }

    private val mAdapter: SchoolBeginsAdapter by lazy {
        // Being lazy, the adapter is first built in initAdapter, when requireActivity can return
        // the host activity.
        SchoolBeginsAdapter( requireActivity(), 0)
    }
    private var pageNum: Int = 1
    private var pageSize: Int = 200
    private var courseListBean: MutableList<CourseListBean> = mutableListOf()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNoStartedBinding {
        return FragmentNoStartedBinding.inflate(inflater, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initAdapter()

        getViewBinding().refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        getViewBinding().refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        getViewBinding().refreshLayout.setOnRefreshListener {
            // The refresh animation ends after 200 ms whether or not the request has returned.
            it.finishRefresh(200)
            // Clearing and resetting before getList makes the first response replace the list
            // instead of appending to it.
            courseListBean.clear()
            pageNum = 1
            getList()
        }
        getViewBinding().refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(200);
            getList()
        }
        getList()
    }

    private fun getList() {
        showLoading("加载中...")
        val disposable = ApiRepository.getListYmd(pageNum,pageSize,0)
            .subscribe({ data ->
                dismissLoading()
                val rows = data.rows
              val toMutableList = rows?.toMutableList()
                // The rows are copied into a mutable list before they are merged into
                // courseListBean.
                onLoadMoreDate(toMutableList!!)

            }, { it ->
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            }
            )
        addDisposable(disposable)
    }

    private fun initAdapter() {
        getViewBinding().rv.layoutManager = LinearLayoutManager(requireActivity())
        getViewBinding().rv.isNestedScrollingEnabled = false// 禁止嵌套滑动
        getViewBinding().rv.adapter = mAdapter
    }
    private fun onLoadMoreDate(rows: List<CourseListBean>) {
        // On page 1 the adapter receives a copy of the collected list, while later pages hand
        // courseListBean itself to setList.
        if (pageNum == 1) {
            courseListBean.addAll(rows)
            mAdapter.setNewInstance(courseListBean.toMutableList())
        } else {
            if (rows != null) {
                courseListBean.addAll(rows)
                mAdapter.setList(courseListBean)
            }
        }
        // pageNum only advances on a successful response, so after an error the next load-more
        // asks for the same page again.
        pageNum++
    }
}
