/*
 * Shows one chemical stock item during an inventory check and compares its recorded department,
 * building, room and (unless takeType is "1") cabinet with the location under check. upView
 * recomputes the mismatch flags, error count and result text whenever a new item is loaded, either
 * from the "models" extra or from a scan lookup in inventoryInfo. "Continue" saves a head row and
 * a detail row through RoomUtils, then asks for permissions and opens ScanActivity to load the
 * next item. "Submit" sends the current item plus all stored details for the room, and on success
 * a handler clears both tables and returns to MainActivity. Permission and activity results are
 * routed by request code.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.HxpTakeStockDetail
import com.rc.httpcore.vo.InventoryList
import com.rc.httpcore.vo.InventorySubmissionVo
import com.rc.httpcore.vo.request.UpdateRfidReq
import com.jallelin.printerlibrary.common.Printer_Params
import com.cysarix.handheldinspection.databinding.ActivityLaboratoryBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.room.HxpTakeDetail
import com.cysarix.inspection.room.InventoryHead
import com.cysarix.inspection.room.RoomUtils
import com.cysarix.inspection.util.PrinterUtils
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager
import com.cysarix.inspection.widget.ButtomDialogView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fields hold the loaded item, the location being checked and the per-item check outcome that the
 * submit and continue handlers copy into records.
 */
class LaboratoryActivity : BaseCountDownActivity<ActivityLaboratoryBinding>() {
    /**
     * Count of mismatched location fields for the current item, 0 to 4, reset to 0 at the start of
     * every upView.
     */
    var errorNum: Int = 0
    /**
     * Passed through unchanged to ScanActivity when continuing the inventory.
     */
    private var mIds: String? = null
    var mParcelableExtra: InventoryList? = null
    /**
     * The four location IDs under check come from the intent only when mtag is 1, and stay -1
     * otherwise, so any item compared against them then counts as a mismatch.
     */
    private var mBuildId: Int = -1
    private var mCabinetId: Int = -1
    private var mDeptId: Int = -1
    private var mSubId: Int = -1
    lateinit var roomUtils: RoomUtils

    var mTakeType: String? = null
    /**
     * Encoded as the QR code by printDate; refreshed whenever a new item is loaded.
     */
    private var tagCode: String? = null
    private var mTag: Int = -1

    override fun createViewBinding(): ActivityLaboratoryBinding {
        return ActivityLaboratoryBinding.inflate(LayoutInflater.from(this))
    }


