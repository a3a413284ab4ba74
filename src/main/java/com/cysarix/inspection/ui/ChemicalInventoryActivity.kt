/*
 * Runs a chemical stock-check screen in which the user picks an entry from a left list, which
 * loads a matching right list, and then acts on the chosen right entry. The intent extra "type"
 * sets the mode: "1" keeps the cabinet-scan entry, "2" and "3" hide it and show the other button
 * row, and "3" sends the confirm button to label management instead of scanning. Picking a right
 * entry stores its id in mId and its index in mPosition, and every later navigation, scan and
 * stock query reads that row through these two fields. Scan results arrive in onActivityResult,
 * and a non-empty stock lookup opens LaboratoryActivity carrying the selected row's building,
 * department, sub and cabinet ids.
 */
package com.cysarix.inspection.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.response.ChemicalLeftBean
import com.rc.httpcore.vo.response.ChemicalRightBean
import com.cysarix.handheldinspection.databinding.ActivityChemicalInventoryBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.ChemicalLeftAdapter
import com.cysarix.inspection.ui.adapter.ChemicalRightAdapter
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager

/**
 * Two linked lists plus two scan paths: a tag scan through ScanActivity and a cabinet QR scan
 * through ScanUtil.
 */
class ChemicalInventoryActivity :
    BaseCountDownActivity<ActivityChemicalInventoryBinding>() {


    /**
     * 左边适配器
     */
    private val mAdapter by lazy {
        ChemicalLeftAdapter(this)
    }

    /**
     * 右边适配器
     */
    private val mRightAdapter by lazy {
        ChemicalRightAdapter(this)
    }


    /**
     * Left rows, assigned only when twosTageList succeeds; the left click handler indexes into it
     * by position.
     */
    private lateinit var toMutableList: MutableList<ChemicalLeftBean>


    /**
     * Id of the selected right row, or -1 when none is selected; butNext and butAffirm act only
     * when it is above -1.
     */
    private var mId = -1

    /**
     * Mode from the "type" extra; compared against "1", "2" and "3".
     */
    private var mType = ""

    /**
     * Right rows for the current left selection, replaced on each successful getListNoPage;
     * mPosition indexes into it.
     */
    private lateinit var toMutableRightList: MutableList<ChemicalRightBean>

    override fun createViewBinding(): ActivityChemicalInventoryBinding {
        return ActivityChemicalInventoryBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        // The caller must supply "type", or the non-null assertion throws.
        mType = intent.getStringExtra("type")!!
        if (mType == "2") {
            viewBinding.lineScan.visibility = View.GONE
            viewBinding.line.visibility = View.GONE
            viewBinding.lineTwo.visibility = View.VISIBLE
        } else if (mType == "3") {
            viewBinding.lineScan.visibility = View.GONE
            viewBinding.line.visibility = View.GONE
            viewBinding.lineTwo.visibility = View.VISIBLE
            viewBinding.toolBar.tvTitle.text = "标签管理"
        }

        initAdapter()

        // Starts the cabinet QR path: permission code 7, then a scan whose result comes back under
        // code 6.
        viewBinding.lineScan.setOnClickListener {
            requestPermission(CAMERA_REQ_CODE_TWOF, REQUEST_CODE_SCAN_ONE_F)
        }
    }


    /**
     * 初始化标题
     */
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
    }

    override fun initData() {
        super.initData()
        showLoading("加载中...")
        // The left list loads once here, and its disposable is registered with the base class
        // through addDisposable.
        val mAddDisposable = ApiRepository.twosTageList()
            .subscribe({
                dismissLoading()
                toMutableList = it.toMutableList()
                mAdapter.setNewInstance(toMutableList)
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(mAddDisposable)


        // Selecting a left row clears the right selection because the right list is about to be
        // replaced, so an old index would point into the new rows.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setDefSelect(position)
            mId = -1
            mPosition = -1
            if (mType == "1") {
                viewBinding.lineScan.visibility = View.GONE
            }
            // The deptId of the tapped left row is the key for loading the right list.
            rightList(toMutableList[position].deptId)
        }

        mRightAdapter.setOnItemClickListener { _, _, position ->
            mRightAdapter.setDefSelect(position)
            mId = toMutableRightList[position].id
            mPosition = position

            // In mode "1", choosing a right row brings back the scan entry that a left click hid.
            if (mType == "1" && viewBinding.lineScan.visibility == View.GONE) {
                viewBinding.lineScan.visibility = View.VISIBLE
            }
        }

        viewBinding.butNext.setOnClickListener {
            if (mId > -1) {
                val intent = Intent(this, ChemicalCabinetListActivity::class.java)
                intent.putExtra("id", mId)
                startActivity(intent)
            } else {
                showToast("请选择学院信息")
            }
        }

        // Mode "3" opens label management with the row id, and other modes start the tag-scan
        // permission flow, which ends in ScanActivity.
        viewBinding.butAffirm.setOnClickListener {
            if (mId > -1) {
                if (mType == "3") {
                    val intent = Intent(this, LabelManagementActivity::class.java)
                    intent.putExtra("id", mId)
                    startActivity(intent)
                } else {
                    requestPermission(CAMERA_REQ_CODE, REQUEST_CODE_SCAN_ONE)
                }
            } else {
                showToast("请选择学院信息")
            }
        }

        viewBinding.butCls.setOnClickListener {
            finish()
        }
        viewBinding.butCancel.setOnClickListener {
            finish()
        }

    }

    /**
     * 根据扫描的标签码查询库存
     */
    private fun inventoryInfo(scan: String) {
        // Queries stock by the scanned tag code, limited to the selected right row's id sent as
        // subId.
        RcLog.info("=====================in===444==444===mId=" + mId)
        showLoading("加载中...")
        val maps = LinkedHashMap<String, String>()
        maps["tagCode"] = scan
        maps["flag"] = "1"
        maps["subId"] = mId.toString()
        val addDisposable = ApiRepository.getAppStockList(maps)
            .subscribe({
                dismissLoading()
                // An empty result means the tag is not in this stock check, so only a toast is
                // shown.
                if (it.isEmpty()) {
                    T.showShort(this, "当前化学品不在盘点范围")
                } else {
                    val intent = Intent(this, LaboratoryActivity::class.java)
                    intent.putExtra("mtag", 1)
                    // Reads the selected right row, so mPosition must hold a valid index when the
                    // result arrives.
                    intent.putExtra("buildId", toMutableRightList[mPosition].buildId)
                    intent.putExtra("deptId", toMutableRightList[mPosition].deptId)
                    intent.putExtra("subId", toMutableRightList[mPosition].subId)
                    intent.putExtra("cabinetId", toMutableRightList[mPosition].cabinetId)
                    intent.putExtra("mIds", mId.toString())
                    intent.putExtra("takeType", "1")
                    // Only the first stock entry is forwarded, as "models", together with takeType
                    // "1" for the tag path.
                    intent.putExtra("models", it[0])
                    startActivity(intent)
                }
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(addDisposable)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // Only the layout managers and adapters are set here, and the data arrives later from
        // initData and rightList.
        showLoading("查询中....")
        viewBinding.rvRecyclerLeft.layoutManager = LinearLayoutManager(this)
        viewBinding.rvRecyclerLeft.adapter = mAdapter

        viewBinding.rvRecyclerRight.layoutManager = LinearLayoutManager(this)
        viewBinding.rvRecyclerRight.adapter = mRightAdapter

    }


    /**
     * 设置右边的数据
     */
    private fun rightList(id: Int) {
        showLoading("加载中...")
        val mAddDisposableRight = ApiRepository.getListNoPage(id)
            .subscribe({
                dismissLoading()
                toMutableRightList = it.toMutableList()
                mRightAdapter.setNewInstance(toMutableRightList)
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(mAddDisposableRight)

    }

    /**
     * CAMERA_REQ_CODE is the permission request code for the tag path, and REQUEST_CODE_SCAN_ONE
     * is the result code of its ScanActivity launch.
     */
    private val CAMERA_REQ_CODE: Int = 1
    private val REQUEST_CODE_SCAN_ONE: Int = 2

    /**
     * 申请摄像头和存储权限
     */
    private fun requestPermission(requestCode: Int, mode: Int) {
        // Asks for camera and external-storage read together, and onRequestPermissionsResult
        // routes by the request code passed in.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), requestCode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Both permissions must be granted, and if either is denied the method returns with no
        // message.
        if (grantResults.size < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // The tag path hands ScanActivity the selected row's ids as strings, along with takeType
        // "1".
        if (requestCode == CAMERA_REQ_CODE) {
            val intent = Intent(this, ScanActivity::class.java)
            intent.putExtra("mIds", mId.toString())
            intent.putExtra("buildId", toMutableRightList[mPosition].buildId.toString())
            intent.putExtra("deptId", toMutableRightList[mPosition].deptId.toString())
            intent.putExtra("subId", toMutableRightList[mPosition].subId.toString())
            intent.putExtra("takeType", "1")
            startActivityForResult(
                intent,
                REQUEST_CODE_SCAN_ONE
            )
        } else if (requestCode == CAMERA_REQ_CODE_TWOF) {
            ScanUtil.startScan(
                this, REQUEST_CODE_SCAN_ONE_F,
                HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create()
            )
        } else {
            ScanUtil.startScan(
                this, REQUEST_CODE_SCAN_ONE_TWO,
                HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create()
            )
        }
    }


    private val CAMERA_REQ_CODE_TWO: Int = 3
    private val REQUEST_CODE_SCAN_ONE_TWO: Int = 4

    private val CAMERA_REQ_CODE_TWOF: Int = 7
    private val REQUEST_CODE_SCAN_ONE_F: Int = 6
    /**
     * Index of the selected right row, or -1, set together with mId in the click handlers.
     */
    private var mPosition: Int = -1

    /**
     * Dispatches scan results, and a cancelled or data-less result for any request code shows a
     * rescan toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) {
            T.showShort(this, "请重新扫码")
            return
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // 扫码返回结果
            val obj: HmsScan = data.getParcelableExtra(ScanUtil.RESULT) as HmsScan
            val dataStr = obj.originalValue
            inventoryInfo(dataStr)
        } else if (requestCode == REQUEST_CODE_SCAN_ONE_F) {
            // 二维码内容中带有 code 与 type 参数
            val obj: HmsScan = data.getParcelableExtra(ScanUtil.RESULT) as HmsScan
            val dataStr = obj.originalValue
            try {
                RcLog.info("=========" + dataStr)
                // code is the text between "code=" and the next "&", so "x?code=A1&type=8" gives
                // "A1". If "code=" is missing, substringAfter returns the whole string.
                var code =
                    dataStr.substringAfter("code=").substringBefore("&")
                RcLog.info("=========" + code)
                // codeType is everything after "type=", so the check below passes only when
                // "type=8" ends the string; "type=8&x=1" gives "8&x=1" and is rejected.
                var codeType = dataStr.substringAfter("type=")
                RcLog.info("=========" + codeType)
                if (codeType != null && codeType == "8") {
                    inventoryInfoSan(code)
                } else {
                    showToast("请扫描正确的二维码")
                }
            } catch (e: Exception) {
                showToast("请扫描正确的二维码")
            }
        }
    }


    /**
     * 根据扫描的柜子编码查询库存
     */
    private fun inventoryInfoSan(scan: String) {
        // Queries stock by the cabinet code from the QR string, with no subId, unlike
        // inventoryInfo.
        RcLog.info("=====================in===3==333====")
        showLoading("加载中...")
        val maps = LinkedHashMap<String, String>()
        maps["cabinetId"] = scan
        maps["flag"] = "1"
        val addDisposable = ApiRepository.getAppStockList(maps)
            .subscribe({
                dismissLoading()
                RcLog.info("=====================in===2======")
                if (it.isEmpty()) {
                    T.showShort(this, "当前化学品不在盘点范围")
                } else {
                    // Opens LaboratoryActivity the same way as inventoryInfo but with takeType
                    // "2", and it too reads the selected right row through mPosition.
                    val intent = Intent(this, LaboratoryActivity::class.java)
                    intent.putExtra("mtag", 1)
                    intent.putExtra("buildId", toMutableRightList[mPosition].buildId)
                    intent.putExtra("deptId", toMutableRightList[mPosition].deptId)
                    intent.putExtra("subId", toMutableRightList[mPosition].subId)
                    intent.putExtra("cabinetId", toMutableRightList[mPosition].cabinetId)
                    intent.putExtra("mIds", mId.toString())
                    intent.putExtra("models", it[0])
                    intent.putExtra("takeType", "2")
                    startActivity(intent)
                }
            }, {
                dismissLoading()
                showNetError(it)
                it.printStackTrace()

                RcLog.info("=====================in=========")
            })
        addDisposable(addDisposable)
    }
}
