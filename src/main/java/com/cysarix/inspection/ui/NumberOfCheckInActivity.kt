/*
 * Shows the sign-in records for the course whose id arrives in the "courseId" intent extra.
 * initViews wires the toolbar, a vertical RecyclerView backed by the lazily created adapter and
 * the pull-to-refresh layout. It then sends one request for page pageNum with pageSize rows and
 * gives the returned rows to the adapter. The request's subscription is handed to addDisposable.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.cysarix.handheldinspection.databinding.ActivityNumberOfCheckInBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.NumberOfCheckInAdapter

/**
 * 功能；人数签到
 */
class NumberOfCheckInActivity : BaseCountDownActivity<ActivityNumberOfCheckInBinding>() {

    private val mAdapter by lazy { NumberOfCheckInAdapter(this) }
    /**
     * Nothing here changes pageNum or pageSize, so only the first page of up to 200 records is
     * requested.
     */
    private var pageNum = 1
    private var pageSize = 200

    override fun createViewBinding(): ActivityNumberOfCheckInBinding {
        return ActivityNumberOfCheckInBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        // This is null if the extra is missing, and it is passed to getSingList as it is.
        val courseId = intent.getStringExtra("courseId")

        viewBinding.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.rvRecyclerView.adapter = mAdapter

        // 设置下拉刷新
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this)) // 设置经典样式的头
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this)) // 设置经典样式的底部
        viewBinding.refreshLayout.setOnRefreshListener { refreshlayout ->
            refreshlayout.finishRefresh(200) // 模拟刷新完毕
        }
        viewBinding.refreshLayout.setOnLoadMoreListener { refreshlayout ->
            refreshlayout.finishLoadMore(200)
        }

        //查询人人数签到记录
        addDisposable(ApiRepository.getSingList(courseId, pageNum, pageSize).subscribe({
            dismissLoading()
            // If rows is null, the safe call passes null to setNewInstance. Otherwise a new
            // mutable list built from the rows replaces the adapter's data.
            mAdapter.setNewInstance(it.rows?.toMutableList())
            RcLog.info("====courseIdData===$it")
        }, {
            dismissLoading()
            // On failure the list keeps whatever data it had, and showNetError reports the error.
            showNetError(it)
            it.printStackTrace()
        }))
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "签到列表"
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }
}