    /**
     * Starts with a single space, so a result with two mismatches reads " BuildName,SubName,"
     * including that leading space.
     */
    var mInventoryResults = StringBuffer(" ")

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        // With mtag other than 1 no item is loaded here, and mParcelableExtra stays null until a
        // scan lookup succeeds.
        mTag = intent.getIntExtra("mtag", -1)
        mTakeType = intent.getStringExtra("takeType")
        mIds = intent.getStringExtra("mIds")
        if (mTag == 1) {
            mBuildId = intent.getIntExtra("buildId", -1)
            mCabinetId = intent.getIntExtra("cabinetId", -1)
            mDeptId = intent.getIntExtra("deptId", -1)
            mSubId = intent.getIntExtra("subId", -1)
            mParcelableExtra = intent.getParcelableExtra("models")
            // Throws if the "models" extra is missing, since the item is required in this mode.
            tagCode = mParcelableExtra!!.tagCode
            upView()
        }
        // Opens SwipeCardLoginActivity with the item's chemicalId; throws if no item has been
        // loaded yet.
        viewBinding.butRfid.setOnClickListener {
            val map = mutableMapOf<String, String>()
            RcLog.info("=========绑定是的id" + mParcelableExtra!!.chemicalId)
            map["chemicalId"] = mParcelableExtra!!.chemicalId.toString()
            UiManager.switcher(this@LaboratoryActivity, map, SwipeCardLoginActivity::class.java)
        }
        //打印
        viewBinding.butPrint.setOnClickListener {
            // initP runs on its own thread; printDate runs after it finishes.
            Thread {
                // Printer setup runs off the main thread; printing itself touches views, so it is
                // posted back to the UI thread.
                initP()
                runOnUiThread { printDate() }
            }.start()


        }
        //提交
        viewBinding.butCommit.setOnClickListener {
            RcLog.info("====2===当前盘点类型：" + mParcelableExtra!!.takeType)
            val buttomDialogView =
                ButtomDialogView(this@LaboratoryActivity, object : ButtomDialogView.IDialogClick {
                    override fun clickCallAffirm(title: String) {
                        RcLog.info("==========" + title)
                        val remark: String = viewBinding.edHazardDescribe.text.toString()
                        // Every listed field of the item must be non-null or the !! throws;
                        // stockNum is outUsages truncated to Int and remark is the text typed in
                        // the remark box.
                        val remarks = HxpTakeStockDetail(
                            /* buildFlag = */ buildFlag,
                            /* cabinetFlag = */ cabinetFlag,
                            /* chemicalBuildId = */ mParcelableExtra!!.buildId!!,
                            /* chemicalBuildName = */ mParcelableExtra!!.buildName!!,
                            /* chemicalCabinetId = */ mParcelableExtra!!.cabinetId!!,
                            /* chemicalCabinetName = */ mParcelableExtra!!.cabinetName!!,
                            /* chemicalDpetId = */ mParcelableExtra!!.deptId!!,
                            /* chemicalDpetName = */ mParcelableExtra!!.deptName!!,
                            /* chemicalId = */ mParcelableExtra!!.chemicalId!!,
                            /* chemicalNum = */ mParcelableExtra!!.chemicalNum!!,
                            /* chemicalSubId = */ mParcelableExtra!!.subId!!,
                            /* chemicalSubName = */ mParcelableExtra!!.subName!!,
                            /* chemicalType = */ mChemicalType,
                            /* deptFlag = */ deptFlag,
                            /* remark = */ "$remark",
                            /* stockId = */ mParcelableExtra!!.id!!,
                            /* stockNum = */ mParcelableExtra!!.outUsages!!.toInt(),
                            /* subFlag = */ subFlag,
                            /* takeResult = */ mInventoryResults.toString()
                        )
                        // Cleared so repeated submit attempts do not pile up; the current item
                        // always sits at index 0, and initDataBase appends the stored details
                        // after it.
                        listDate.clear()
                        listDate.add(0, remarks)

                        RcLog.info("======1=当前盘点类型：" + mTakeType)
                        // Uses the title returned by the dialog as the submission remark;
                        // mTakeType must be set or !! throws.
                        val mInventorySubmissionVo = InventorySubmissionVo(
                            /* cabinetId = */ "" + mParcelableExtra!!.cabinetId,
                            /* cabinetName = */ mParcelableExtra!!.cabinetName!!,
                            /* errorNumber = */ errorNum,
                            /* hxpTakeStockDetailList = */
                            listDate,
                            /* id = */ mParcelableExtra!!.subId!!,
                            /* name = */ mParcelableExtra!!.subName!!,
                            /* subRoom = */ mParcelableExtra!!.subRoom!!,
                            /* id1 = */ mParcelableExtra!!.buildId!!,
                            /* name1 = */ mParcelableExtra!!.buildName!!,
                            /* id2 = */ mParcelableExtra!!.deptId!!,
                            /* name2 = */ mParcelableExtra!!.deptName!!,
                            /* remark = */ title!!,
                            /* takeType = */ mTakeType!!,
                        )
                        // Submission continues asynchronously; the dialog callback returns at
                        // once.
                        initDataBase(mInventorySubmissionVo)
                    }
                })
            buttomDialogView.show()

        }

