/*
 * Shows a panel of check and hazard totals and rates above a three-tab record list, and opens the
 * patrol, RandomClapActivity, hazard, check and scan screens. initViews wires the clicks, builds
 * the tabs and starts two requests: the totals, drawn by upView, and the first record list from
 * getSecurityAppList. Tabs 0 and 1 reload that list with manageStatus set to the tab index, into
 * mRecords and the first RecyclerView. Tab 2 shows the second RecyclerView and loads hazards into
 * mHazardRecords. A scan starts only after both permissions are granted, and its text is split
 * into two values for SecurityScanActivity.
 */
package com.cysarix.inspection.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CountAppBean
import com.rc.httpcore.vo.Record
import com.cysarix.handheldinspection.databinding.ActivitySecurityCheckBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.SafetyHazardAdapter
import com.cysarix.inspection.ui.adapter.SecurityCheckAdapter
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.UiManager

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * The activity is its own tab listener, which initViews registers once every tab exists.
 */
class SecurityCheckActivity : BaseCountDownActivity<ActivitySecurityCheckBinding>(), TabLayout.OnTabSelectedListener {
    private var mTabView: TabLayout? = null

    private var SUBSCRIPT_A = 0// 待检查
    private var SUBSCRIPT_B = 0// 检查中
    private var SUBSCRIPT_C = 0// 待复核

    private var qBadgeView: Badge? = null
    private var rvRecyclerView: RecyclerView? = null
    private var rvRecyclerViewTwo: RecyclerView? = null
    private var mRecords: List<Record>? = null
    private var mHazardRecords: List<Record>? = null
    private val titles = arrayOf("待检查", "检查中", "待复核")
    /**
     * Index of the last selected list tab (0 or 1), sent as manageStatus. It starts at 0, and
     * selecting tab 2 leaves it unchanged.
     */
    private var mStatus = 0
    private val mAdapter: SecurityCheckAdapter by lazy { SecurityCheckAdapter(this) }
    private val mAdapterHazard: SafetyHazardAdapter by lazy { SafetyHazardAdapter(1) }
    /**
     * Nothing here changes pageNum, so each list request asks for the first page of at most 300
     * records.
     */
    private var pageNum = 1
    private var pageSize = 300
    /**
     * Stays -1 only when the intent has no "mgentle" extra and no saved value exists.
     */
    private var mGentle = -1
    /**
     * These two codes link each request to its callback: the permission result checks
     * CAMERA_REQ_CODE and the scan result checks REQUEST_CODE_SCAN_ONE.
     */
    private val CAMERA_REQ_CODE = 1
    private val REQUEST_CODE_SCAN_ONE = 2

    override fun onRestart() {
        super.onRestart()
        // recreate runs initViews again. The totals and the list reload, and mStatus returns to 0
        // with the first tab selected.
        recreate()
    }

