/*
 * Shows a filterable list of hazard records loaded through ApiRepository.getAppCheckHazardList,
 * and opens DefectTreatmentActivity when a record is tapped. Filter state lives in fields. The
 * upper tab row sets mPosition and mType, the lower row sets mPositionTwo and mRectifyStatus, the
 * college dialog sets mDeptId and mDeptName, and the text field gives the search value. Every
 * filter change ends in disposableDate, which rebuilds the request from all of these fields, so
 * changing one filter keeps the others. Each successful response replaces mRecords and the adapter
 * list, and item clicks index mRecords by adapter position.
 */
package com.cysarix.inspection.ui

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
import com.rc.httpcore.vo.Record
import com.cysarix.handheldinspection.databinding.ActivityPotentialSafetyHazardBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.SafetyHazardAdapter
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager
import com.cysarix.inspection.widget.CollegeSelectView

class PotentialSafetyHazardActivity :
    BaseCountDownActivity<ActivityPotentialSafetyHazardBinding>() {

    private val titles = arrayOf("校院巡查隐患", "实验室自查隐患")
    /**
     * Lower tab labels. Their positions map to rectifyStatus as follows: 0 sends none, 1 sends
     * "2", 2 sends "3", 3 sends "1" and 4 sends "4".
     */
    private val titlesTwo = arrayOf("全部", "待整改", "待复核", "已完成", "暂无法整改")
    /**
     * Records from the last successful load, null before the first one. The click handler relies
     * on this list matching the adapter's list position for position.
     */
    private var mRecords: List<Record>? = null
    private val mAdapter: SafetyHazardAdapter by lazy { SafetyHazardAdapter(0) }
    /**
     * Neither paging field changes in the shown code, so every request asks for page 1 with up to
     * 200 records.
     */
    private var pageNum = 1 //当前页
    private var pageSize = 200 //每页条数
    /**
     * Sent as rectifyStatus only when non-null; null means no status filter.
     */
    private var mRectifyStatus: String? = null
    /**
     * Read from the "mgentle" extra (-1 when missing) and passed on unchanged to the detail
     * screen.
     */
    private var mGentle: Int = -1
    /**
     * Index of the selected upper tab, 0 or 1. A value of 1 adds staffType 2 to the request.
     */
    private var mPosition: Int = 0
    /**
     * Every shown assignment keeps this equal to mPosition + 1. It is sent as hazardType only when
     * the screen was started with a hazardTypes extra.
     */
    private var mType: Int = 1
    private var mPositionTwo: Int = 0
    /**
     * Stays -1 when the hazardTypes extra is absent, and then hazardType is never sent, even after
     * tab switches.
     */
    private var intExtra: Int = -1
    /**
     * Assigned in initAdapter. The upper tab listener dereferences it with !!.
     */
    private var rvRecyclerView : RecyclerView?=null

    override fun createViewBinding(): ActivityPotentialSafetyHazardBinding {
        return ActivityPotentialSafetyHazardBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // These reads must run before initTitle, which uses mType to preselect a tab.
        mGentle = intent.getIntExtra("mgentle", mGentle)
        intExtra = intent.getIntExtra("hazardTypes",intExtra)
        // Example: hazardTypes 2 gives mType 2 and mPosition 1, so the second upper tab is
        // preselected and requests carry hazardType 2 and staffType 2.
        if (intExtra != -1) {
            mType = intExtra
            mPosition = intExtra - 1
        }

        initTitle()
        initAdapter()

        mAdapter.setOnItemClickListener { _, _, position ->
            if (mRecords!![position].id!=null){
                var mPortMap = LinkedHashMap<String, Any>()
                mPortMap["ids"] = mRecords!![position].id
                mPortMap["mgentle"] = mGentle
                RcLog.info("=========当前人员权限==$mGentle")
                // Statuses 1 and 4 send their own rectifystatus with tabposition -1. Statuses 2
                // and 3 send only tabposition 6 or 7. Any other status opens nothing.
                when (mRecords!![position].rectifyStatus) {
                    1 -> {
                        //待整改状态
                        mPortMap["rectifystatus"] = 1
                        mPortMap["tabposition"] = -1
                        UiManager.switcher(
                            this,
                            mPortMap,
                            DefectTreatmentActivity::class.java
                        )
                    }
                    2 -> {
                        //待复核状态
                        mPortMap["tabposition"] = 6
                        UiManager.switcher(
                            this,
                            mPortMap,
                            DefectTreatmentActivity::class.java
                        )
                    }
                    3 -> {
                        //已完成状态
                        mPortMap["tabposition"] = 7
                        UiManager.switcher(
                            this,
                            mPortMap,
                            DefectTreatmentActivity::class.java
                        )
                    }
                    4 -> {
                        //暂无法整改状态
                        mPortMap["rectifystatus"] = 4
                        mPortMap["tabposition"] = -1
                        UiManager.switcher(
                            this,
                            mPortMap,
                            DefectTreatmentActivity::class.java
                        )
                    }
                }
            }else{
                T.showShort(this, "参数有问题-----" + mRecords!![position].rectifyId)
            }

        }
        //设置要筛选的数据
        viewBinding.relView.setOnClickListener {
            getConditionCollegeInfo()
        }
        //清空筛选的内容
        val defaultCoolName = viewBinding.tvCoolName.text
        // Clear only resets the search text and college filter. The list reloads only when imgSele
        // is tapped.
        viewBinding.tvClear.setOnClickListener {
            viewBinding.edCont.text.clear()
            viewBinding.edCont.hint = "实验室/房间号"
            mDeptId = -1
            mDeptName = null
            viewBinding.tvCoolName.text = defaultCoolName
        }
        //根据筛选条件查询数据
        viewBinding.imgSele.setOnClickListener {
            disposableDate()
        }
    }

    override fun initData() {
        super.initData()
        disposableDate()
    }

    /**
     * Shows loading, builds the query from the current filter fields, and subscribes. Both
     * callbacks dismiss loading: success replaces mRecords and the adapter data, and failure
     * reports the error. The subscription is handed to addDisposable.
     */
    fun disposableDate() {
        showLoading("加载中...")
        var mPortMap = LinkedHashMap<String, Any>()
        mPortMap.apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            if (intExtra != -1) {
                put("hazardType", mType)
            }
            // The !! is covered by the null check just above.
            if (mRectifyStatus != null) {
                put("rectifyStatus", mRectifyStatus!!)
            }
            // deptId is sent only alongside a non-null mDeptName, so an mDeptId left over without
            // a name is never sent.
            if (mDeptName != null) {
                put("deptId", mDeptId)
                put("deptName", mDeptName!!)
            }
            // toString() never returns null, so searchValue is always sent, as an empty string
            // when the field is blank.
            if (viewBinding.edCont.text.toString() != null) {
                put("searchValue", viewBinding.edCont.text.toString())
            }
            if (mPosition==1){
                put("staffType", 2)
            }

        }
        val disposable = ApiRepository.getAppCheckHazardList(mPortMap)
            .subscribe(
                {
                    dismissLoading()
                    mRecords = it.records
                    // The adapter gets its own mutable copy, while item clicks still read from
                    // mRecords by position.
                    mAdapter.setNewInstance(mRecords!!.toMutableList())
                },
                {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })

        addDisposable(disposable)
    }

    /**
     * Set by the college dialog's confirm and reset to -1/null by Clear.
     */
    var mDeptId: Int = -1
    var mDeptName: String? = null

    //查询当前用户辖下的学院有那些
    private fun getConditionCollegeInfo() {
        showLoading("加载中...")
        // Each tap fetches the college list again and builds a new dialog around that response.
        val disposable = ApiRepository.getConditionCollegeInfo()
            .subscribe(
                { data ->
                    dismissLoading()
                    //弹出对应的筛选窗
                    val click = object : CollegeSelectView.IDialogClick {
                        // The position indexes the same data list the dialog was built from.
                        override fun clickCallAffirm(position: Int) {
                            //记录选中的学院并重新查询
                            viewBinding.tvCoolName.text = data[position].deptName
                            // Both fields are force-unwrapped, so a college entry with a null id
                            // or name throws here.
                            mDeptId = data[position].deptId!!.toInt()
                            mDeptName = data[position].deptName!!
                            disposableDate()
                        }
                    }
                    val collegeDialogView1 = CollegeSelectView(this, data, click)
                    // The dialog was created on the line above, so this check sees a dialog that
                    // has not been shown yet.
                    if (!collegeDialogView1.isShowing) {
                        collegeDialogView1.show()
                    }
                },
                {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
        addDisposable(disposable)
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener { finish() }
        viewBinding.toolBar.tvTitle.text = "隐患整改"
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE

        val tabVi = viewBinding.tabView

        for (index in titles.indices) {
            val tab = tabVi.newTab()
            val tvPager = TextView(this)
            tvPager.text = titles[index]
            tvPager.gravity = Gravity.CENTER
            tab.customView = tvPager
            // Stores the tab index as a tag on the custom view's root view.
            tab.customView!!.rootView.tag = index
            tabVi.addTab(tab)
        }
        // This selection happens before the listener below is attached, so it does not start a
        // load by itself.
        if (mType == 2) {
            tabVi.getTabAt(1)?.select()
        }
        // The two branches differ only in mPosition/mType. Each one scrolls the list to the top
        // and reloads, keeping the lower tab's status mapping.
        viewBinding.tabView!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        rvRecyclerView!!.scrollToPosition(0)
                        mPosition = 0
                        mType = 1
                        when(mPositionTwo){
                            0 -> {
                                mRectifyStatus = null
                                disposableDate()
                            }
                            3 -> {
                                //已完成
                                mRectifyStatus = "1"
                                disposableDate()
                            }
                            4 -> {
                                mRectifyStatus = "4"
                                disposableDate()
                            }
                            else ->{
                                // Example: mPositionTwo 2 gives rectifyStatus "3".
                                mRectifyStatus = (mPositionTwo + 1).toString()
                                disposableDate()
                            }
                        }

                    }
                    1 -> {
                        //实验室自查隐患
                        rvRecyclerView!!.scrollToPosition(0)
                        mPosition = 1
                        mType = 2
                        when(mPositionTwo){
                            0 -> {
                                mRectifyStatus = null
                                disposableDate()
                            }
                            3 -> {
                                //已完成
                                mRectifyStatus = "1"
                                disposableDate()
                            }
                            4 -> {
                                mRectifyStatus = "4"
                                disposableDate()
                            }
                            else ->{
                                mRectifyStatus = (mPositionTwo + 1).toString()
                                disposableDate()
                            }
                        }

                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        val tabViTwo = viewBinding.tabViewTwo

        for (index in titlesTwo.indices) {
            val tab = tabViTwo.newTab()
            val tvPager = TextView(this)
            tvPager.text = titlesTwo[index]
            tvPager.gravity = Gravity.CENTER
            tab.customView = tvPager
            tab.customView!!.rootView.tag = index
            tabViTwo.addTab(tab)
        }
        viewBinding.tabViewTwo!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions 1 and 2 are sent as rectifyStatus "2" and "3"; mPositionTwo keeps
                // the position, which the upper tab listener maps the same way.
                mPositionTwo = tab.position
                // The upper tab's mPosition decides mType here, so switching status keeps the
                // chosen hazard category.
                if (mPosition == 0) {
                    mType = 1
                    when(mPositionTwo){
                        0 -> {
                            mRectifyStatus = null
                            disposableDate()
                        }
                        3 -> {
                            //已完成
                            mRectifyStatus = "1"
                            disposableDate()
                        }
                        4 -> {
                            mRectifyStatus = "4"
                            disposableDate()
                        }
                        else ->{
                            mRectifyStatus = (mPositionTwo + 1).toString()
                            disposableDate()
                        }
                    }
                } else {
                    mType = 2
                    when(mPositionTwo){
                        0 -> {
                            mRectifyStatus = null
                            disposableDate()
                        }
                        3 -> {
                            //已完成
                            mRectifyStatus = "1"
                            disposableDate()
                        }
                        4 -> {
                            mRectifyStatus = "4"
                            disposableDate()
                        }
                        else ->{
                            mRectifyStatus = (mPositionTwo + 1).toString()
                            disposableDate()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Runs after initTitle. rvRecyclerView is only dereferenced inside tab listeners, which fire
     * later when the user selects a tab.
     */
    private fun initAdapter() {
        rvRecyclerView = viewBinding.relativeView
        rvRecyclerView!!.layoutManager = LinearLayoutManager(this)
        rvRecyclerView!!.adapter = mAdapter
    }
}
