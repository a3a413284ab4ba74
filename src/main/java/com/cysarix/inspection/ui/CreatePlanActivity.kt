/*
 * Starts an inspection. The user first picks a laboratory, either from a searchable dialog, from a
 * scanned code or from a value passed in the launching intent. Then the user picks one of that
 * lab's plans or types a custom title, and sets the dates, category, result and rectification
 * details. Picking a lab fills the lab fields and loads its plans into spTitle. Choosing a plan
 * loads its details into mBean and locks the cycle dates. The tvCustom label doubles as the mode
 * flag: while it reads 自定义输入 the screen is in plan mode, otherwise it is in custom-title mode.
 * tvCommit creates or updates a plan directly, while tvNext builds a SpecialInspectionBean and
 * hands it to CheckAllNextActivity or, after a camera-permission request, to a scan flow that
 * returns through onActivityResult.
 */
package com.cysarix.inspection.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.core.app.ActivityCompat
import com.codbking.widget.DatePickDialog
import com.codbking.widget.bean.DateType
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.AppNoAuthList
import com.rc.httpcore.vo.InventoryList
import com.rc.httpcore.vo.Record
import com.rc.httpcore.vo.SpecialInspectionBean
import com.cysarix.handheldinspection.databinding.ActivityCreatePlanBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.SpinnerBuildingAdapter
import com.cysarix.inspection.ui.adapter.SpinnerDateAdapter
import com.cysarix.inspection.ui.adapter.SpinnerDateTwoAdapter
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager
import com.cysarix.inspection.widget.CollegeDialogView
import com.cysarix.inspection.widget.PlanTitleDialogView
import java.util.Calendar
import java.util.Date

//选择实验室---然后是计划标题---然后开展检查
class CreatePlanActivity : BaseCountDownActivity<ActivityCreatePlanBinding>() {
    /**
     * Labs returned by the latest search typed into the lab dialog; clickCallAffirm indexes it by
     * the dialog's position, so it must hold the same list the dialog is showing.
     */
    private var listDate: List<InventoryList>? = null
    /**
     * Created anew on each tap of edSubjectName; getBuildBySubDate pushes search results into it,
     * which needs upDialogView to have run first because the property is lateinit.
     */
    private lateinit var collegeDialogView: CollegeDialogView
    /**
     * Plans for the chosen lab, kept only where isSelfData() is 1; spTitle's adapter is built from
     * this same list, so spinner positions index it directly.
     */
    private var mRecordList: List<Record>? = null
    /**
     * Payload for the create, update and next-step paths. disposableDate fills it from the server,
     * tvNext and commitDate replace it with a fresh bean, and commitDateUpdate edits whatever it
     * currently holds.
     */
    private var mBean: SpecialInspectionBean? = null
    /**
     * Buildings from getBuildingDate; spBuildName's positions index this list.
     */
    private var mBuildingDate: List<InventoryList>? = null
    /**
     * Department list from getDepDate, used to seed mDeptId and mCollegeName with its first entry.
     */
    private var mCollegeDate: List<AppNoAuthList>? = null
    /**
     * Department id of the chosen lab, sent as deptId; getDepDate also writes the first
     * department's id here when that list loads.
     */
    private var mDeptId = 0
    private var mEdSubjectName: EditText? = null
    private val emptyArr = arrayOf<String>()
    /**
     * Permission request code that leads to PlanScanActivity in onRequestPermissionsResult.
     */
    private val CAMERA_REQ_CODE = 1
    /**
     * Permission request code used by imgScan; onRequestPermissionsResult sends any granted code
     * other than CAMERA_REQ_CODE to the direct lab scanner.
     */
    private val CAMERA_REQ_CODE_TWO = 4
    /**
     * Activity result code for PlanScanActivity; onActivityResult parses its result as a plan code
     * checked against mSubId.
     */
    private val REQUEST_CODE_SCAN_ONE = 2
    /**
     * Activity result code for the lab scan; onActivityResult treats any code other than
     * REQUEST_CODE_SCAN_ONE this way.
     */
    private val REQUEST_CODE_SCAN_TWO = 3
    private var mid: String? = null  //    实验室自查计划 item 选择的  id
    private var mTitle: String? = null   //    实验室自查计划 item 选择的  名称
    /**
     * Empty until a lab is chosen; tvNext and tvCommit both refuse to go on while it is empty.
     */
    private var mSubId = ""  //    实验室 item 选择的  id    subId
    /**
     * -1 means no category is chosen and blocks both tvNext and tvCommit. It is set by spInspect,
     * by the selected plan in spTitle and upViewIsHide, and reset to -1 whenever a new plan list
     * loads.
     */
    private var checkCategory = -1 //选择检查类型//1 综合检查，2.专项检查
    /**
     * Department name of the chosen lab, sent as collegeName.
     */
    private var mCollegeName = ""
    private var mBuildId = "" //"`building_id`
    private var mBuildName = "" //"`building_name`
    private var mSubjectName = "" //"`name`
    /**
     * Position of the selected plan in mRecordList, forwarded as recordindex to the scan screens;
     * stays -1 until upViewIsHide(1, ...) runs.
     */
    private var recordIndex = -1
    /**
     * Record of the selected plan; upViewIsHide(2, ...) clears it when the user switches to a
     * custom title.
     */
    var mRecord: Record? = null
    /**
     * Rectification notice mode sent as rectifyNotice; starts at 1 to match radioInform.
     */
    private var mRectifyNotice = 1