    override fun createViewBinding() = ActivitySecurityCheckBinding.inflate(LayoutInflater.from(this))
    /**
     * Clicks on either list index into that list's own records by position, so each must hold the
     * records that list is showing.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Without a "mgentle" extra (restart after saving a check) the saved role is used.
        mGentle = intent.getIntExtra("mgentle", ConfLogoSp.getGentles(this) ?: mGentle)
        mTabView = viewBinding.tabView
        initTitle()
        // Both this row and lineMake open PatrolManagementActivity. They differ only in the mtype
        // they pass, 1 or 2.
        viewBinding.linPatrol.setOnClickListener { v ->
                    routeView(1)
                }
        viewBinding.lineMake.setOnClickListener { v ->
                    routeView(2)
                }
        viewBinding.lineRandom.setOnClickListener { v ->
            UiManager.switcher(
                this@SecurityCheckActivity,
                RandomClapActivity::class.java
            )
        }
        viewBinding.linPotentialSafet.setOnClickListener { v ->
            val map: MutableMap<String, Any> = LinkedHashMap()
            // This reads the saved value directly instead of mGentle, so an "mgentle" extra does
            // not reach this screen.
            val gentles: Int = ConfLogoSp.getGentles(this)!!
            map["mgentle"] = gentles
            map["hazardTypes"] = 1
            UiManager.switcher(
                this@SecurityCheckActivity,
                map,
                PotentialSafetyHazardActivity::class.java
            )
        }
        // A tap only asks for permissions. The scanner opens from onRequestPermissionsResult.
        viewBinding.imgScan.setOnClickListener { v ->
            requestPermission(CAMERA_REQ_CODE, REQUEST_CODE_SCAN_ONE)
        }

        // Each tab's position equals its index in titles, and onTabSelected switches on that
        // position.
        for (i in titles.indices) {
            mTabView!!.addTab(mTabView!!.newTab().apply {
                customView = TextView(this@SecurityCheckActivity).apply {
                    text = titles[i]
                    gravity = Gravity.CENTER
                }
                // tag the view hosting the tab once the custom view is attached
                customView!!.rootView.tag = i
            })
        }
        // TabLayout selects the first tab added on its own, before this listener is attached. The
        // first list therefore comes from the direct getSecurityAppList call below.
        mTabView!!.addOnTabSelectedListener(this@SecurityCheckActivity)

        initAdapter()
        showLoading("加载中...")
        // The totals load runs alongside the list load, and each one dismisses the loading view
        // when it finishes.
        addDisposable(
            ApiRepository.getCountAppList(2)
                .subscribe({
                    dismissLoading()
                    upView(it)
                }, {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
        )
        getSecurityAppList()
        // mHazardRecords holds the hazard list, which only tab 2 loads.
        mAdapterHazard.setOnItemChildClickListener { adapter, view, position ->
            if ( view.id == R.id.tv_check) {
                val map: MutableMap<String, Any?> = LinkedHashMap()
                map["ids"] = mHazardRecords!![position].id
                map["mgentle"] = mGentle
                map["tabposition"] = 7
                UiManager.switcher(
                    this@SecurityCheckActivity,
                    map,
                    DefectTreatmentActivity::class.java
                )
            }
        }
    }

    /**
     * Binds a badge showing number i to view, styled at the top-end corner, and keeps it in
     * qBadgeView in place of any earlier badge.
     */
    private fun QBadge(context: Context, view: View, i: Int) {
        qBadgeView = QBadgeView(context).bindTarget(view).setBadgeNumber(i)
            .setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.purple_ffdf1))
            .setBadgeTextColor(ContextCompat.getColor(this, R.color.white)).setBadgeTextSize(10f, true)
            .setBadgeGravity(Gravity.END or Gravity.TOP).setGravityOffset(0f, 3f, true)
    }

    /**
     * mtype is the only extra PatrolManagementActivity receives from here.
     */
    private fun routeView(mtype: Int) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["mtype"] = mtype
        UiManager.switcher(this, map, PatrolManagementActivity::class.java)
    }

    /**
     * Both permissions go in one request under requestCode, so the result has one entry for each,
     * in this order.
     */
    private fun requestPermission(requestCode: Int, mode: Int) {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The scanner opens only if both entries are granted. A shorter result array, such as an
        // empty one, or any denial ends here with no message.
        if (grantResults.size < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (requestCode == CAMERA_REQ_CODE) {
            // The scanner's answer comes back through onActivityResult with REQUEST_CODE_SCAN_ONE.
            ScanUtil.startScan(
                this@SecurityCheckActivity,
                REQUEST_CODE_SCAN_ONE,
                HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create()
            )
        }
    }

    /**
     * Lists checkType 0 records for the current mStatus. On success, mRecords and the adapter get
     * the same list, so a click position always points at the record shown.
     */
    private fun getSecurityAppList() {
        showLoading("加载中...")
        val map = LinkedHashMap<String, Any>()
        map["checkType"] = 0
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["manageStatus"] = mStatus//检查阶段
        addDisposable(
            ApiRepository.getSecurityAppList(map)
                .subscribe({
                    dismissLoading()
                    // The hazard records for tab 2 are kept separately, in mHazardRecords.
                    mRecords = it.records
                    RcLog.info("==============" + mRecords)
                    mAdapter.setNewInstance(it.records?.toMutableList())
                    RcLog.info("检查者查询回结果=======================${it}")
                }, {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
        )
    }

    /**
     * Binds each list to its own adapter. A click in the first list sends the tapped record's id,
     * checkCategory and manageStatus to CheckAllActivity.
     */
    private fun initAdapter() {
        rvRecyclerView = viewBinding.relativeView
        rvRecyclerView?.setLayoutManager(LinearLayoutManager(this))
        rvRecyclerView?.setAdapter(mAdapter)
        rvRecyclerViewTwo = viewBinding.relativeViewTwo
        rvRecyclerViewTwo?.setLayoutManager(LinearLayoutManager(this))
        rvRecyclerViewTwo?.setAdapter(mAdapterHazard)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["mid"] = mRecords!![position].id
            map["mcheck"] = mRecords!![position].checkCategory
            map["mstatus"] = mRecords!![position].manageStatus
            UiManager.switcher(this@SecurityCheckActivity, map, CheckAllActivity::class.java)
        }
    }

    /**
     * Totals are numbers turned into text. The three rates are set as the strings the server
     * sends.
     */
    private fun upView(countAppBean: CountAppBean) {
        viewBinding.tvCheckTotal.text = countAppBean.checkTotal.toString()
        viewBinding.tvHazardTotal.text = countAppBean.hazardTotal.toString()
        viewBinding.tvRectifyTotal.text = countAppBean.rectifyTotal.toString()
        viewBinding.tvQualifyRate.text = countAppBean.qualifyRate
        viewBinding.tvRectificationRate.text = countAppBean.rectificationRate
        viewBinding.tvPassRate.text = countAppBean.passRate
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Only a tab that is now selected causes a reload.
        if (tab!!.isSelected) {
            when (tab.position) {
                2 -> {
                    rvRecyclerViewTwo?.visibility = View.VISIBLE
                    rvRecyclerView?.visibility = View.GONE
                    rvRecyclerViewTwo!!.scrollToPosition(0)
                    // The hazard list is always loaded with rectifyStatus "3" and staffType 1.
                    disposableDate(1, "3")
                }
                else -> {
                    rvRecyclerView?.visibility = View.VISIBLE
                    rvRecyclerViewTwo?.visibility = View.GONE
                    // Here position is 0 or 1, which getSecurityAppList sends as manageStatus.
                    mStatus = tab.position
                    RcLog.info("=====a====${mStatus}")
                    getSecurityAppList()
                    // The request is asynchronous, so this redraws the previous records. The new
                    // ones appear when the response calls setNewInstance.
                    mAdapter.notifyDataSetChanged()
                    rvRecyclerView!!.scrollToPosition(0)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * A null rectifyStatus leaves that key out of the request instead of sending it empty.
     */
    private fun disposableDate(type: Int, rectifyStatus: String?) {
        showLoading("加载中...")
        val map = LinkedHashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        if (rectifyStatus != null) {
            map["rectifyStatus"] = rectifyStatus
        }
        map["staffType"] = 1
        addDisposable(
            ApiRepository.getAppCheckHazardList(map)
                .subscribe({
                    dismissLoading()
                    // Kept apart from the inspection records used by tab 0/1 clicks.
                    mHazardRecords = it.records
                    mAdapterHazard.setNewInstance(mHazardRecords!!.toMutableList())
                },
                    {
                        dismissLoading()
                        showNetError(it)
                        it.printStackTrace()
                    })
        )
    }

    private fun initTitle() {
        // The left icon opens MainActivity and finishes this screen. The right icon opens it and
        // keeps this screen on the stack.
        viewBinding.toolBar.tvIconLeft.setOnClickListener { view ->
            UiManager.switcher(this@SecurityCheckActivity, MainActivity::class.java)
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "实验室安全检查管理"
        viewBinding.toolBar.tvIconRight.setOnClickListener { v -> UiManager.switcher(this@SecurityCheckActivity, MainActivity::class.java) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or a result with no data leaves the screen unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        if (requestCode ==  REQUEST_CODE_SCAN_ONE) {
            val obj: HmsScan = data.getParcelableExtra<HmsScan>(ScanUtil.RESULT)!!
            RcLog.info("=============" + obj.originalValue)
            // Example: for "x?code=R1-k-9&t=1", firstCodeValue is "R1" and content is "9", taken
            // after the last "-" and cut at "&". If "code=" is absent, the start stays -1. A
            // missing "-" after the start gives an end of -1. Either case can
            // make substring throw, which leads to the toast.
            try {
            val qrCodeInfo: String = obj.originalValue
            // 查找 "code" 参数的起始位置
            val codeStartIndex: Int = qrCodeInfo.indexOf("code=").let { if (it < 0) it else it + "code=".length }
            // 查找 "code" 参数的结束位置（其后第一个 "-" 符号的位置）
            val codeEndIndex: Int = qrCodeInfo.indexOf("-", codeStartIndex)
            // 提取第一个 "code" 参数的值
            val firstCodeValue: String = qrCodeInfo.substring(codeStartIndex, codeEndIndex)
            // 提取最后一个 "-" 符号后面、"&" 之前的内容
             val content = qrCodeInfo.substringAfterLast("-").substringBefore("&")
            val lastContent = content.substringAfter('-')
            RcLog.info("===========main======$firstCodeValue")
            RcLog.info("===========main======$lastContent")
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["values"]= firstCodeValue
            map["resultTwo"]= lastContent
            UiManager.switcher(
                this@SecurityCheckActivity,
                map,
                SecurityScanActivity::class.java
            )
        } catch (e: Exception) {
            // Any exception while parsing or navigating shows only this toast, and nothing is
            // opened.
            showToast("二维码信息不对")
        }
        }
    }
}
