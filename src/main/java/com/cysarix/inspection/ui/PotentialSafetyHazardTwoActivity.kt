/*
 * Shows hazard-rectification figures and two tabbed lists: hazards awaiting rectification and
 * snapshot rectifications. initViews reads the "mgentle" extra, builds the tabs, requests the
 * summary counts and attaches both RecyclerViews to their adapters. initData wires the navigation
 * and item clicks, then loads the first tab's list. Choosing a tab swaps which RecyclerView is
 * visible and refetches that tab's data. Item clicks pack ids and status into a map that
 * UiManager.switcher hands to the detail screens.
 */
package com.cysarix.inspection.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CountAppBean
import com.cysarix.handheldinspection.databinding.ActivityPotentialSafetyHazardTwoBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.HandClapManagementAdapter
import com.cysarix.inspection.ui.adapter.SafetyHazardAdapter
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager

class PotentialSafetyHazardTwoActivity :BaseCountDownActivity<ActivityPotentialSafetyHazardTwoBinding>() {

    /**
     * Array index equals tab position, so positions 0 and 1 in the tab listener refer to these two
     * entries in this order.
     */
    private val titles = arrayOf("隐患待整改", "随手拍整改")
    private var mPosition: Int = 0
    private var mDeptName: String?= null
    private var mRectifyStatus :String ?= null

    private var mPositionTwo = 0


    private lateinit var rvRecyclerView : RecyclerView
    /**
     * Feeds rvRecyclerView on the first tab; its data is replaced wholesale by disposableDate.
     */
    private val mAdapter by lazy { SafetyHazardAdapter(0) }//隐患待整改

    /**
     * Requests the summary counts once per activity instance, passing 3 to getCountAppList; any
     * error dismisses the loading dialog and reports it through showNetError.
     */
    private fun getAppList(){
        showLoading("加载中...")
        val disposable = ApiRepository.getCountAppList(3)
            .subscribe({ vo->
                dismissLoading()
                upView(vo)
            },{
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        // Registered with the base class so the subscription can be disposed with the activity.
        addDisposable(disposable)

    }

    /**
     * The bindings go by position: rectifyTotal to tvCheckTotal, rectificationRate to
     * tvHazardTotal, passRate to tvRectifyTotal.
     */
    private fun upView(countAppBean: CountAppBean) {
        viewBinding.tvCheckTotal.text =  countAppBean.rectifyTotal.toString()
        viewBinding.tvHazardTotal.text =  countAppBean.rectificationRate.toString()
        viewBinding.tvRectifyTotal.text =  countAppBean.passRate.toString()
    }

    override fun createViewBinding(): ActivityPotentialSafetyHazardTwoBinding {
        return ActivityPotentialSafetyHazardTwoBinding.inflate(LayoutInflater.from(this))
    }
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // If the extra is absent the current value, -1 from its initializer, is kept; property
        // initializers run at construction, before this call.
        mGentle = intent.getIntExtra("mgentle",mGentle)
        initTitle()
        getAppList()
        // The RecyclerViews are lateinit, so this must run before any tab callback reads
        // rvRecyclerView or rvRecyclerViewTwo.
        initAdapter()
    }

    override fun onRestart() {
        super.onRestart()
        // Recreating reruns the whole setup on return from another screen, so the tabs are rebuilt
        // and the counts and first list are fetched again.
        recreate()
    }
    private var mGentle =-1
    //跳转到详情
    override fun initData() {
        super.initData()
        // Both entries open the same screen and differ only in hazardTypes, 1 here and 2 below;
        // mGentle is forwarded unchanged.
        viewBinding.linPatrol.setOnClickListener {
            UiManager.switcher(this,
                mutableMapOf("hazardTypes" to 1, "mgentle" to mGentle),
                PotentialSafetyHazardActivity::class.java
            )
        }
        viewBinding.lineMake.setOnClickListener {
            UiManager.switcher(this,
                mutableMapOf("hazardTypes" to 2, "mgentle" to mGentle),
                PotentialSafetyHazardActivity::class.java
            )
        }
        viewBinding.lineRandom.setOnClickListener {
            UiManager.switcher(this, RandomClapActivity::class.java)
        }
        // Statuses 1 and 4 send rectifystatus plus tabposition -1; status 2 sends tabposition 6
        // and status 3 sends 7, without rectifystatus. Example: id 42 with status 3 gives {ids=42,
        // mgentle=mGentle, tabposition=7}. Any other status does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].id != null) {
                var map = mutableMapOf<String, Any?>("ids" to mAdapter.data[position].id)
                map["mgentle"] = mGentle
                when (mAdapter.data[position].rectifyStatus) {
                    1 -> {
                        map["rectifystatus"] = 1
                        map["tabposition"] = -1
                        UiManager.switcher(
                            this,
                            map,
                            DefectTreatmentActivity::class.java
                        )
                    }
                    2 -> {
                        map["tabposition"] = 6
                        UiManager.switcher(
                            this,
                            map,
                            DefectTreatmentActivity::class.java
                        )
                    }
                    3 -> {
                        map["tabposition"] = 7
                        UiManager.switcher(
                            this,
                            map,
                            DefectTreatmentActivity::class.java
                        )
                    }
                    4 -> {
                        map["rectifystatus"] = 4
                        map["tabposition"] = -1
                        UiManager.switcher(
                            this,
                            map,
                            DefectTreatmentActivity::class.java
                        )
                    }

                }
            } else {
                // A null id opens nothing and only shows a toast with the item's rectifyId.
                T.showShort(
                    this,
                    "参数有问题-----${mAdapter.data[position].rectifyId}"
                )
            }
        }