    /**
     * Every viewBinding access below goes through the binding inflated here.
     */
    override fun createViewBinding(): ActivityCreatePlanBinding {
        return ActivityCreatePlanBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Wires every control on the screen. Nothing loads here except the optional lab lookup from
     * the launching intent, so the plan list stays empty until a lab is picked or scanned.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        // relaView starts hidden and appears only once a comprehensive (category 1) plan or option
        // is chosen.
        viewBinding.includeView.relaView.visibility = View.GONE
        viewBinding.includeView.edSubjectName.setOnClickListener {
            upDialogView()
        }
        // A lab value passed under resultTwo is looked up as if it had been scanned, filling the
        // lab fields and loading its plans; any exception here is swallowed so the screen still
        // opens.
        try {
            var resultTwo = intent.getStringExtra("resultTwo")
            RcLog.info("======需要查询得值" + resultTwo)
            if (resultTwo != null) {
                getBuildBySubDateSacn(resultTwo)
            }
        } catch (e: Exception) {

        }

        viewBinding.includeView.spBuildName.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    index: Int,
                    rowId: Long
                ) {
                    // Only the name is recorded; mBuildId still comes from the chosen lab, not
                    // from this spinner.
                    mBuildName = mBuildingDate?.get(index)?.name.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        viewBinding.includeView.spCheck.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    index: Int,
                    rowId: Long
                ) {

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        viewBinding.includeView.spinnerView.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    index: Int,
                    rowId: Long
                ) {
                    // Position 0 of spinnerView is the qualified result (合格), which needs no
                    // rectification, so the screen ends with tvCommit. Any other position shows
                    // the deadline row and routes through tvNext.
                    if (index == 0) {
                        // 选择合格时  不需要 整改时间
                        viewBinding.includeView.linOff.visibility = View.GONE
                        viewBinding.tvCommit.visibility = View.VISIBLE
                        viewBinding.tvNext.visibility = View.GONE
                    } else {
                        viewBinding.includeView.linOff.visibility = View.VISIBLE
                        viewBinding.tvCommit.visibility = View.GONE
                        viewBinding.tvNext.visibility = View.VISIBLE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        /**
         * 1 综合检查  2.专项检查 --- 自定义输入 赋值
         */
        viewBinding.includeView.spInspect.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    index: Int,
                    rowId: Long
                ) {
                    // Position 1 maps to special inspection (2) and position 2 to comprehensive
                    // (1), the reverse of the category numbers. Any other position, such as 0,
                    // sets -1 so that tvNext and tvCommit refuse.
                    when (index) {
                        1 -> {
                            //专项检查
                            checkCategory = 2
                            viewBinding.includeView.relaView.visibility = View.GONE
                            viewBinding.includeView.linOff.visibility = View.VISIBLE
                            viewBinding.tvCommit.visibility = View.GONE
                            viewBinding.tvNext.visibility = View.VISIBLE
                        }
                        2 -> {
                            checkCategory = 1
                            viewBinding.includeView.relaView.visibility = View.VISIBLE
                            viewBinding.includeView.linOff.visibility = View.GONE
                            viewBinding.tvCommit.visibility = View.VISIBLE
                            viewBinding.tvNext.visibility = View.GONE
                        }
                        else -> {
                            checkCategory = -1
                        }
                    }
                    RcLog.info("==============当前选择=====${checkCategory}===")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        /**
         * 选择计划标题
         */
        viewBinding.includeView.spTitle.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    index: Int,
                    rowId: Long
                ) {
                    // Copies the chosen plan's title, id and category, then fetches its details
                    // and refreshes the form. index comes from the adapter that
                    // getPlanBySubIdTitle built in the same step that assigned mRecordList, so it
                    // falls within that list.
                    mTitle = mRecordList!![index].title
                    mid = mRecordList!![index].id
                    checkCategory = mRecordList!![index].checkCategory
                    val id = mRecordList!![index].id
                    RcLog.info("=========mRecordList====$id ${mRecordList!![index].title}")
                    RcLog.info("==============当前选择=1====${checkCategory}===")
                    // A special-inspection plan needs a rectification deadline, so the deadline
                    // row and tvNext are shown; category 1 is handled inside upViewIsHide.
                    if (checkCategory == 2) {
                        viewBinding.includeView.linOff.visibility = View.VISIBLE
                        viewBinding.tvNext.visibility = View.VISIBLE
                        viewBinding.tvCommit.visibility = View.GONE
                    }
                    // disposableDate replaces mBean when its request returns, while upViewIsHide
                    // updates the form at once, so the plan's cycle dates appear only after the
                    // response.
                    disposableDate(id.toString())
                    upViewIsHide(1, index)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // tvCustom's own text is the mode switch. While it reads 自定义输入 the screen is in plan mode,
        // and a tap enters custom-title mode and relabels it 选择计划标题; the next tap returns to plan
        // mode.
        viewBinding.includeView.tvCustom.setOnClickListener {
            var custom = viewBinding.includeView.tvCustom.text.toString()
            val sNme = viewBinding.includeView.edSubjectName.text.toString()
            if (sNme == null) {
                showToast("请选择实验室")
                return@setOnClickListener
            }
            //自定义输入和选择计划标题切换
            if (custom == "自定义输入") {
                viewBinding.includeView.edInputTitle.visibility = View.VISIBLE
                viewBinding.includeView.relPlanTitle.visibility = View.GONE
                viewBinding.includeView.tvCustom.text = "选择计划标题"
                // The typed title and the related resets are applied only when the dialog is
                // confirmed; dismissing it leaves the label switched but the form otherwise
                // unchanged.
                val planTitleDialogView1 =
                    PlanTitleDialogView(this, object : PlanTitleDialogView.IDialogClick {
                        override fun clickCallAffirm(titles: String) {
                            viewBinding.includeView.edInputTitle.setText(titles)
                            //如果是自定义输入则可以操作 开始时间 和 结束时间 以及检查类型
                            viewBinding.includeView.tvStartTime.isClickable = true
                            viewBinding.includeView.tvEndTime.isClickable = true
                            // Resetting the labels to the placeholders 开始时间 and 结束时间 forces fresh
                            // date picks, because tvNext rejects any date text that does not start
                            // with 20.
                            viewBinding.includeView.tvStartTime.text = "开始时间"
                            viewBinding.includeView.tvEndTime.text = "结束时间"
                            // upViewIsHide(2, 0) drops the selected plan record, shows spInspect
                            // for choosing a category, sets the result back to qualified and puts
                            // the deadline placeholder back.
                            upViewIsHide(2, 0)
                            // In custom mode the college and building stay fixed to the chosen
                            // lab.
                            viewBinding.includeView.spCollegeName.isEnabled = false
                            viewBinding.includeView.spBuildName.isEnabled = false
                            mRecord?.checkType = 2
                            viewBinding.includeView.tvCheck.text = "实验室自查"
                        }
                    })
                if (!planTitleDialogView1.isShowing) {
                    planTitleDialogView1.show()
                }
            } else {
                // Back in plan mode, the form is refilled from whichever plan spTitle currently
                // shows.
                upViewIsHide(1, viewBinding.includeView.spTitle.selectedItemPosition)
                viewBinding.includeView.tvCustom.text = "自定义输入"
                viewBinding.includeView.edInputTitle.visibility = View.GONE
                viewBinding.includeView.relPlanTitle.visibility = View.VISIBLE
                viewBinding.includeView.spCollegeName.isEnabled = true
                viewBinding.includeView.spBuildName.isEnabled = true
            }
        }
        viewBinding.includeView.tvStartTime.setOnClickListener {
            getTimeView(1)
        }
        viewBinding.includeView.tvEndTime.setOnClickListener {
            getTimeView(2)
        }
        viewBinding.includeView.tvTimeView.setOnClickListener {
            getTimeView(3)
        }
        // radioInform and radioNotice are kept mutually exclusive by hand: each click sets
        // mRectifyNotice and unchecks the other button.
        viewBinding.includeView.radioInform.setOnClickListener {
            mRectifyNotice = 1
            //rectifyNotice--  线下通知 --1线上通知----2
            if (viewBinding.includeView.radioNotice.isChecked) {
                viewBinding.includeView.radioNotice.isChecked = false
            }
        }
        viewBinding.includeView.radioNotice.setOnClickListener {
            mRectifyNotice = 2
            //rectifyNotice--  线下通知 --1线上通知----2

            if (viewBinding.includeView.radioInform.isChecked) {
                viewBinding.includeView.radioInform.isChecked = false
            }
        }
        //开展下一步  --进行相关参数 赋值
        viewBinding.tvNext.setOnClickListener {
            // Checks run in this order and stop at the first failure, each with its own toast.
            if (mSubId.isEmpty()) {
                showToast("请选择实验室")
                return@setOnClickListener
            }
            val sNme = viewBinding.includeView.edSubjectName.text.toString()
            if (sNme == null) {
                showToast("请选择实验室")
                return@setOnClickListener
            }
            // A non-blank deadline must start with 20. The placeholder 请输入时间 set by
            // upViewIsHide(2, ...) is therefore rejected until a date is picked, while an empty
            // deadline passes.
            if (!viewBinding.includeView.tvTimeView.text.toString()
                    .isBlank() && !viewBinding.includeView.tvTimeView.text.toString().startsWith("20")
            ) {
                showToast("请选择整改期限")
                return@setOnClickListener
            }
            if (checkCategory == -1) {
                showToast("请选择检查类型")
                return@setOnClickListener
            }
            RcLog.info("=============checkCategory====$checkCategory")
            val startTime = viewBinding.includeView.tvStartTime.text.toString()
            val endTime = viewBinding.includeView.tvEndTime.text.toString()
            val inTitle = viewBinding.includeView.edInputTitle.text.toString()
            val rectificationTime = viewBinding.includeView.tvTimeView.text.toString()
            // The pickers write year-first text, so a value that does not start with 20 is still a
            // placeholder such as 开始时间.
            if (startTime.isBlank() || !startTime.startsWith("20")) {
                showToast("提交信息不完整，请检查提交信息")
                return@setOnClickListener
            }
            if (endTime.isBlank() || !endTime.startsWith("20")) {
                showToast("提交信息不完整，请检查提交信息")
                return@setOnClickListener
            }
            // A new bean is built here, so anything disposableDate stored in mBean is replaced;
            // the chosen plan's id comes back only through mid below.
            mBean = SpecialInspectionBean()
            RcLog.info("===========TIJI===" + mSubId)
            RcLog.info("===========TIJI===" + mBean)
            mBean?.subIds = mSubId //间接subId--间接subId--间接subId
            mBean?.subId = mSubId //间接subId--间接subId--间接subId
            mBean?.subjectName = mSubjectName
            mBean?.deptId = mDeptId
            mBean?.collegeName = mCollegeName
            mBean?.buildId = mBuildId
            // buildName is read from the text on screen, which upViewIsHide may have set from the
            // selected plan record rather than from the chosen lab.
            mBean?.buildName = viewBinding.includeView.tvBuildName.text.toString()
            mBean?.manageStatus = 2
            // In custom-title mode a non-empty title makes this a new plan with blank id and
            // checkPlanId. Otherwise the chosen plan's id and title are used.
            if (inTitle.isNotEmpty() && viewBinding.includeView.tvCustom.text.toString() != "自定义输入") {
                mBean?.title = inTitle
                mBean?.id = ""
                mBean?.checkPlanId = ""
                mBean?.checkType = 2        //检查类型--携带1--2
            } else {
                // mid stays null until a spTitle item has been selected; in that case no id is set
                // here.
                if (mid != null) {
                    mBean?.id = mid!!
                }
                mBean?.title = mTitle
            }
            mBean?.cycleStartTime = startTime
            mBean?.cycleEndTime = endTime
            mBean?.checkCategory = checkCategory
            // checkResult starts as "0" on this path, while commitDate and commitDateUpdate send
            // "1".
            mBean?.checkResult = "0"
            //整改期限
            mBean?.rectifyDeadline = rectificationTime
            //通知方式  1.线下通知2 线上通知
            mBean?.rectifyNotice = mRectifyNotice

            // ytps tells the next screen which mode produced the bean: "0" for a custom title and
            // "1" for a chosen plan. The scan paths in onRequestPermissionsResult and
            // onActivityResult use the same values.
            var custom = viewBinding.includeView.tvCustom.text.toString()
            //自定义输入和选择计划标题切换
            if (custom != "自定义输入") {
                // In custom mode, a comprehensive check goes straight to CheckAllNextActivity with
                // the hazard list cleared. Any other category needs the camera first, and the flow
                // resumes in onRequestPermissionsResult.
                if (checkCategory == 1) {
                    //1综合检查
                    val map = LinkedHashMap<String, Any?>()
                    if (mid != null) {
                        map["mid"] = mid
                    }
                    map["mcheck"] = checkCategory.toString()
                    map["dataList"] = mBean
                    map["ytps"] = "0"
                    //清除 检查类型信息
                    mBean?.checkHazardInfoVoList = null
                    UiManager.switcher(this, map, CheckAllNextActivity::class.java)
                } else {
                    requestPermission(CAMERA_REQ_CODE, REQUEST_CODE_SCAN_ONE)
                }
            } else {
                // In plan mode both categories open CheckAllNextActivity with the same map, so no
                // scan happens on this path.
                if (checkCategory == 1) {
                    //1综合检查
                    val map = LinkedHashMap<String, Any?>()
                    if (mid != null) {
                        map["mid"] = mid
                    }
                    map["mcheck"] = checkCategory.toString()
                    map["dataList"] = mBean
                    map["ytps"] = "1"
                    UiManager.switcher(this, map, CheckAllNextActivity::class.java)
                } else {
                    val map = LinkedHashMap<String, Any?>()
                    if (mid != null) {
                        map["mid"] = mid
                    }
                    map["mcheck"] = checkCategory.toString()
                    map["dataList"] = mBean
                    map["ytps"] = "1"
                    UiManager.switcher(this, map, CheckAllNextActivity::class.java)
                }
            }
        }
        //提交信息
        viewBinding.tvCommit.setOnClickListener {
            // Unlike tvNext, this path does not check the deadline and asks only that the date
            // texts are non-blank, with no check on their format.
            var custom = viewBinding.includeView.tvCustom.text.toString()
            val startTime = viewBinding.includeView.tvStartTime.text.toString()
            val endTime = viewBinding.includeView.tvEndTime.text.toString()
            val sNme = viewBinding.includeView.edSubjectName.text.toString()
            if (mSubId.isEmpty()) {
                showToast("请选择实验室")
                return@setOnClickListener
            }
            if (sNme == null) {
                showToast("请选择实验室")
                return@setOnClickListener
            }
            if (checkCategory == -1) {
                showToast("请选择检查类型")
                return@setOnClickListener
            }
            // Custom mode creates a new plan from the typed title; plan mode updates the selected
            // plan under its stored title mTitle.
            if (custom != "自定义输入") {
                val inTitle = viewBinding.includeView.edInputTitle.text.toString()
                if (inTitle.isBlank() || startTime.isBlank() || endTime.isBlank()) {
                    showToast("提交信息不完整，请检查提交信息")
                } else {
                    commitDate(inTitle, startTime, endTime)
                }
            } else {
                //传递的就是当前选择的计划
                if (mTitle == null || startTime.isBlank() || endTime.isBlank()) {
                    showToast("提交信息不完整，请检查提交信息")
                } else {
                    commitDateUpdate(mTitle!!, startTime, endTime)
                }
            }
        }
        //请求摄像头授权
        //授权成功直接进入扫码检查
        viewBinding.includeView.imgScan.setOnClickListener {
            // The answer arrives in onRequestPermissionsResult, which starts the scanner; its
            // result lands in the else branch of onActivityResult.
            requestPermission(CAMERA_REQ_CODE_TWO, REQUEST_CODE_SCAN_TWO)
        }
    }

    /**
     * 弹出实验室列表
     */
    private fun upDialogView() {
        // A fresh dialog is created on every tap. Search text typed in it calls onItemSubName,
        // whose results fill listDate and the dialog list, and confirming a position copies that
        // lab into the fields.
        collegeDialogView =
            CollegeDialogView(this, object : CollegeDialogView.IDialogClick {
                override fun clickCallAffirm(position: Int) {
                    // position indexes listDate, so the dialog must be showing the last list
                    // fetched; each !! throws if the server left that field null.
                    mSubId = listDate!![position].id!!         //间接subId--间接subId--间接subId
                    mSubjectName = listDate!![position].name!!
                    mBuildId = listDate!![position].buildId.toString()
                    mBuildName = listDate!![position].buildName!!
                    mDeptId = listDate!![position].deptId!!
                    mCollegeName = listDate!![position].deptName!!
                    RcLog.info("=======楼栋======" + mBuildId)
                    viewBinding.includeView.edSubjectName.setText(mSubjectName)
                    viewBinding.includeView.tvCollegeName.setText(mCollegeName)
                    viewBinding.includeView.tvBuildName.setText(mBuildName)
                    //获取计划列表
                    getPlanBySubIdTitle()
                }

                override fun onItemSubName(subjectName: String) {
                    getBuildBySubDate(subjectName)
                }
            })
        if (!collegeDialogView.isShowing) {
            collegeDialogView.show()
        }
    }


    /**
     * 是否 显示 整个 界面
     * 获取当前选择的列表数据 进行赋值
     * type 1.选择标题  2.自定义输入
     */
    fun upViewIsHide(type: Int, index: Int) {
        // Type 1 fills the read-only views from mRecordList[index] and swaps the category spinner
        // for text. It does nothing when the list is null or empty, which happens when the lab has
        // no plan with isSelfData() 1.
        if (type == 1) {
            recordIndex = index
            if (mRecordList != null) {
                if (mRecordList!!.size > 0) {
                    mRecord = mRecordList!![index]
                    if (mRecord != null) {
                        //楼宇名称
                        viewBinding.includeView.tvBuildName.text = mRecord?.buildName
                        viewBinding.includeView.spBuildName.visibility = View.GONE
                        viewBinding.includeView.tvCheck.visibility = View.VISIBLE
                        //检查方式  1.校院巡查 --2 实验室自查
                        if (mRecord?.checkType == 1) {
                            viewBinding.includeView.tvCheck.text = "校院巡查"
                        } else {
                            viewBinding.includeView.tvCheck.text = "实验室自查"
                        }
                        //内容
                        viewBinding.includeView.spCheck.visibility = View.GONE
                        viewBinding.includeView.tvInspect.visibility = View.VISIBLE
                        // The plan's category overrides any choice made on spInspect, which is
                        // hidden just below.
                        checkCategory = mRecord!!.checkCategory
                        if (mRecord?.checkCategory == 1) {
                            viewBinding.includeView.tvInspect.text = "综合检查"
                            viewBinding.includeView.linOff.visibility = View.GONE
                            viewBinding.includeView.relaView.visibility = View.VISIBLE
                        } else {
                            viewBinding.includeView.tvInspect.text = "专项检查"
                            viewBinding.includeView.relaView.visibility = View.GONE
                        }
                        viewBinding.includeView.spInspect.visibility = View.GONE

                        //检查结果 0.不合格
                        if (mRecord?.checkResult == 0) {
                            viewBinding.includeView.spinnerView.setSelection(1)
                        } else {
                            viewBinding.includeView.spinnerView.setSelection(0)
                        }
                        // The stored deadline is shown only when it starts with 2, so a null or
                        // non-date value leaves the previous text in place.
                        val rectifyDeadline = mRecord?.rectifyDeadline
                        if (rectifyDeadline != null) {
                            if (rectifyDeadline.startsWith("2")) {
                                viewBinding.includeView.tvTimeView.text = "$rectifyDeadline"
                            }
                        }
                    }
                }
            }
        } else {
            // Type 2 clears the selected record and brings back the editable category spinner, the
            // qualified result and the deadline placeholder.
            mRecord = null
            viewBinding.includeView.tvInspect.visibility = View.GONE
            viewBinding.includeView.spInspect.visibility = View.VISIBLE
            viewBinding.includeView.spinnerView.setSelection(0)
            viewBinding.includeView.tvTimeView.text = "请输入时间"
        }
    }

    /**
     * 新建计划提交
     */
    private fun commitDate(inTitle: String, startTime: String, endTime: String) {
        // Creates a plan with checkResult "1" and closes the screen once the server accepts it. On
        // failure the screen stays open and shows the network error.
        showLoading("加载中")
        mBean = SpecialInspectionBean()

        RcLog.info("===========TIJI===" + mSubId)
        RcLog.info("===========TIJI===" + mBean)
        mBean?.subId = mSubId//间接subId--间接subId--间接subId
        mBean?.subIds = mSubId//间接subId--间接subId--间接subId
        mBean?.subjectName = mSubjectName
        mBean?.deptId = mDeptId
        mBean?.collegeName = mCollegeName
        mBean?.buildId = mBuildId
        mBean?.buildName = viewBinding.includeView.tvBuildName.text.toString()
        mBean?.manageStatus = 2
        mBean?.checkResult = "1"
        // tvCommit calls this only with a non-blank title, so from there the first branch is
        // taken; the second branch needs mid to be set.
        if (inTitle.isNotEmpty()) {
            mBean?.id = ""
            mBean?.checkPlanId = ""
            mBean?.title = inTitle
            mBean?.checkType = 2
        } else {
            mBean?.id = mid!!
            mBean?.title = mTitle
        }
        mBean?.cycleStartTime = startTime
        mBean?.cycleEndTime = endTime
        mBean?.checkCategory = checkCategory
        val result = ApiRepository.getCheckManageApp(mBean!!).subscribe({
            dismissLoading()
            finish()
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        // Like every request on this screen, the subscription is handed to addDisposable, and
        // loading is dismissed in both callbacks.
        addDisposable(result)

    }

    /**
     * 获取计划详情
     */
    private fun disposableDate(id: String) {
        // Loads the selected plan's full record into mBean, which commitDateUpdate later sends
        // back. The cycle dates become read-only because they belong to the existing plan.
        showLoading("加载中")
        val result = ApiRepository.getAppFindCheckManage(id).subscribe({
            mBean = it

            viewBinding.includeView.tvStartTime.isClickable = false
            viewBinding.includeView.tvEndTime.isClickable = false
            viewBinding.includeView.tvStartTime.text = it.cycleStartTime.toString()
            viewBinding.includeView.tvEndTime.text = it.cycleEndTime.toString()
            dismissLoading()
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(result)
    }

    /**
     * 更新 计划
     */
    private fun commitDateUpdate(inTitle: String, startTime: String, endTime: String) {
        // mBean is set only after disposableDate succeeds for a selected plan or after tvNext
        // builds one; without it there is nothing to update.
        if (mBean == null) {
            showToast("提交信息不完整，请检查提交信息")
            return
        }
        showLoading("加载中")
        // Only these fields are set on the held bean, so any other values it carries are sent back
        // as they are; after tvNext has run, mBean is the bean tvNext built rather than the server
        // record.
        mBean?.subIds = mSubId //间接subId--间接subId--间接subId
        mBean?.subjectName = mSubjectName
        mBean?.deptId = mDeptId
        mBean?.collegeName = mCollegeName
        mBean?.buildId = mBuildId
        mBean?.buildName = viewBinding.includeView.tvBuildName.text.toString()
        mBean?.manageStatus = 2
        mBean?.title = inTitle
        mBean?.cycleStartTime = startTime
        mBean?.cycleEndTime = endTime
        mBean?.checkResult = "1"
        mBean?.checkCategory = checkCategory
        val result = ApiRepository.getCheckManageAppUpdate(mBean!!).subscribe({
            dismissLoading()
            finish()
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(result)
    }

    /**
     * 请求 相机  和 存储 权限
     */
    private fun requestPermission(requestCode: Int, mode: Int) {
        // Both permissions are requested together. onRequestPermissionsResult goes on only when
        // both are granted, and branches on requestCode.
        val mPermissionList = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        ActivityCompat.requestPermissions(
            this@CreatePlanActivity,
            mPermissionList,
            requestCode
        )
    }

    /**
     * 获取学院列表 和 楼宇列表
     */
    private fun upDateView() {
        // Starts the department and building requests one after the other; each shows and
        // dismisses loading on its own.
        getDepDate()
        getBuildingDate()
    }

    private fun getBuildingDate() {
        showLoading("加载中")
        val result = ApiRepository.getBuildingDate().subscribe({
            dismissLoading()
            mBuildingDate = it
            // The first building becomes the default name before the user picks one.
            mBuildName = it[0].name.toString()
            val adapter = SpinnerBuildingAdapter(mBuildingDate!!.toMutableList(), this)
            viewBinding.includeView.spBuildName.adapter = adapter
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(result)
    }

    private fun getPlanBySubIdTitle() {

        showLoading("加载中")
        // Plans for the chosen lab are filtered to isSelfData() 1; a null or empty response leaves
        // the previous list and spinner untouched.
        val result = ApiRepository.getCheckPlanBySubId(mSubId).subscribe({
            dismissLoading()
            if (it != null && it.isNotEmpty()) {
                //过滤数据类型  看是否可以扫码  ---self_data----> 是否可以扫码--- 1是  0否
                it.apply {
                    mRecordList = filter { record ->
                        return@filter record.isSelfData() == 1
                    }
                }
                // checkCategory is reset before upViewIsHide(1, 0) copies the first plan's
                // category back, so it stays -1 only when the filtered list is empty.
                checkCategory = -1
                upViewIsHide(1, 0)
                val adapter = SpinnerDateTwoAdapter(mRecordList!!.toMutableList(), this)
                viewBinding.includeView.spTitle.adapter = adapter
            }
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(result)
    }

    /**
     * 根据搜索值 获取实验室列表
     */
    private fun getBuildBySubDate(searchValue: String) {
        // Runs for each search in the open dialog and shows no loading indicator; the results
        // replace listDate and the dialog's list together.
        val result = ApiRepository.getBuildBySubList(searchValue).subscribe({
            listDate = it
            collegeDialogView.upDate(it)
        }, {
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(result)
    }

    /**
     * 根据搜索值 获取实验室列表
     */
    private fun getBuildBySubDateSacn(searchValue: String) {
        val result = ApiRepository.getBuildBySubList(searchValue).subscribe({
            // The first match is taken as the scanned lab and fills the same fields as a pick in
            // the dialog, after which that lab's plans load.
            mSubId = it[0].id!!         //间接subId--间接subId--间接subId
            mSubjectName = it[0].name!!
            mBuildId = it[0].buildId.toString()
            mBuildName = it[0].buildName!!
            mDeptId = it[0].deptId!!
            mCollegeName = it[0].deptName!!
            RcLog.info("=======楼栋======" + mBuildId)
            viewBinding.includeView.edSubjectName.setText(mSubjectName)
            viewBinding.includeView.tvCollegeName.setText(mCollegeName)
            viewBinding.includeView.tvBuildName.setText(mBuildName)
            //获取计划列表
            getPlanBySubIdTitle()
        }, {
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(result)
    }

    private fun getDepDate() {
        showLoading("加载中...")
        val result = ApiRepository.getDepartmentsList().subscribe({
            dismissLoading()
            mCollegeDate = it
            RcLog.info("===================1==========${it[0].id}")
            // The first department seeds the dept id and college name.
            mDeptId = mCollegeDate!![0].deptId
            mCollegeName = mCollegeDate!![0].deptName
            val adapter = SpinnerDateAdapter(it.toMutableList(), this)
            viewBinding.includeView.spCollegeName.adapter = adapter
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(result)
    }

    private fun initTitle() {
        // The left icon closes the screen; the right icon is hidden but keeps its space in the
        // layout.
        viewBinding.toolBar.tvIconLeft.setOnClickListener { finish() }
        viewBinding.toolBar.tvTitle.text = "开展检查"
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }

    /**
     * 弹出选择时间弹窗
     */
    private fun getTimeView(inType: Int) {
        // inType chooses the target: 1 is the start date, 2 the end date and 3 the rectification
        // deadline. Month and day are zero-padded, so month 3 and day 7 give yyyy-03-07, the
        // year-first form that tvNext's startsWith("20") checks expect.
        val dialog = DatePickDialog(this)
        // 设置上下年分限制
        dialog.setYearLimt(5)
        // 设置标题
        dialog.setTitle("选择时间")
        // 设置类型
        dialog.setType(DateType.TYPE_YMD)
        // 设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd")
        // 设置选择回调
        dialog.setOnSureLisener { sure ->
            var mDate: Date = Date(sure.time)
            val year = getYearFromDate(mDate)
            val month = getMonthFromDate(mDate)
            val day = getDayFromDate(mDate)
            val formattedMonth =
                if (month < 10) 0.toString() + month.toString() else month.toString()
            // For example, day 9 becomes "09" and day 21 stays "21".
            val formattedday =
                if (day < 10) 0.toString() + day.toString() else day.toString()
            when (inType) {
                1 -> {
                    viewBinding.includeView.tvStartTime.text =
                        "$year-$formattedMonth-$formattedday"
                }
                2 -> {
                    viewBinding.includeView.tvEndTime.text =
                        "$year-$formattedMonth-$formattedday"
                }
                3 -> {
                    //整改期限 ---
                    viewBinding.includeView.tvTimeView.text =
                        "$year-$formattedMonth-$formattedday"
                }
            }
        }
        // 显示
        dialog.show()
    }

    private fun getYearFromDate(date: Date): Int {
        // Calendar.getInstance uses the default time zone, so the picked instant is split into
        // year, month and day in local time.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }

    private fun getMonthFromDate(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.MONTH) + 1 // 注意月份从0开始计数，所以加1
    }

    private fun getDayFromDate(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both CAMERA and READ_EXTERNAL_STORAGE must be granted; a denial, or a result with fewer
        // than two entries, does nothing.
        if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == CAMERA_REQ_CODE) {
                // PlanScanActivity receives the lab, the plan index, the category, the plan id,
                // the bean and the mode flag, and its result returns under REQUEST_CODE_SCAN_ONE.
                val intent = Intent(this@CreatePlanActivity, PlanScanActivity::class.java)
                intent.putExtra("subid", mSubId)
                intent.putExtra("recordindex", recordIndex)
                RcLog.info("=================扫码" + checkCategory)
                intent.putExtra("mcheck", checkCategory)
                if (mid != null) {
                    intent.putExtra("mid", mid)
                }
                // A non-null mBean must be Parcelable for this cast; a null mBean is passed as a
                // null extra.
                intent.putExtra("dataList", mBean as Parcelable?)
                if (viewBinding.includeView.tvCustom.text.toString() != "自定义输入") {
                    intent.putExtra("ytps", "0")
                } else {
                    intent.putExtra("ytps", "1")
                }
                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE)
            } else {
                // 通过Default模式调用扫码界面
                ScanUtil.startScan(
                    this, REQUEST_CODE_SCAN_TWO, HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(0).create()
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles both scan flows: plan codes coming back from PlanScanActivity and lab codes from
        // the direct scanner.
        super.onActivityResult(requestCode, resultCode, data)
        /*REQUEST_CODE_SCAN_ONE 计划扫码
       REQUEST_CODE_SCAN_TWO 扫码获取实验室
       */
        //未携带码 则不能进行跳转
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                // For both request codes, the scanned text is read from the ScanUtil.RESULT extra.
                val mHmsScan: HmsScan? = data.getParcelableExtra(ScanUtil.RESULT) as HmsScan
                val originalValue = mHmsScan?.originalValue
                try {
                    // Pieces are cut from the query-like text, so ...code=A1&type=3&subId=15 gives
                    // code A1, type 3 and subId 15. substringAfter returns the whole text when its
                    // marker is missing, so without subId= the whole text has to equal mSubId.
                    val code = originalValue!!.substringAfter("code=").substringBefore("&")
                    val codeType = originalValue?.substringAfter("type=")?.substringBefore("&")
                    try {
                        val subId = originalValue?.substringAfter("subId=")
                        RcLog.info("==============当前扫码返回${originalValue}")
                        RcLog.info("==============当前扫码返回${subId}")
                        // The code must belong to the lab chosen on this screen, and only types 3
                        // and 10 lead on to PlanScanNextActivity.
                        if (subId == mSubId) {
                            if (codeType == "3" || codeType == "10") {
                                RcLog.info("=========shi=====$checkCategory")
                                val map = LinkedHashMap<String, Any?>()
                                map["subid"] = mSubId
                                map["recordindex"] = recordIndex
                                map["mcheck"] = checkCategory
                                if (mid != null) {
                                    map["mid"] = mid
                                }
                                map["scanCode"] = code
                                if (viewBinding.includeView.tvCustom.text.toString() != "自定义输入") {
                                    intent.putExtra("ytps", "0")
                                    map["ytps"] = "0"
                                } else {
                                    intent.putExtra("ytps", "1")
                                    map["ytps"] = "1"
                                }
                                if (mBean != null) {
                                    map["dataList"] = mBean
                                }
                                UiManager.switcher(this, map, PlanScanNextActivity::class.java)
                            } else {
                                showToast("当前二维码信息不正确")
                            }
                        } else {
                            showToast("扫码信息不正确")
                            return
                        }
                    } catch (e: Exception) {
                        showToast("扫码信息不正确")
                        return
                    }
                } catch (e: Exception) {
                    showToast("当前二维码信息不正确")
                }
                RcLog.info("=============${mHmsScan?.originalValue}")

            } else {
                // The lab scan keeps the part after the last '-' and cuts it at '&'. For example,
                // x-y-42&z gives 42&z and then 42, and substringAfter('-') leaves 42 as it is
                // because no '-' remains. That value is then looked up like a lab name.
                val mHmsScan: HmsScan? = data.getParcelableExtra(ScanUtil.RESULT) as HmsScan
                RcLog.info("=============${mHmsScan?.originalValue}")
                mHmsScan?.originalValue?.apply {
                    //获取实验室信息  进行实验室信息查询
                    val dynamicData = this.substringAfterLast("-")
                    val result = dynamicData.substringBefore("&").substringAfter('-')
                    RcLog.info("==========result===${result}")
                    //根据扫码结果 查询实验室
                    getBuildBySubDateSacn(result)
                }
            }
        } else {
            // Shown for a cancelled scan and for any result without data, whichever request it
            // answers.
            T.showShort(this, "请重新扫码")
        }
    }

    /**
     * 根据搜索值 获取综合检查危险源数据
     */
    private fun getHazardInfoBySubId(searchValue: String?) {
        // Queries hazard data for the chosen lab as one page of up to 600 entries; mSubId.toInt()
        // throws NumberFormatException when the id is empty or not numeric.
        showLoading("加载中...")
        val map = LinkedHashMap<String, Any>()
        if (searchValue != null) {
            map["searchValue"] = searchValue
        }
        map["pageNum"] = 1
        map["pageSize"] = 600
        map["subId"] = mSubId.toInt()
        val result = ApiRepository.getHazardInfoBySubIds(map).subscribe({
            dismissLoading()
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(result)
    }

}
