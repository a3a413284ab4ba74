/*
 * Shows the detail rows of one inventory task, lets the user narrow them with a search, and opens
 * LaboratoryActivity for a tapped row. initData reads the task id, cabinet id, sub id and take
 * type from the launching intent, then loads the full list through getDateList. A keyboard search
 * calls inventoryInfoSan, which replaces the list with stock matches scoped to the cabinet or sub
 * id. Both requests fill the same adapter, so the last response to arrive decides what is shown.
 * Each request shows a loading dialog and dismisses it on both success and error.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.InventoryList
import com.cysarix.handheldinspection.databinding.ActivityVagueBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.InventoryDetailsAdapter
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager

class VagueActivity : BaseCountDownActivity<ActivityVagueBinding>() {
    /**
     * Created lazily on first use in initViews, so it already exists when initData attaches the
     * click listener.
     */
    private val mAdapter: InventoryDetailsAdapter by lazy {
        InventoryDetailsAdapter(this@VagueActivity,true)
    }
    /**
     * getDateList converts this with toInt, so the intent's "mIds" must be numeric text.
     */
    private var mId : String="-1"

    /**
     * Read from the "cabinetId" extra; when it is set, it takes priority over mSubId as the search
     * scope.
     */
    private var mCabinetId: String? = null
    //柜子id
    private var mSubId: String? = null
    override fun createViewBinding(): ActivityVagueBinding {
        return ActivityVagueBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        mId = intent.getStringExtra("mIds")
        intent.getStringExtra("mType")
        mCabinetId = intent.getStringExtra("cabinetId")
        mSubId = intent.getStringExtra("subId")
        // 获取传递的参数
       val takeType = intent.getStringExtra("takeType")
        val mIds = intent.getStringExtra("mIds")
        getDateList()
        // A tap passes the row itself as "models", mtag 1, and the row's building, dept, sub and
        // cabinet ids, each of which must be non-null on the row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val info = mAdapter.data[position] as InventoryList
            val params: MutableMap<String, Any> = mutableMapOf()
            params["models"] = info
            params["mtag"] = 1
            params["buildId"] = info.buildId!!
            params["deptId"] = info.deptId!!
            params["subId"] = info.subId!!
            params["cabinetId"] = info.cabinetId!!
            // A missing take type defaults to "1".
            if (takeType == null) {
                params["takeType"] = "1" // 传递类型参数
            } else {
                params["takeType"] = takeType // 传递类型参数
            }
            params["mIds"] = mIds
            UiManager.switcher(this, params, LaboratoryActivity::class.java)

        }

        // Cancel only clears the text and restores the hint; it does not reload the list.
        viewBinding.tvCancel.setOnClickListener {
            viewBinding.edInputs.setText("")
            viewBinding.edInputs.setHint("请输入 名称/ cas号")
        }

        // Only the search IME action runs a search and consumes the event; other actions return
        // false so the default handling continues.
        viewBinding.edInputs.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchValue = viewBinding.edInputs.text.toString()
                inventoryInfoSan(searchValue)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Queries stock for the typed value with flag "1". An empty result keeps the current list and
     * only shows a toast; otherwise the returned rows replace the adapter data.
     */
    private fun inventoryInfoSan(searchValue: String) {
        RcLog.info("=====================in===3==333====")
        showLoading("加载中...")
        val map : MutableMap<String, String> = mutableMapOf()
        // The scope is the cabinet id when present; otherwise it falls back to the sub id, which
        // must then be non-null.
        if(mCabinetId != null){
            map["cabinetId"] = mCabinetId!!//柜子id
        }else{
            map["subId"] = mSubId!!//柜子id
        }
        map["searchValue"] = searchValue
        map["flag"]= "1"

        addDisposable(ApiRepository.getAppStockList(map)
            .subscribe({
                dismissLoading()
                RcLog.info("=====================in===2======")

                if(it.isEmpty()){
                    T.showShort(this,"当前化学品不在盘点范围")
                }else {
                    mAdapter.setNewInstance(it?.toMutableList())
                }
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()

                RcLog.info("=====================in=========")

            }))
    }

    /**
     * Loads the rows of task mId filtered by the current input text, which is empty on the first
     * load, and hands the response's rows straight to the adapter.
     */
    private fun getDateList() {
        showLoading("加载中")
        val searchValue = viewBinding.edInputs.text.toString()

        addDisposable(ApiRepository.getDetailAppList(mId.toInt(), searchValue)
            .subscribe({
                dismissLoading()
                mAdapter.setNewInstance(it.rows?.toMutableList())
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()

            }))

    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.setText("库存盘点详情查询")
        // The right icon closes this screen and opens MainActivity.
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
            // 回到MainActivity
            UiManager.switcher(this, MainActivity::class.java)
        }

    }
}
