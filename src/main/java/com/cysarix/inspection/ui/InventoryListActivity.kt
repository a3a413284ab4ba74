/*
 * Shows inventory-check records in a list, filtered by a three-tab TabLayout and a filter dialog,
 * and opens detail or new-check screens from it. Filter state lives in the fields timeType,
 * takeType, searchValue, beginTimeStr and endTimeStr. The dialog callback and onTabSelected write
 * these fields, and upTabView reads them all into one request whose rows replace both
 * inventoryList and the adapter's data. initViews wires tabs, toolbar and buttons, then initData
 * issues the first load, so the list appears with the default filters before any tab is touched.
 */
package com.cysarix.inspection.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.InventoryList
import com.cysarix.handheldinspection.databinding.ActivityInventoryListBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.InventoryListAdapter
import com.cysarix.inspection.util.UiManager
import com.cysarix.inspection.widget.TimeFilteringDialogView
import io.reactivex.disposables.Disposable

// 库存盘点列表
class InventoryListActivity : BaseCountDownActivity<ActivityInventoryListBinding>(),
    TabLayout.OnTabSelectedListener {

    private var rvRecyclerView: RecyclerView? = null
    /**
     * -1 means no time filter: upTabView sends timeType only when it differs from -1.
     */
    var timeType: Int = -1
    /**
     * Equals the selected tab's index, so 0 is 全部, 1 is 按实验室 and 2 is 按化学品柜; it is sent in every
     * request.
     */
    var takeType: Int = 0
    var searchValue: String? = null
    /**
     * Set only together with endTimeStr from the dialog, and only when it returns a real start
     * time; once set, the range stays in every later request.
     */
    var beginTimeStr: String? = null
    var endTimeStr: String? = null

    override fun createViewBinding(): ActivityInventoryListBinding {
        return ActivityInventoryListBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * 初始化
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        for (i in titles.indices) {
            val tab = viewBinding.tabView.newTab()
            val tabItem = TextView(this)
            tabItem.text = titles[i]
            tabItem.gravity = Gravity.CENTER
            tab.customView = tabItem
            tabItem.getRootView().setTag(i)
            viewBinding.tabView.addTab(tab)
        }
        // The listener is attached after all tabs exist, so the automatic selection of the first
        // added tab does not trigger a request; the first load comes from initData instead.
        viewBinding.tabView.addOnTabSelectedListener(this)
        // 初始化适配器
        initAdapter()
        // 化学品盘点
        viewBinding.butChemical.setOnClickListener {
            val intent = Intent(this, ChemicalInventoryActivity::class.java)
            // Both buttons open the same screen and differ only in the String extra "type": "1"
            // here and "2" below.
            intent.putExtra("type", "1")
            startActivity(intent)
        }
        // 实验室盘点
        viewBinding.butLaboratory.setOnClickListener {
            val intent = Intent(this, ChemicalInventoryActivity::class.java)
            intent.putExtra("type", "2")
            startActivity(intent)
        }
    }

    /**
     * 初始化头布局
     */
    @SuppressLint("SetTextI18n")
    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            UiManager.switcher(this, MainActivity::class.java)
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "库存盘点列表"
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
            UiManager.switcher(this, MainActivity::class.java)
        }
        viewBinding.imgCondition.setOnClickListener {
            val timeFilteringDialogView = TimeFilteringDialogView(this, object : TimeFilteringDialogView.IDialogClick {
                override fun clickCallAffirm(
                    timeTypes: Int,
                    takeTypes: Int,
                    searchValues: String,
                    startTimes: String,
                    endTimes: String
                ) {
                    timeType = timeTypes
                    takeType = takeTypes
                    searchValue = searchValues
                    // A start value beginning with 开始 counts as no range picked, so the previously
                    // stored begin and end times stay unchanged.
                    if (!startTimes!!.startsWith("开始")) {
                        beginTimeStr = startTimes
                        endTimeStr = endTimes
                    }
                    // If takeTypes differs from the current tab, selectTab calls onTabSelected at
                    // once, which requests with the new filters already set, as the request at the
                    // end of this callback does.
                    val targetTab = viewBinding.tabView.getTabAt(takeTypes)
                    viewBinding.tabView.selectTab(targetTab)
                    upTabView()
                }
            })
            timeFilteringDialogView.show()
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        rvRecyclerView = viewBinding.rvRecyclerView
        rvRecyclerView?.layoutManager = LinearLayoutManager(this)
        rvRecyclerView?.isNestedScrollingEnabled = false
        rvRecyclerView?.adapter = mAdapter

        // The position indexes mAdapter.data, the copy of the last loaded rows; id!! throws if
        // that row has no id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            RcLog.info("========$position")
            val map: MutableMap<String, Any> = mutableMapOf()
            map["id"] = mAdapter.data[position].id!!
            UiManager.switcher(this, map, InventoryDetailsActivity::class.java)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        upTabView()
        // Reads from inventoryList, which is assigned only after a successful load; the adapter is
        // filled from that same list, so any clickable position exists in it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val id: String? = inventoryList[position].id
            val takeTypes: Int? = inventoryList[position].takeType
            val takeTitle: String? = inventoryList[position].takeTitle
            val createBy: String? = inventoryList[position].createBy
            val createTimeStr: String? = inventoryList[position].createTimeStr
            var realNum: Int? = inventoryList[position].realNum
            var takeDpetName: String? = inventoryList[position].takeDpetName
            var subName: String? = inventoryList[position].subName
            var takeBuildName: String? = inventoryList[position].takeBuildName
            val intent = Intent(this, InventoryDetailsActivity::class.java)
            intent.putExtra("id", id)
            // Only takeType 1 is labelled by laboratory; any other value, including null, gets the
            // cabinet label.
            val classification = if (takeTypes == 1) "按实验室" else "按化学品机柜"
            intent.putExtra("classification", classification)
            intent.putExtra("takeTitle", takeTitle)
            intent.putExtra("createBy", createBy)
            intent.putExtra("createTimeStr", createTimeStr)
            intent.putExtra("realNum", realNum)
            intent.putExtra("takeDpetName", takeDpetName)
            intent.putExtra("subName", subName)
            intent.putExtra("takeBuildName", takeBuildName)
            // 判断是否为按化学品柜后才赋值 柜名
            if (takeTypes == 2) {
                val cabinetName: String? = inventoryList[position].cabinetName
                RcLog.info("=========cabinetName==$cabinetName")
                intent.putExtra("cabinetName", cabinetName)
            }
            startActivity(intent)
        }
    }

    /**
     * Never changed in this class, so every request asks for the first page of at most 200 rows.
     */
    private var pageNum = 1
    private var pageSize = 200


    /**
     * 查询数据
     */
    fun upTabView() {
        showLoading("加载中...")
        // Example: with tab 2 selected, no search, no time filter and no range, the map is
        // {takeType=2, pageNum=1, pageSize=200}.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["takeType"] = takeType
        searchValue?.let { map["searchValue"] = it }
        // 查询
        searchValue?.let { map["searchValue"] = it }
        // 查询类型
        if (timeType != -1) {
            map["timeType"] = timeType
        }
        // 时间段是否有值
        beginTimeStr?.let { map["beginTimeStr"] = it }
        endTimeStr?.let { map["endTimeStr"] = it }
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        RcLog.info("库存请求参数=======$map")
        // 订阅
        val disposable: Disposable = ApiRepository.getAppList(map)
            .subscribe({
                dismissLoading()
                // rows!! throws on a response without rows; otherwise the new list replaces the
                // previous results rather than appending to them.
                inventoryList = it.rows!!
                mAdapter.setNewInstance(inventoryList.toMutableList())
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        // The subscription is handed to the base class through addDisposable rather than kept
        // here.
        addDisposable(disposable)
    }

    /**
     * 标签标题
     */
    private val titles = arrayOf("全部", "按实验室", "按化学品柜")

    //数据集合
    private lateinit var inventoryList: List<InventoryList>

    // 创建适配器
    private val mAdapter: InventoryListAdapter by lazy {
        InventoryListAdapter()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only a tab that really is selected changes takeType, and its position becomes takeType
        // directly.
        if (tab.isSelected) {
            val position = tab.position
            RcLog.info("=========$position")
            takeType = position
            upTabView()
            // The request is asynchronous, so this redraws the rows already held; the new rows
            // arrive later through setNewInstance in upTabView.
            mAdapter.notifyDataSetChanged()
            rvRecyclerView!!.scrollToPosition(0)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        RcLog.info("=======2=====:${tab.isSelected}")

    }

    /**
     * Tapping the current tab again does nothing, so it does not reload the list.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
