/*
 * Lists courses from a paged API call in a pull-to-refresh RecyclerView. initViews attaches the
 * adapter and wires refresh to clear the local list and reload from page 1. It wires load-more to
 * fetch the next page and then loads the first page. getList subscribes to the repository call and
 * passes the rows to onLoadMoreDate, which merges them into courseListBean and advances pageNum.
 * The subscription is registered with addDisposable.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.log.RcLog
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CourseListBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.cysarix.handheldinspection.databinding.FragmentSchoolBeginsBinding
import com.cysarix.inspection.ui.adapter.SchoolBeginsAdapter

class SchoolBeginsFragment : RcBaseFragment<FragmentSchoolBeginsBinding>() {
    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    private val mAdapter: SchoolBeginsAdapter by lazy { SchoolBeginsAdapter(requireActivity(),1) }

    companion object {
        fun newInstance(): SchoolBeginsFragment {
            return SchoolBeginsFragment()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSchoolBeginsBinding {
        return FragmentSchoolBeginsBinding.inflate(inflater, container, false)
    }

    /**
     * pageNum is the next page to request; it starts at 1 and rises by one after each successful
     * load.
     */
    private var pageNum = 1;
    private var pageSize = 200;
    private val courseListBean: MutableList<CourseListBean> = arrayListOf()


    override fun initViews(savedInstanceState: Bundle?) {

        initAdapter()


        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))

        // Refresh resets the list and the page before fetching, so the result takes the page-1
        // branch and replaces the adapter data.
        viewBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            refreshLayout.finishRefresh(200)
            courseListBean.clear()
            pageNum = 1;
            getList()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            refreshLayout.finishLoadMore(200)
            getList()
        }

        getList()



    }

    private fun getList() {
        showLoading("加载中...")

        val disposable = ApiRepository.getListYmd(pageNum, pageSize, 1)
            .subscribe({ response ->
                dismissLoading()
                RcLog.info("==========课程信息=====" + response)
                var s = response.rows?.toMutableList()

                onLoadMoreDate(s!!)

            }, { throwable: Throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()

            })
        addDisposable(disposable)

    }

    private fun initAdapter() {
        viewBinding.rv.layoutManager = LinearLayoutManager(requireActivity())
        viewBinding.rv.isNestedScrollingEnabled = false
        viewBinding.rv.adapter = mAdapter
    }


    private fun onLoadMoreDate(data: MutableList<CourseListBean>?) {
        // Page 1 hands the adapter a copy through setNewInstance, while later pages append and
        // pass the shared list itself to setList. A first load of 200 rows leaves pageNum at 2,
        // and the next load grows the list to 400 rows with pageNum at 3.
        if (pageNum == 1) {
            courseListBean.addAll(data!!)
            mAdapter.setNewInstance(courseListBean.toMutableList())
        } else if (data != null) {
            courseListBean.addAll(data)
            mAdapter.setList(courseListBean)
        }
        // Runs even when a later page's data is null, so a null page is skipped but still counted.
        pageNum += 1
    }

}
