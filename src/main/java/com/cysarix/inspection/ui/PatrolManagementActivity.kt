/*
 * Shows a list of inspection plans for one check type, filtered by a status tab and by either
 * free-text search or a chosen college, and opens a detail screen by plan status when a row is
 * tapped. initViews restores saved state, reads the "mtype" extra into mCheckType, wires the
 * toolbar, list, search, college and cancel controls, and then builds the status tabs. The tab
 * listener is registered before any tab is added, so adding the first tab selects it and fires
 * onTabSelected, which makes the first load. Both getSecurityAppList overloads send a query map
 * and, on success, replace both listDate and the adapter's data from the same response, which
 * keeps tap positions matching rows. mStatus, mDeptId and mDeptName are shared by the tab handler,
 * the college dialog, the cancel button and onSaveInstanceState.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.Record
import com.cysarix.handheldinspection.databinding.ActivityPatrolManagementBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.SecurityCheckAdapter
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.DateTimeUtils
import com.cysarix.inspection.util.UiManager
import com.cysarix.inspection.widget.CollegeSelectView

class PatrolManagementActivity : BaseCountDownActivity<ActivityPatrolManagementBinding>(),TabLayout.OnTabSelectedListener{

    private var rvRecyclerView: RecyclerView? = null
    /**
     * Created on first use, in initAdapter, so it can be built with this activity as its context.
     */
    private val mAdapter: SecurityCheckAdapter by lazy { SecurityCheckAdapter(this) }
    private var pageNum = 1
    private var pageSize = 200
    /**
     * Sent as manageStatus on every query; -1 is the "all" tab, and 0, 1 and 2 are the plan
     * states.
     */
    private var mStatus=-1
    /**
     * The tab titles; each array index becomes the position that onTabSelected maps to mStatus.
     */
    private var mSpinnerDate= arrayOf("全部","待检查","检查中","已检查")
    private var mCheckType=-1
    /**
     * Holds the rows of the last successful load, and the click handler indexes it by adapter
     * position.
     */
    private var listDate: MutableList<Record> = mutableListOf()
    /**
     * -1 together with a null mDeptName means no college filter; onTabSelected checks only the
     * name.
     */
    var mDeptId=-1
    var mDeptName:String?=null


    override fun createViewBinding(): ActivityPatrolManagementBinding {
        return ActivityPatrolManagementBinding.inflate(LayoutInflater.from(this))
    }
    override fun onRestart() {
        super.onRestart()
        val gbid: Int? = ConfLogoSp.getCommitDate(this)
        // The flag is reset to 0 so that later restarts do not recreate the screen again.
        if (gbid!=null&& gbid==1) {
            recreate()
            ConfLogoSp.saveCommitDate(this,0)
        }
    }
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        savedInstanceState?.let {
            mDeptName=it.getString("mDeptName")
            pageNum = it.getInt("pageNum", 1)
            pageSize = it.getInt("pageSize", 200)
            mStatus=it.getInt("mStatus",-1)
            mDeptId=it.getInt("mDeptId",-1)
        }
        // 1 selects the campus patrol title, and any other value the lab self-check title; the
        // same value is sent as checkType.
        mCheckType= intent.getIntExtra("mtype",-1)
        initTitle()
        initAdapter()
        viewBinding.tvInspect.setOnClickListener {
            UiManager.switcher(this,CreatePlanActivity::class.java)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            RcLog.info("============"+listDate[position].manageStatus)
            val gentles = ConfLogoSp.getGentles(this)
            RcLog.info("============校园巡查当前 人员身份 $gentles")
            if (listDate[position].manageStatus==0){//待检查
                //如果开始时间的日期再现在的日期之后
                val dateYMD = DateTimeUtils.getDateYMD()
                // A pending plan opens only when isDateOneBigger is true for its cycleStartTime
                // against today's date; otherwise the tap does nothing.
                if (DateTimeUtils.isDateOneBigger(listDate[position].cycleStartTime,dateYMD)){
                    val mapOf= mapOf("mid" to listDate[position].id,"mcheck" to listDate[position].checkCategory,"mstatus" to listDate[position].manageStatus)
                    UiManager.switcher(this,mapOf,CheckAllActivity::class.java)
                }
            }else if (listDate[position].manageStatus==1){//检查中
                val mapOf= mapOf("mid" to listDate[position].id,"mcheck" to listDate[position].checkCategory,"mstatus" to listDate[position].manageStatus)
                UiManager.switcher(this,mapOf,CheckAllActivity::class.java)
            }else if (listDate[position].manageStatus==2){//已检查
                RcLog.info("============已检查")
                val mapOf= mapOf("mid" to listDate[position].id,"mcheck" to listDate[position].checkCategory)
                UiManager.switcher(this,mapOf,CheckedActivity::class.java)
            }
        }
        // A blank box sends an empty searchValue, which lists everything. Text search never adds
        // the college filter. Only the search action is consumed.
        viewBinding.edInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val trim = viewBinding.edInput.text.toString()
                if (trim.isNotBlank()){
                    getSecurityAppList(trim)
                }else{
                    getSecurityAppList(null)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        viewBinding.tvCollege.setOnClickListener {
            getConditionCollegeInfo()
        }
        // mDeptId and mDeptName are cleared here, so a later tab change with an empty search
        // box no longer filters by the last chosen college.
        viewBinding.tvCancel.setOnClickListener{
            mDeptId=-1
            mDeptName=null
            viewBinding.tvCollege.text="选择学院"
            viewBinding.edInput.text=Editable.Factory.getInstance().newEditable("")
            viewBinding.edInput.hint="计划标题/实验室/房间号"
            getSecurityAppList(null)
        }
        viewBinding.tabView.addOnTabSelectedListener(this)
        (0..mSpinnerDate.size-1).forEach {
            val tab = viewBinding.tabView.newTab()
            val textView = TextView(this)
            textView.text =mSpinnerDate[it]
            textView.gravity= Gravity.CENTER
            tab.customView = textView
            textView.rootView.tag=it
            viewBinding.tabView.addTab(tab)
        }
    }
    /**
     * Fetches the college list and shows a picker. Confirming stores the college for later tab
     * changes and reloads by college, dropping any typed search. A null deptId or deptName in the
     * chosen entry throws at the !! operators.
     */
    private fun getConditionCollegeInfo() {
        showLoading("加载中...")
        val disposable = ApiRepository.getConditionCollegeInfo()
            .subscribe({data ->
                dismissLoading()
                val colleges=data
                val show= CollegeSelectView(this,colleges,object :CollegeSelectView.IDialogClick{
                    override fun clickCallAffirm(position: Int) {
                        viewBinding.tvCollege.text=data[position].deptName
                        mDeptId=data[position].deptId!!
                        mDeptName=data[position].deptName!!
                        getSecurityAppList(mDeptId,mDeptName!!)
                    }
                })
                if (!show.isShowing){
                    show.show()
                }
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener { finish() }
        if (mCheckType==1){
            viewBinding.toolBar.tvTitle.text="校园巡查管理"
        }else{
            viewBinding.toolBar.tvTitle.text="实验室自查管理"
        }
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }

    private fun initAdapter() {
        // Stores the binding's RecyclerView in rvRecyclerView, which onTabSelected later scrolls,
        // and gives it a vertical list layout.
        viewBinding.relativeView.also { rvRecyclerView = it }?.layoutManager = LinearLayoutManager(this)
        rvRecyclerView?.adapter = mAdapter
    }

    /**
     * Text or unfiltered query. checkType is sent as a String, isSelf is fixed at 0, and a null
     * search becomes "". For example, the "检查中" tab with "301" sends manageStatus 1 and
     * searchValue "301".
     */
    private fun getSecurityAppList(searchValue:String?) {
        showLoading("加载中...")
        val mapOf= mutableMapOf<String,Any>()
        RcLog.info("===============mCheckType$mCheckType")
        mapOf["checkType"]=mCheckType.toString()
        mapOf["pageNum"]=pageNum
        mapOf["pageSize"]=pageSize
        mapOf["isSelf"]=0
        if (searchValue!=null){
            mapOf["searchValue"]=searchValue
        }else{
            mapOf["searchValue"]=""
        }
        mapOf["manageStatus"]=mStatus
        val disposable = ApiRepository.getSecurityAppList(mapOf)
            .subscribe({data ->
                dismissLoading()
                // The list and the adapter each get their own copy of the same records.
                listDate=data.records.toMutableList()
                mAdapter.setNewInstance(data.records.toMutableList())
                RcLog.info("检查者查询回结果=======================$data")
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }
    /**
     * College query. Unlike the text query, checkType is sent as an Int, and it carries no isSelf
     * or searchValue.
     */
    private fun getSecurityAppList(deptId:Int,deptName:String) {
        showLoading("加载中...")
        val mapOf= mutableMapOf<String,Any>()
        RcLog.info("===============mCheckType$mCheckType")
        mapOf["checkType"]=mCheckType
        mapOf["pageNum"]=pageNum
        mapOf["pageSize"]=pageSize
        mapOf["deptId"]=deptId
        mapOf["deptName"]=deptName
        mapOf["manageStatus"]=mStatus
        val disposable = ApiRepository.getSecurityAppList(mapOf)
            .subscribe({data ->
                dismissLoading()
                listDate=data.records.toMutableList()
                mAdapter.setNewInstance(data.records.toMutableList())
                RcLog.info("检查者查询回结果=======================$data")
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws here.
        RcLog.info("================${tab!!.position}")
        // Positions follow the order in mSpinnerDate; for example, position 3 sets mStatus to 2.
        when(tab.position){
            0->mStatus=-1//全部
            1->mStatus=0//待检查
            2->mStatus=1//检查中
            3->mStatus=2//已检查
        }
        // Filter priority: typed text first, then the stored college, then no filter.
        val trim = viewBinding.edInput.text.toString()
        if (trim.isNotBlank()){
            getSecurityAppList(trim)
        }else{
            if (mDeptName!=null){
                getSecurityAppList(mDeptId,mDeptName!!)
            }else{
                getSecurityAppList(null)
            }
        }
        // Runs at once, before the new page arrives, so the list resets to the top on each tab
        // change.
        rvRecyclerView!!.scrollToPosition(0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * mCheckType is not saved because initViews reads it again from the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("pageNum",pageNum)
            putInt("pageSize",pageSize)
            putInt("mStatus",mStatus)
            putInt("mDeptId",mDeptId)
            putString("mDeptName",mDeptName)
        }
    }
}
