/*
 * Lists cabinets for the lab id passed in the intent. When a row's child view is clicked, it
 * fetches that cabinet's stock before opening LaboratoryActivity. initViews reads the id and wires
 * the list and toolbar, and initData loads the list. inventoryInfoSan builds the next screen's
 * extras from the first stock entry returned. Each request shows a loading dialog that both its
 * success and its error callback dismiss.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.httpcore.client.ApiRepository
import com.cysarix.handheldinspection.databinding.ActivityChemicalCabinetListBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CabinetListAdapter
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager

/**
 * The selected lab's cabinets. A row's 盘点 button starts that cabinet's stock-take.
 */
class ChemicalCabinetListActivity : BaseCountDownActivity<ActivityChemicalCabinetListBinding>() {

    /**
     * Created on first access, which is the assignment to the RecyclerView in initViews.
     */
    private val mAdapter by lazy {
        CabinetListAdapter()
    }

    //实验室id
    private var mSubId = -1

    override fun createViewBinding(): ActivityChemicalCabinetListBinding {
        return ActivityChemicalCabinetListBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // -1 when the intent carries no id; it is then sent unchanged to the list request and into
        // the next screen's extras.
        mSubId = intent.getIntExtra("id", -1)
        initTitle()
        viewBinding.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.rvRecyclerView.adapter = mAdapter
        viewBinding.butClose.setOnClickListener {
            finish()
        }
        // The clicked row's id becomes the cabinet id for the stock lookup.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            inventoryInfoSan(mAdapter.data[position].id.toString())
        }
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "专用柜列表"
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
            UiManager.switcher(this, MainActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        showLoading("加载中...")
        val disposable = ApiRepository.getAppNoAuthList(mSubId, null, null)
            .subscribe({
                dismissLoading()
                // Replaces the whole list with a mutable copy of the response.
                mAdapter.setNewInstance(it.toMutableList())
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * 根据柜子编码查询库存，进入柜子盘点
     */
    private fun inventoryInfoSan(cabinetId: String) {
        showLoading("加载中...")
        // LinkedHashMap keeps the parameters in insertion order: cabinetId, then flag.
        val maps = LinkedHashMap<String, String>()
        maps["cabinetId"] = cabinetId
        maps["flag"] = "1"
        val addDisposable = ApiRepository.getAppStockList(maps)
            .subscribe({
                dismissLoading()
                // An empty stock list shows a toast and keeps this screen open.
                if (it.isEmpty()) {
                    T.showShort(this, "当前化学品不在盘点范围")
                } else {
                    val intent = Intent(this, LaboratoryActivity::class.java)
                    intent.putExtra("mtag", 1)
                    // Building, department and cabinet come from the first stock entry only, with
                    // -1 when a value is null; subId comes from this screen's intent.
                    intent.putExtra("buildId", it[0].buildId ?: -1)
                    intent.putExtra("deptId", it[0].deptId ?: -1)
                    intent.putExtra("subId", mSubId)
                    intent.putExtra("cabinetId", it[0].cabinetId ?: -1)
                    intent.putExtra("mIds", mSubId.toString())
                    // The first entry is also passed whole, so its type has to be storable as an
                    // intent extra.
                    intent.putExtra("models", it[0])
                    intent.putExtra("takeType", "2")
                    startActivity(intent)
                }
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(addDisposable)
    }
}
