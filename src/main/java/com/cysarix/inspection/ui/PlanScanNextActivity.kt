/*
 * A screen for choosing hazard check items that belong to one sub id, and then handing the chosen
 * ones on to CheckAllNextActivity. The item list comes from getHazardInfoBySubId, which runs once
 * when the screen opens, again after each edit of the search box, and again after a QR scan whose
 * type is 10. Each new query cancels the one before it, so only the most recent result fills
 * listDate and the adapter. Tapping a row flips the isChecked flag on the shared items. The
 * confirm button joins the joinHazardId values of the checked items and forwards them together
 * with the intent extras the screen received.
 */
package com.cysarix.inspection.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CheckHazardDto
import com.cysarix.handheldinspection.databinding.ActivityPlanScanNextBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.PlanScanNextAdapter
import com.cysarix.inspection.util.UiManager
import io.reactivex.disposables.Disposable

class PlanScanNextActivity  : BaseCountDownActivity<ActivityPlanScanNextBinding>(){
    /**
     * Read from the "subid" extra and passed through toInt() on every query, so it has to hold a
     * numeric string before the first query runs.
     */
    private var mSubId:String? = null
    private val mAdapter by lazy { PlanScanNextAdapter(this) }
    /**
     * Holds the latest query result. The adapter gets a copy of this list that holds the same item
     * objects, so a row index here points to the same item in the adapter.
     */
    private var listDate:List<CheckHazardDto>? = null
    private var pageNum = 1
    private var searchDisposable: Disposable? = null  //最近一次的查询
    private var pageSize = 200
    /**
     * When this is set, items whose joinHazardId equals it are pre-checked each time a query
     * result arrives.
     */
    private var scanCode:String? = null
    override fun createViewBinding(): ActivityPlanScanNextBinding {
        return ActivityPlanScanNextBinding.inflate(
            LayoutInflater.from(this))
    }

    private var recordIndex = -1

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mSubId = intent.getStringExtra("subid")
        val mYtps: String? = intent.getStringExtra("ytps")
        recordIndex = intent.getIntExtra("recordindex",-1)
        val mcheck = intent.getIntExtra("mcheck",-1)

        RcLog.info("===============扫码返回===="+mcheck)
        var mid:String? =null
        try{
            mid = intent.getStringExtra("mid")
        }catch (_:Exception){}