        // Saves the current item locally and then starts the scan for the next one; the loading
        // dialog opened here is dismissed in saveDataBese.
        viewBinding.butContinueInventory.setOnClickListener {
            showLoading("正在添加数据...")
            val remark: String = viewBinding.edHazardDescribe.text.toString()
            // Same field mapping as the submit record, but as a Room entity so it can be stored
            // until the final submission.
            val remarks = HxpTakeDetail(
                /* buildFlag = */ buildFlag,
                /* cabinetFlag = */ cabinetFlag,
                /* chemicalBuildId = */ mParcelableExtra!!.buildId!!,
                /* chemicalBuildName = */ mParcelableExtra!!.buildName!!,
                /* chemicalCabinetId = */ mParcelableExtra!!.cabinetId!!,
                /* chemicalCabinetName = */ mParcelableExtra!!.cabinetName!!,
                /* chemicalDpetId = */ mParcelableExtra!!.deptId!!,
                /* chemicalDpetName = */ mParcelableExtra!!.deptName!!,
                /* chemicalId = */ mParcelableExtra!!.chemicalId!!,
                /* chemicalNum = */ mParcelableExtra!!.chemicalNum!!,
                /* chemicalSubId = */ mParcelableExtra!!.subId!!,
                /* chemicalSubName = */ mParcelableExtra!!.subName!!,
                /* chemicalType = */ mChemicalType,
                /* deptFlag = */ deptFlag,
                /* remark = */ "$remark",
                /* stockId = */ mParcelableExtra!!.id!!,
                /* stockNum = */ mParcelableExtra!!.outUsages!!.toInt(),
                /* subFlag = */ subFlag,
                /* takeResult = */ mInventoryResults.toString()
            )

            RcLog.info("======1=当前盘点类型：" + mTakeType)
            // The head row carries no remark; the remark is only supplied by the submit dialog.
            val mInventoryHead = InventoryHead(
                /* cabinetId = */ "" + mParcelableExtra!!.cabinetId,
                /* cabinetName = */
                mParcelableExtra!!.cabinetName!!,
                /* errorNumber = */
                errorNum,
                /* id = */
                mParcelableExtra!!.subId!!,
                /* name = */
                mParcelableExtra!!.subName!!,
                /* subRoom = */
                mParcelableExtra!!.subRoom!!,
                /* id1 = */
                mParcelableExtra!!.buildId!!,
                /* name1 = */
                mParcelableExtra!!.buildName!!,
                /* id2 = */
                mParcelableExtra!!.deptId!!,
                /* name2 = */
                mParcelableExtra!!.deptName!!,
                /* remark = */
                null,
                /* takeType = */
                mTakeType!!,
            )
            //存储到数据库
            saveDataBese(
                headInfo = mInventoryHead,
                detailInfo = remarks,
            )
        }
    }


    /**
     * Inserts the head row only when none exists for its subId, so one room has one head and many
     * detail rows; the detail row is added every time.
     */
    private fun saveDataBese(
        headInfo: InventoryHead,
        detailInfo: HxpTakeDetail,
    ) {
        roomUtils = RoomUtils.getInstance()
        // launch returns at once, so dismissLoading and the permission request below run while the
        // lookup and inserts may still be in progress.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                //查询数据库的数据是否存在
                roomUtils.getInventoryHeadSubIds("${headInfo.subId}")

            }?.let {

            } ?: kotlin.run {
                // Runs only when the lookup on the IO dispatcher returned null.
                roomUtils.addAllHead(headInfo)
            }
            //存储至数据库
            roomUtils.addHxpTakeStockDetail(detailInfo)
        }
        // Asking for CAMERA_REQ_CODE_H leads onRequestPermissionsResult to open ScanActivity for
        // the next item.
        dismissLoading()
        requestPermission(CAMERA_REQ_CODE_H, REQUEST_CODE_SCAN_ONE)
    }


    /**
     * Builds the final submission: the current item first, then every stored detail row for the
     * same room, then posts it through laboratoryDetails.
     */
    fun initDataBase(
        headInfo: InventorySubmissionVo,
    ) {
        roomUtils = RoomUtils.getInstance()

        //全局的启动一个协程
        GlobalScope.launch(Dispatchers.Main) {
            // The existence check runs on the IO dispatcher; a non-null head means earlier items
            // of this room were saved with Continue.
            withContext(Dispatchers.IO) {
                //查询数据库的数据是否存在
                roomUtils.getInventoryHeadSubIds("${headInfo.subId}")

            }?.let {
                // Throws if the detail query returns null while a head row exists.
                val hxpTakeStockDetailList = roomUtils.getAllDetailSubIds("${headInfo.subId}")
                //加载当前盘点的数据
                hxpTakeStockDetailList!!.forEachIndexed { index, it ->
                    val remarks = HxpTakeStockDetail(
                        /* buildFlag = */ it.buildFlag!!,
                        /* cabinetFlag = */ it.cabinetFlag!!,
                        /* chemicalBuildId = */ it.chemicalBuildId!!,
                        /* chemicalBuildName = */ it.chemicalBuildName!!,
                        /* chemicalCabinetId = */ it.chemicalCabinetId!!,
                        /* chemicalCabinetName = */ it.chemicalCabinetName!!,
                        /* chemicalDpetId = */ it.chemicalDpetId!!,
                        /* chemicalDpetName = */ it.chemicalDpetName!!,
                        /* chemicalId = */ it.chemicalId!!,
                        /* chemicalNum = */ it.chemicalNum!!,
                        /* chemicalSubId = */ it.chemicalSubId!!,
                        /* chemicalSubName = */ it.chemicalSubName!!,
                        /* chemicalType = */ it.chemicalType!!,
                        /* deptFlag = */ it.deptFlag!!,
                        /* remark = */ it.remark!!,
                        /* stockId = */ it.stockId!!,
                        /* stockNum = */ it.stockNum!!,
                        /* subFlag = */ it.subFlag!!,
                        /* takeResult = */ it.takeResult!!
                    )
                    // index + 1 keeps stored rows after the current item; with two stored rows
                    // they land at positions 1 and 2.
                    listDate.add(index + 1, remarks)
                }
                // Replaces the list already in headInfo so the submission contains the stored rows
                // too.
                headInfo.hxpTakeStockDetailList = listDate
                laboratoryDetails(headInfo)
            }
                ?: kotlin.run {
                    // No head row for this room, so only the current item is submitted.
                    RcLog.info("doSomething 1")
                    laboratoryDetails(headInfo)
                }
            withContext(Dispatchers.IO) {
            }

            withContext(Dispatchers.IO) {
            }

        }


    }

    /**
     * The left icon only closes this screen; the right one closes it and also opens MainActivity.
     */
    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }  //左入口(返回)
        //适配标题
        viewBinding.toolBar.tvTitle.text = "详情"
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
            UiManager.switcher(this, MainActivity::class.java)
        }
    }

    //更新是否检查界面ui
    private fun upView() {
        // Cleared first so that the previous item's remark, result, flags and red names do not stay:
        // each item is judged on its own.
        viewBinding.edHazardDescribe.setText("")
        // Resetting errorNum here keeps it counting only this item's mismatches, so the value sent
        // with the head row is per item.
        mInventoryResults = StringBuffer(" ")
        errorNum = 0
        deptFlag = 1
        buildFlag = 1
        subFlag = 1
        cabinetFlag = 1
        mChemicalType = 1
        // The four location labels take the colors of tvChemicalName, which upView never recolors,
        // undoing any mismatch highlight from the previous item.
        for (name in listOf(viewBinding.tvCollege, viewBinding.tvBuildName, viewBinding.tvSub, viewBinding.tvCabinet)) {
            name.setTextColor(viewBinding.tvChemicalName.textColors)
        }
        viewBinding.edHazardDescribe.setHint("请输入备注")
        viewBinding.tvChemicalNum.text = mParcelableExtra?.chemicalNum
        viewBinding.tvChemicalName.text = mParcelableExtra?.chemicalName
        viewBinding.tvCas.text = mParcelableExtra?.casNum
        viewBinding.tvClassifyAttribute.text = mParcelableExtra?.classifyAttribute

        // 物态(1:固体 2:液体 3:气体 4:其他)
        when (mParcelableExtra?.chemicalShape) {
            // Codes 1 to 4 each map to a shape label; any other value or a null item leaves the
            // previous text in place.
            1 -> {
                viewBinding.tvChemicalShape.text = "固体"
            }
            2 -> {
                viewBinding.tvChemicalShape.text = "液体"
            }
            3 -> {
                viewBinding.tvChemicalShape.text = "气体"
            }
            4 -> {
                viewBinding.tvChemicalShape.text = "其他"
            }
        }
        // Amount and unit are joined with no separator; a null part shows as "null".
        viewBinding.tvChemicalAmount.text =
            "${mParcelableExtra?.chemicalAmount}${mParcelableExtra?.chemicalAmountUnit}"
        viewBinding.tvCollege.text = mParcelableExtra?.deptName
        // Example: department and cabinet match, building and room differ, takeType "2": errorNum
        // becomes 2, buildFlag and subFlag 0, mChemicalType 0, and both names are appended to the
        // result text.
        if (mParcelableExtra?.deptId != mDeptId) {
            mInventoryResults.append(viewBinding.tvCollege.text.toString() + ",")
            deptFlag = 0
            mChemicalType = 0
            viewBinding.tvCollege.setTextColor(ContextCompat.getColor(this, R.color.purple_ff00))
            errorNum++
        }
        viewBinding.tvBuildName.text = mParcelableExtra?.buildName
        if (mParcelableExtra?.buildId != mBuildId) {
            mInventoryResults.append(viewBinding.tvBuildName.text.toString() + ",")
            buildFlag = 0
            mChemicalType = 0
            viewBinding.tvBuildName.setTextColor(ContextCompat.getColor(this, R.color.purple_ff00))
            errorNum++
        }
        viewBinding.tvSub.text = mParcelableExtra?.subName
        if (mParcelableExtra?.subId != mSubId) {
            mInventoryResults.append(viewBinding.tvSub.text.toString() + ",")
            subFlag = 0
            mChemicalType = 0
            viewBinding.tvSub.setTextColor(ContextCompat.getColor(this, R.color.purple_ff00))
            errorNum++
        }
        // With takeType "1" the cabinet is neither shown nor compared, and cabinetFlag and
        // mChemicalType end as 1 whatever the checks above set.
        if (mTakeType.equals("1")) {
            cabinetFlag = 1
            mChemicalType = 1
            viewBinding.relCabinet.visibility = View.GONE
        } else {
            viewBinding.relCabinet.visibility = View.VISIBLE
            viewBinding.tvCabinet.text = mParcelableExtra?.cabinetName
            // Cabinet name is appended without a trailing comma, as it is the last possible entry.
            if (mParcelableExtra?.cabinetId != mCabinetId) {
                mInventoryResults.append(viewBinding.tvCabinet.text.toString())
                cabinetFlag = 0
                mChemicalType = 0
                viewBinding.tvCabinet.setTextColor(ContextCompat.getColor(this, R.color.purple_ff00))
                errorNum++
            }
        }
        // Shown as the raw value; the records store it truncated to Int.
        viewBinding.tvInventory.text = "${mParcelableExtra?.outUsages}"

        viewBinding.tvExpirationTime.text =
            mParcelableExtra?.expirationTime

        viewBinding.tvInventoryResults.text = mInventoryResults.toString()

        // A remark already on the item is prefilled so it is kept unless edited.
        if (mParcelableExtra!!.remark != null) {
            viewBinding.edHazardDescribe.setText("${mParcelableExtra!!.remark}")//备注
        }

    }

    /**
     * 1 when every compared location field matched, 0 once any mismatch was found, subject to the
     * takeType "1" override in upView.
     */
    var mChemicalType = 1

    /**
     * Posts the submission; success hands off to weakHandler, which clears local data and
     * navigates, while failure leaves local data in place so the user can retry.
     */
    private fun laboratoryDetails(
        mInventorySubmissionVo: InventorySubmissionVo,
    ) {
        //盘点提交
        showLoading("加载中...")
        RcLog.info("提交信息：" + mInventorySubmissionVo)
        val disposableRight = ApiRepository.getHxpTakeStockCommit(mInventorySubmissionVo)
            .subscribe({ data ->
                dismissLoading()
                RcLog.info("成功-------------")
                // The message content is not checked by the handler; any message triggers the
                // cleanup.
                weakHandler.sendEmptyMessageDelayed(
                    1,
                    1,
                )
            }, { throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()
            })
        // Registered so the request can be disposed with the activity.
        addDisposable(disposableRight)
    }


    private fun initP() {
        PrinterUtils.getInstance().init()
    }

    /**
     * Prints the chemical name and the item's tagCode as a centered QR code with trailing blank
     * lines; a null tagCode is printed as the text "null".
     */
    private fun printDate() {
        val mManager = PrinterUtils.getManager()
        mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        mManager.PrintChars(viewBinding.tvChemicalName.text.toString() + " \n")
        mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        mManager.PrintQRWidth(2)
        mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        mManager.PrintQR("$tagCode")
        mManager.PrintChars("\n\n\n\n\n")
    }

    /**
     * Shared between the submit callback and initDataBase; it is rebuilt on each submit.
     */
    var listDate: MutableList<HxpTakeStockDetail> = mutableListOf()

    private fun getList() {

    }


    /**
     * A nested class, not inner, so a pending message holds the activity only through the weak
     * reference and does nothing once it is collected.
     */
    class WeakReferenceHandler(obj: LaboratoryActivity) :
        Handler(Looper.getMainLooper()) {
        val mRef: WeakReference<LaboratoryActivity> = WeakReference(obj)

        override fun handleMessage(msg: Message) {
            mRef.get()?.let {
                it.roomUtils = RoomUtils.getInstance()
                // Deletes all head and detail rows, not just this room's, then returns to
                // MainActivity.
                GlobalScope.launch(Dispatchers.Main) {
                    it.roomUtils.deleteAllDataHead()
                    it.roomUtils.deleteAllDataDetail()
                    //跳转
                    val intent = Intent(mRef.get(), MainActivity::class.java)
                    // CLEAR_TOP removes activities stacked above an existing MainActivity instead
                    // of adding another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    it.startActivity(intent)
                    it.finish()
                }
            }

        }
    }

    var deptFlag = 1//： 判断盘点状态: 默认是正常的1； 其他情况盘点都是0。 学院
    var buildFlag = 1//： 判断盘点状态: 默认是正常的1； 其他情况盘点都是0。 楼栋
    var subFlag = 1//： 判断盘点状态: 默认是正常的1； 其他情况盘点都是0。 房间
    var cabinetFlag = 1//： 判断盘点状态: 默认是正常的1； 其他情况盘点都是0。 柜子


    /**
     * CAMERA_REQ_CODE and REQUEST_CODE_SCAN_ONE pair the permission request with the HMS scan used
     * to bind a code to the stock; the _H pair does the same for ScanActivity when continuing.
     */
    private val CAMERA_REQ_CODE = 1//扫码请求码
    private val REQUEST_CODE_SCAN_ONE = 2

    private val CAMERA_REQ_CODE_H = 4//继续盘点请求码
    private val REQUEST_CODE_SCAN_ONE_H = 5

    /**
     * Camera and external-storage read are requested together under requestCode; the outcome
     * arrives in onRequestPermissionsResult.
     */
    private fun requestPermission(requestCode: Int, mode: Int) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf<String>(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both permissions must be granted; any denial or a short result array returns without
        // feedback.
        if (grantResults.size < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // Any code other than CAMERA_REQ_CODE, including CAMERA_REQ_CODE_H, falls to the
        // ScanActivity branch.
        if (requestCode == CAMERA_REQ_CODE) {
            ScanUtil.startScan(
                this,
                REQUEST_CODE_SCAN_ONE,
                HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(0)
                    .create()
            )
        } else {
            val intent = Intent(this, ScanActivity::class.java)
            intent.putExtra("mIds", mIds)
            // Location IDs are sent as strings and only when they were set, so ScanActivity sees
            // them absent rather than "-1".
            if (mCabinetId != -1) {
                intent.putExtra("cabinetId", "$mCabinetId")
            }
            if (mSubId != -1) {
                intent.putExtra("subId", "$mSubId")
            }
            intent.putExtra("mtag", 1)
            intent.putExtra("takeType", mTakeType)
            // ScanActivity is expected to return an HmsScan under ScanUtil.RESULT, which
            // onActivityResult reads for this code.
            startActivityForResult(intent, REQUEST_CODE_SCAN_ONE_H)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans or missing data are ignored silently.
        if (resultCode != RESULT_OK || data == null) {
            return
        }

        // Binds the scanned value as the RFID code of the current stock id and prints a label for
        // it.
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            val obj = data.getParcelableExtra<HmsScan>(ScanUtil.RESULT)!!
            showLoading("加载中...")
            var updateRfidReq = UpdateRfidReq()
            updateRfidReq.id = mParcelableExtra!!.id
            updateRfidReq.rfidCode = obj.originalValue
            val disposableRight = ApiRepository.updateStock(updateRfidReq)
                .subscribe({ b ->
                    dismissLoading()
                    // The label is printed only when the update call yields null.
                    if (b == null) {
                        RcLog.info("成功-------------")
                        printRfid(obj.originalValue)
                    }
                }, { throwable ->
                    dismissLoading()
                    showNetError(throwable)
                    throwable.printStackTrace()
                })
            addDisposable(disposableRight)
            return
        }
        // The scanned value is looked up to load the next item into this same screen.
        if (requestCode == REQUEST_CODE_SCAN_ONE_H) {
            val obj = data.getParcelableExtra<HmsScan>(ScanUtil.RESULT)!!
            inventoryInfo(obj.originalValue)
            return
        }

        // Reached only for an OK result with an unhandled request code.
        T.showShort(this, "扫码返回")

    }


    //继续盘点
    private fun inventoryInfo(scan: String) {
        //  1、扫码后 请求扫码接口 成功后更新ui
        RcLog.info("=====================in===继续盘点mTakeType" + mTakeType)

        showLoading("加载中...")
        // Example: takeType "2" and cabinet 7 give {tagCode=scan, flag=1, cabinetId=7}; takeType
        // "1" sends subId instead of cabinetId.
        val map = mutableMapOf("tagCode" to scan)
        map["flag"] = "1"
        if (mTakeType.equals("1")) {
            map["subId"] = "$mSubId" //房间ID
        } else {
            map["cabinetId"] = "$mCabinetId" //柜子ID
        }
        val disposable = ApiRepository
            .getAppStockList(
                map
            )
            .subscribe({ list ->
                dismissLoading()
                // An empty list means the tag is outside the current check scope, and the shown
                // item stays unchanged.
                if (list.isEmpty()) {
                    showToast("当前化学品不在盘点范围")
                } else {
                    // Only the first match is used; upView then recomputes flags and error count
                    // for it.
                    mParcelableExtra = list[0] as InventoryList
                    tagCode = mParcelableExtra!!.tagCode
                    upView()
                }
            }, { throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()
            })
        addDisposable(disposable)
    }

    //rfid绑定打印
    private fun printRfid(originalValue: String) {
        //打印
        Thread { initP() }.start()
        // Setup runs on a separate thread and this method prints without waiting for it to finish.
        val mManager = PrinterUtils.getManager()
        mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        mManager.PrintChars(originalValue + " \n")
        mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        mManager.PrintQRWidth(2)
        mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        mManager.PrintQR(originalValue)
        mManager.PrintChars("\n\n\n\n\n")
    }

    /**
     * Printer teardown and pending handler messages are cleared together.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Only Error is caught here; if destroy throws one, the handler cleanup on the next line
        // is skipped.
        try {
            PrinterUtils.getInstance().destroy()
            weakHandler.removeCallbacksAndMessages(null)
        } catch (e: Error) {
        }
    }

    /**
     * Created on first use, which is the success path of laboratoryDetails or the cleanup in
     * onDestroy.
     */
    private val weakHandler: WeakReferenceHandler by lazy {
        WeakReferenceHandler(
            this
        )
    }

}
