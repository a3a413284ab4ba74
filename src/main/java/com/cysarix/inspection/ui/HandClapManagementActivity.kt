/*
 * Shows a list of HandManBean records split into three tabs by rectification status, loaded from
 * one of two ApiRepository queries chosen by the "mtype" intent extra. initViews builds the
 * toolbar and tabs, binds the adapter, then loads status 0. Each later tab selection reloads the
 * list, using the tab index as the status. Every response replaces both mRecords and the adapter
 * data, and tapping a row opens HandyRectificationDetailsActivity for that record.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.HandManBean
import com.cysarix.handheldinspection.databinding.ActivityHandClapManagementBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.HandClapManagementAdapter
import com.cysarix.inspection.util.UiManager

/**
 * 随手拍管理
 */

class HandClapManagementActivity : BaseCountDownActivity<ActivityHandClapManagementBinding>(),TabLayout.OnTabSelectedListener {
    /**
     * Tab labels whose indices 0, 1 and 2 are sent as the rectifyStatus of the request, so
     * selecting the second tab queries status 1.
     */
    private val titles = arrayOf(
        "待整改",
        "已整改",
        "暂无法整改"
    )
    /**
     * Set by each successful response; row clicks index into it, so it has to hold the same list
     * the adapter shows.
     */
    private lateinit var mRecords: List<HandManBean>
    private val mAdapter: HandClapManagementAdapter by lazy { HandClapManagementAdapter(this) }
    private var mType = -1
    private var rvRecyclerView: RecyclerView? = null
    override fun createViewBinding(): ActivityHandClapManagementBinding {
        return ActivityHandClapManagementBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Only 0 selects the app list query; any other value, including the default -1 when the
        // extra is absent, selects the personal list.
        mType = intent.getIntExtra("mtype", -1) //0 app查询，1 我的
        initTitle()
        initAdapter()
        if(mType == 0){
            getClapManagementList(0)
        }else{
            getCheckClapMylist(0)
        }
    }

    private fun initAdapter() {
        rvRecyclerView = viewBinding.rvRecyclerView
        rvRecyclerView?.layoutManager = LinearLayoutManager(this)
        rvRecyclerView?.isNestedScrollingEnabled = false
        rvRecyclerView?.adapter = mAdapter
        // Passes the tapped record's id and rectifyStatus to the details screen; both are
        // unwrapped with !!, so a null in either throws.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            UiManager.switcher(
                this,
                mapOf(
                    "mid" to mRecords[position].id!!,
                    "rectifystatus" to mRecords[position].rectifyStatus!!
                ),
                HandyRectificationDetailsActivity::class.java
            )
        }
    }


    private fun getClapManagementList(rectifyStatus: Int) {
        showLoading("加载中")
        // Both handlers hide the loading dialog first, and the disposable is handed to
        // addDisposable so the base class can dispose of it.
        val disposable = ApiRepository.getCheckClapAppList(rectifyStatus)
            .subscribe({
                dismissLoading()
                RcLog.info("===========================${it}")
                mRecords = it.records
                mAdapter.setNewInstance(mRecords.toMutableList())
            },
                {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                }
            )
        addDisposable(disposable)
    }

    private fun getCheckClapMylist(rectifyStatus: Int) {
        showLoading("加载中")
        val disposable = ApiRepository.getCheckClapMylist(rectifyStatus)
            .subscribe({
                dismissLoading()
                RcLog.info("===========================${it}")
                mRecords = it.records
                mAdapter.setNewInstance(mRecords.toMutableList())
            },
                {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                }
            )
        addDisposable(disposable)
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "随手拍管理"
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
        }
        val tabView = viewBinding.tabView
        for (i in titles.indices) {
            val tab = tabView.newTab()
            val v = TextView(this)
            v.text = titles[i]
            v.gravity = Gravity.CENTER
            tab.customView = v
            // A TextView not yet in any hierarchy is its own rootView, so this tags the tab's
            // TextView with its index.
            v.rootView.tag = i
            tabView.addTab(tab)
        }
        // The listener is attached after all tabs are added, so the automatic selection of the
        // first tab does not fire onTabSelected; initViews loads status 0 itself instead.
        viewBinding.tabView.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab!!.isSelected) {
            RcLog.info("=====2========${tab.position}")
            RcLog.info("=====2========${mType}")
            if(mType == 0){
                getClapManagementList(tab.position)
                // This runs right after the request starts, before the new data arrives; the list
                // is replaced later in the request's success handler.
                mAdapter.notifyDataSetChanged()
                rvRecyclerView!!.scrollToPosition(0)
            }else{
                getCheckClapMylist(tab.position)
                mAdapter.notifyDataSetChanged()
                rvRecyclerView!!.scrollToPosition(0)
            }

        }
    }

    /**
     * Unselecting and reselecting only log, so tapping the current tab again does not reload.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        RcLog.info("=====2========${tab?.id}")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        RcLog.info("======3=======${tab?.id}")
    }

}
