/*
 * Shows one inventory count: header fields come straight from the launching intent's extras, and
 * the item rows are fetched from the API using the "id" extra and given to the list adapter.
 * initViews fills the header, sets up the toolbar and attaches the list before initData starts the
 * request. The request's subscription is registered with addDisposable.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.ui.common.IUIListener
import com.rc.httpcore.client.ApiRepository
import com.cysarix.handheldinspection.databinding.ActivityInventoryDetailsBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.InventoryDetailsAdapter
import com.cysarix.inspection.util.UiManager

/**
 * 库存盘点详情
 */
class InventoryDetailsActivity : BaseCountDownActivity<ActivityInventoryDetailsBinding>() {

    /**
     * Created lazily on first access, which happens in initViews when it is attached to the
     * RecyclerView.
     */
    private val mAdapter by lazy {
        InventoryDetailsAdapter(this, true)
    }

    override fun createViewBinding(): ActivityInventoryDetailsBinding {
        return ActivityInventoryDetailsBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)


        /**
         * 初始化头部布局
         */
        initViewUp()

        initTitle()

        viewBinding.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.rvRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        showLoading("加载中...")
        /**
         * 获取详情
         */
        val mId = intent.getStringExtra("id")
        // The "id" extra must be present and numeric: a missing extra throws from !! and text such
        // as "abc" throws NumberFormatException, in both cases after showLoading and before any
        // dismissLoading.
        val disposableRight = ApiRepository.getDetailAppList(mId!!.toInt(),null)
            .subscribe({ response ->
                dismissLoading()
                // Replaces the adapter's whole list with the returned rows.
                mAdapter.setNewInstance(response.rows?.toMutableList())
            },
                { throwable ->
                    dismissLoading()
                    // On failure the loading indicator is closed, the error is reported through
                    // showNetError, and the list keeps whatever it already held.
                    showNetError(throwable)
                    throwable.printStackTrace()
                })
        addDisposable(disposableRight)
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "库存盘点详情"

        // Closes this screen, then opens MainActivity.
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
            UiManager.switcher(this, MainActivity::class.java)
        }
    }

    private fun initViewUp() {
        val cabinetName = intent.getStringExtra("cabinetName")
        /**
         * 获取数据Classification期数   takeTitle 盘点名称  createBy 盘点人  createTimeStr 盘点日期 realNum 实盘
         */
        val classification = intent.getStringExtra("classification")
        val takeTitle = intent.getStringExtra("takeTitle")
        val createBy = intent.getStringExtra("createBy")
        val createTimeStr = intent.getStringExtra("createTimeStr")
        // Defaults to -1 when the extra is absent, so the header then shows "-1".
        val realNum = intent.getIntExtra("realNum", -1)
        val takeDpetName = intent.getStringExtra("takeDpetName")
        val subName = intent.getStringExtra("subName")
        val takeBuildName = intent.getStringExtra("takeBuildName")
        viewBinding.tvClassification.text = classification
        viewBinding.tvTakeTitle.text = takeTitle
        viewBinding.tvCreateBy.text = createBy
        viewBinding.tvCreateTimeStr.text = createTimeStr
        viewBinding.tvRealNum.text = "" + realNum
        //部门名称
        viewBinding.tvTakeDpetName.text = takeDpetName
        //存放位置
        viewBinding.tvSubName.text = takeBuildName
        //辅助说明
        viewBinding.tvExp.text = subName
        //柜子
        cabinetName?.let {
            // The cabinet row is shown only when the cabinetName extra is non-null; otherwise it
            // keeps its layout visibility.
            viewBinding.relativeView.visibility = View.VISIBLE
            viewBinding.tvCabinetName.text = cabinetName
        }
    }
}