        //手拍整改详情跳转
        mAdapterManagement.setOnItemClickListener { adapter, view, position ->
            var mid = mutableMapOf<String,Any?>()
            // The !! on id and rectifyStatus throws if either is null, so both must come back from
            // the server.
            mid["mid"] = mAdapterManagement.data[position].id!!

            mid["rectifystatus"] = mAdapterManagement.data[position].rectifyStatus!!
            UiManager.switcher(
                this, mid,
                HandyRectificationDetailsActivity::class.java
            )
        }

       // The tab listener is added after the tabs exist, so the initially selected first tab never
       // fires onTabSelected; this call supplies its first load.
       disposableDate()
    }





    /**
     * Only page 1 with up to 200 records is requested; nothing advances pageNum.
     */
    private var pageNum = 1
    private var pageSize = 200
    private fun disposableDate() {
        showLoading("加载中...")
        var mToExamineStaffId = 2
        var mistreatmentType = 2
        val paraMap = mutableMapOf<String, Any>()
        paraMap["pageNum"] = pageNum
        paraMap["pageSize"] = pageSize
        // Both rectifyStatus and staffType are sent as 2, taken from the locals above.
        paraMap["rectifyStatus"] = mistreatmentType

        //整改查询
        paraMap["staffType"] = mToExamineStaffId
        val disposable = ApiRepository.getAppCheckHazardList(paraMap)
            .subscribe({
                dismissLoading()
                // Replaces the whole list; a null records field throws inside the success
                // callback.
                mAdapter.setNewInstance(it.records!!.toMutableList())
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    private var mDeptId = -1

    private fun getClapManagementList(){
        showLoading("加载中")
        // Loads the snapshot list for the second tab with argument 0 and replaces that adapter's
        // data on success.
        val disposable = ApiRepository.getCheckClapAppList(0)
            .subscribe({vo->
                dismissLoading()
                RcLog.info("==========================="+vo)
                mAdapterManagement.setNewInstance(vo.records.toMutableList())
            },{
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }


    private val mAdapterManagement by lazy { HandClapManagementAdapter(this) }  // 手拍管理

    private var mType = 1

    private fun initTitle() {
        // The left icon opens MainActivity and then finishes this screen instead of just
        // returning.
        viewBinding.toolBar.tvIconLeft.setOnClickListener { UiManager.switcher(this, MainActivity::class.java);finish() }

        viewBinding.toolBar.tvTitle.text = "隐患整改"

        // INVISIBLE keeps the icon's space, so the title's layout stays the same as when it is
        // shown.
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE

        for (i in titles.indices) {
            val tab = viewBinding.tabView.newTab()
            val tabView = TextView(this)
            tabView.text = titles[i]
            tabView.gravity = Gravity.CENTER
            tab.customView = tabView
            // Each tab's view is tagged with its index.
            tabView.rootView.tag = i
            viewBinding.tabView.addTab(tab)
        }
        viewBinding.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Every selection shows one list, hides the other, scrolls to the top and refetches.
            // Reselecting the active tab triggers nothing.
            override fun onTabSelected(tab: TabLayout.Tab) =
                when (tab.position) {
                    0 -> {
                        rvRecyclerView.visibility = View.VISIBLE
                        rvRecyclerViewTwo.visibility = View.GONE
                        rvRecyclerView.scrollToPosition(0)    //列表定位顶部
                        disposableDate()
                    }
                    1 -> {
                        rvRecyclerView.visibility = View.GONE
                        rvRecyclerViewTwo.visibility = View.VISIBLE
                        rvRecyclerViewTwo.scrollToPosition(0)    //列表定位顶部
                        //获取随手拍 列表
                        getClapManagementList()
                         }

                    else -> {
                    }
                }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    private lateinit var rvRecyclerViewTwo : RecyclerView
    /**
     * relativeView holds the hazard list and relativeViewTwo the snapshot list; each gets its own
     * vertical LinearLayoutManager.
     */
    private fun initAdapter() {
        rvRecyclerView = viewBinding.relativeView //隐患

        rvRecyclerView.layoutManager = LinearLayoutManager(this)
        rvRecyclerView.adapter = mAdapter

        rvRecyclerViewTwo = viewBinding.relativeViewTwo //随手拍
        rvRecyclerViewTwo.layoutManager = LinearLayoutManager(this)
        rvRecyclerViewTwo.adapter = mAdapterManagement
    }


}