        // On failure this holds Unit, which is still forwarded as "dataList"
        val mylist = try {
            intent.getParcelableExtra<Parcelable>("dataList")
        }catch (e:Exception){RcLog.info("不需要处理")}
        // The adapter is attached before the first query, so the first result has a RecyclerView
        // to fill.
        initTitle()
        initAdapter()
        try {
            scanCode = intent.getStringExtra("scanCode")
        }catch (_:Exception){RcLog.info("扫码跳转过来的-无需处理")}
        getHazardInfoBySubId(null)
        viewBinding.edSearchValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every change to the text. Text that is empty or only spaces queries with no
            // searchValue, which reloads the unfiltered list.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotBlank()){
                    getHazardInfoBySubId(s.toString())
                }else{
                    getHazardInfoBySubId(null)
                }
            }

        })
        mAdapter.run {
            setOnItemClickListener { _, _, position ->
                listDate?.let {
                    // Changing the shared item also changes the adapter's view of it, so a full
                    // notify is enough to redraw the row.
                    it[position].isChecked = !it[position].isChecked!!
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        viewBinding.tvClose.setOnClickListener {
          finish()
        }
        viewBinding.tvAffirm.setOnClickListener {
          // Example: if the checked items have ids 12 and 34, the builder holds "12%2C34%2C", and
          // after the last three characters are cut this becomes "12%2C34", a list joined by
          // URL-encoded commas.
          val msbt = StringBuilder()
            (0 until (listDate?.size ?: 0)).forEach {
                if(listDate!![it].isChecked){
                    msbt.append(listDate!![it].joinHazardId+"%2C")
                }
             }
            val map = mutableMapOf<String, Any?>()
             if(msbt.isNotEmpty()){
                 // Drop the trailing "%2C"
                 val conts = msbt.substring(0,msbt.length-3)
                 map["conts"] = conts
                 map["mcheck"]=mcheck.toString()
                 if (mid != null) map["mid"] = mid
                 map["ytps"] = mYtps
                 // mylist is only added when it is not null; the Unit from a failed read is still
                 // added.
                 mylist?.let { map["dataList"] = it }
                 UiManager.switcher(this, map = map, CheckAllNextActivity::class.java)
             }else{
                 showToast("请选择检查内容")
             }

          }
        // The scan does not start here; it starts only after onRequestPermissionsResult sees that
        // both permissions were granted.
        viewBinding.imgBit.setOnClickListener {
            //扫码
            requestPermission(CAMERA_REQ_CODE, REQUEST_CODE_SCAN_ONE)
        }
    }

    private val CAMERA_REQ_CODE = 1
    private val REQUEST_CODE_SCAN_ONE = 0X02
    private fun requestPermission(requestCode: Int, mode: Int) {

        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If either the camera or the storage permission is refused, the method returns without
        // showing any message.
        if (grantResults.size < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (requestCode == CAMERA_REQ_CODE) {
                //默认视图
                ScanUtil.startScan(
                    this,
                    REQUEST_CODE_SCAN_ONE,
                    HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create()
                )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // In the scan result, only requests with REQUEST_CODE_SCAN_ONE and RESULT_OK are read.
            val obj: HmsScan = data.getParcelableExtra(ScanUtil.RESULT)
            val originalValue = obj.originalValue
            try {
                RcLog.info("========="+originalValue)
                // 二维码内容中 code= 与 & 之间为编号，type=10 为检查项
                val code = originalValue.substringAfter("code=").substringBefore("&")
                RcLog.info("========="+code)
                // The type is everything after "type=". For "code=AB7&type=10" the code is "AB7"
                // and the type is "10". For "type=10&x=1" the type is "10&x=1", which leads to the
                // error toast. If "type=" is missing, the whole string is taken as the type, which
                // also fails to match.
                val codeType = originalValue.substringAfter("type=")
                RcLog.info("========="+codeType)
                when (codeType) {
                    "10" -> {
                        // The scanned code is used as a search value, so the list is narrowed to
                        // that code and nothing is auto-checked by it.
                        getHazardInfoBySubId(code)

                    }
                    else -> {
                        showToast("请扫描正确的二维码")
                    }

                }


            }catch (_:Exception){
                showToast("请扫描正确的二维码")
            }
        }
    }

    private fun getHazardInfoBySubId(searchValue:String?){
        showLoading("加载中...")
        val mapOf = mutableMapOf<String, Any>()
        searchValue?.let { mapOf["searchValue"]=it }
        // pageNum stays 1 in this class, so one query brings back at most the first 200 items.
        mapOf["pageNum"] = pageNum
        mapOf["pageSize"] = pageSize
        mapOf["subId"] = mSubId!!.toInt()
        searchDisposable?.dispose() //取消未完成的查询
        // The new request is kept both through addDisposable and in searchDisposable, so the next
        // call can cancel it before it arrives.
        val disposable =
            ApiRepository.getHazardInfoBySubIds(mapOf)
                .subscribe({
                    listDate = it
                    dismissLoading()
                    // Matching is by exact string equality, and it runs again on every later
                    // result, including search results, while scanCode is still set.
                    if (scanCode != null && scanCode.orEmpty().isNotEmpty()){
                        listDate?.let { its ->
                            its.forEach{ check ->
                                if(scanCode == check.joinHazardId){
                                    RcLog.info("======扫码返回的$scanCode   查询返回的 joinHazardId ${check.joinHazardId}")
                                    check.isChecked = true
                                }
                            }
                        }
                        // Both branches set a new copy of the list on the adapter. Only the
                        // pre-checking step differs between them.
                        mAdapter.setNewInstance(listDate?.toMutableList())
                    }else{
                        mAdapter.setNewInstance(listDate?.toMutableList())
                    }
                }, {
                    // On failure listDate and the adapter keep their earlier contents.
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
        addDisposable(disposable)
        searchDisposable = disposable

    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "开展检查"
        // The right-hand icon is INVISIBLE rather than GONE, so it still takes up its space in the
        // toolbar.
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }

    private fun initAdapter() {
        viewBinding.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.rvRecyclerView.adapter = mAdapter
    }
}
