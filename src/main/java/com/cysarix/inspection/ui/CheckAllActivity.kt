/*
 * Shows one inspection record so the user can pick a rectification deadline and notice type, then
 * either submit it or pass it on to CheckAllNextActivity. Loading is chained. initViews reads
 * "mid" and "mcheck" from the intent and fetches the check options, and only their success
 * callback loads the record itself. The record's success callback fills the views, and when the
 * record has a checkPlanId it also loads a file list into the adapter. mBean is lateinit and is
 * assigned only when the record load succeeds, so the button handlers depend on that load having
 * finished. mRectifyNotice is written by the two radio listeners and read when the record is
 * forwarded.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.codbking.widget.DatePickDialog
import com.codbking.widget.bean.DateType
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CheckOptionBean
import com.rc.httpcore.vo.SpecialInspectionBean
import com.cysarix.handheldinspection.databinding.ActivityCheckAllBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.FilesAdapter
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager
import java.util.Calendar
import java.util.Date

class CheckAllActivity : BaseCountDownActivity<ActivityCheckAllBinding>() {

    /**
     * Built on first access, which is initAdapter attaching it to the RecyclerView.
     */
    private val mAdapter: FilesAdapter by lazy {
        FilesAdapter(this)
    }

    /**
     * Record id taken from the "mid" extra; it is dereferenced with !! when loading and
     * forwarding, so the intent must carry it.
     */
    private var mId: String? = null
    /**
     * Mode from the "mcheck" extra, -1 when absent. A value of 2 always forwards to the next
     * screen after validation. A value of 1 shows relaView and starts with the submit label.
     */
    private var mChecks: Int = -1
    private lateinit var mBean: SpecialInspectionBean

    private var mCheckOptionList: List<CheckOptionBean>? = null
    override fun createViewBinding(): ActivityCheckAllBinding {
        return ActivityCheckAllBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Notice type sent on forwarding: 1 for the inform radio, 2 for the notice radio. It defaults
     * to 2 and changes only on radio clicks, not when upView checks a radio from the record.
     */
    private var mRectifyNotice: Int = 2
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mId = intent.getStringExtra("mid")
        mChecks = intent.getIntExtra("mcheck", -1)
        // Loads the options, and their callback loads the record, so the options exist before they
        // are attached to it.
        checkOptionList()
        initTitle()
        initAdapter()

        // The other radio is unchecked by hand so that only one of the two stays checked.
        viewBinding.includeView.radioInform.setOnClickListener {
            mBean.let {
                mRectifyNotice = 1
            }
            viewBinding.includeView.radioNotice.isChecked = false
        }

        viewBinding.includeView.radioNotice.setOnClickListener {
            mBean.let {
                mRectifyNotice = 2
            }
            viewBinding.includeView.radioInform.isChecked = false
        }

        if (mChecks == 1) {
            viewBinding.includeView.relaView.isVisible = true
            viewBinding.tvNext.text = "提交"
            viewBinding.includeView.lineView.isVisible=false
        }
        // Position 0 sets the submit label and any other position sets the next label. The click
        // handler later compares this label to choose between submitting and forwarding.
        viewBinding.includeView.spinnerView.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position == 0) {
                        viewBinding.tvNext.text = "提交"
                        viewBinding.includeView.lineView.isVisible=false
                    } else {
                        viewBinding.tvNext.text = "下一步"
                        viewBinding.includeView.lineView.isVisible=true
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        //下一步
        viewBinding.tvNext.setOnClickListener {
            // In mode 2 the spinner label is ignored and the record is always validated and
            // forwarded.
            if (mChecks == 2) {
                val time = viewBinding.includeView.tvTimeView.text.toString()
                // A deadline counts as chosen only if its text starts with "20". The "请选择日期"
                // placeholder written by upView fails this check, so an unpicked date is rejected.
                if (time.isBlank() || !time.startsWith("20")) {
                    T.showShort(this@CheckAllActivity, "请选择时间")
                    return@setOnClickListener
                }
                val radioInform = viewBinding.includeView.radioInform.isChecked
                val radioNotice = viewBinding.includeView.radioNotice.isChecked
                if (radioInform == false && radioNotice == false) {
                    showToast("请选择整改通知类型")
                    return@setOnClickListener
                }
                // The deadline and notice type are copied into the loaded record, so the next
                // screen receives them inside "dataList".
                mBean.let { it.rectifyDeadline = time }
                mBean.let { it.rectifyNotice = mRectifyNotice }
                // Extras for the next screen, passed through UiManager.switcher. The whole record
                // travels under "dataList".
                val maps: MutableMap<String, Any?> = mutableMapOf()
                maps["mid"] = mId!!
                maps["mcheck"] = mChecks.toString()
                maps["dataList"] = mBean
                maps["ytps"] = "1"
                //跳转
                UiManager.switcher(this, maps, CheckAllNextActivity::class.java)
            } else {

                // The submit label sends the record straight away, with no deadline or notice-type
                // check.
                if (viewBinding.tvNext.text.toString() == "提交") {
                    disposableSubDate()
                } else {
                    // Same validation and forwarding as the mode-2 branch above.
                    val time = viewBinding.includeView.tvTimeView.text.toString()
                    if (time.isBlank() || !time.startsWith("20")) {
                        T.showShort(this@CheckAllActivity, "请选择时间")
                        return@setOnClickListener
                    }
                    val radioInform = viewBinding.includeView.radioInform.isChecked
                    val radioNotice = viewBinding.includeView.radioNotice.isChecked
                    if (radioInform == false && radioNotice == false) {
                        showToast("请选择整改通知类型")
                        return@setOnClickListener
                    }
                    mBean.let { it.rectifyDeadline = time }
                    mBean.let { it.rectifyNotice = mRectifyNotice }
                    val maps: MutableMap<String, Any?> = mutableMapOf()
                    maps["mid"] = mId!!
                    maps["mcheck"] = mChecks.toString()
                    maps["dataList"] = mBean
                    maps["ytps"] = "1"
                    //跳转
                    UiManager.switcher(this, maps, CheckAllNextActivity::class.java)
                }
            }
        }
        viewBinding.includeView.tvTimeView.setOnClickListener {
            getTimeView()
        }
    }


    /**
     * Fetches the option list with a null argument, stores it, and only then loads the record by
     * mId. On failure the record is never fetched, so mBean stays unassigned.
     */
    private fun checkOptionList() {
        showLoading("加载中")
        addDisposable(
            ApiRepository.getCheckOptionList(null).subscribe({ bean ->
                dismissLoading()
                RcLog.info("===出汗====$bean")
                this.mCheckOptionList = bean
                RcLog.info("===出汗====$mCheckOptionList")
                disposableDate(mId!!)
            }, { throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()
            })
        )
    }


    /**
     * Sends searchValue and closes the screen on success, ignoring the response. On failure it
     * stays open and shows the error.
     */
    private fun getBuildBySubDate(searchValue: String) {
        showLoading("加载中")
        addDisposable(
            ApiRepository.getBuildBySubList(searchValue).subscribe({ bean ->
                dismissLoading()
                finish()
            }, { throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()
            })
        )
    }

    /**
     * Marks the record with manageStatus 2 and checkResult "1" before sending it, and closes the
     * screen on success. On failure these fields stay changed on mBean.
     */
    private fun disposableSubDate() {
        showLoading("加载中")
        mBean.let { it.manageStatus = 2 }
        mBean.let { it.checkResult = "1" }
        addDisposable(
            ApiRepository.getCheckManageAppUpdate(mBean).subscribe({ baseBeanCallback ->
                dismissLoading()
                finish()
            }, { throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()
            })
        )
    }

    /**
     * Opens a year-month-day picker limited to five years around the current one. The chosen date
     * is written into tvTimeView, where the click handler reads it back.
     */
    private fun getTimeView() {
        val dialog = DatePickDialog(this@CheckAllActivity)
        //设置上下年分限制
        dialog.setYearLimt(5)
        //设置标题
        dialog.setTitle("选择时间")
        //设置类型
        dialog.setType(DateType.TYPE_YMD)
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd")
        // 设置选择回调
        dialog.setOnSureLisener { date: Date ->
            //设置传过来的Data数据
            val year = getYearFromDate(date)
            val month = getMonthFromDate(date)
            val day = getDayFromDate(date)
            // Month and day are zero-padded to match yyyy-MM-dd. For example, month 3 and day 7
            // give "03" and "07".
            var monthStr = month.toString()
            var dayStr = day.toString()
            if (month < 10) {
                monthStr = "0$month"
            }
            if (day < 10) {
                dayStr = "0$day"
            }
            viewBinding.includeView.tvTimeView.text = "$year-$monthStr-$dayStr"
        }
        dialog.show()
    }

    private fun getYearFromDate(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.YEAR]
    }

    private fun getMonthFromDate(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH counts from 0, so 1 is added to make January 1.
        return calendar[Calendar.MONTH] + 1
    }

    private fun getDayFromDate(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.DAY_OF_MONTH]
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        // A "mstatus" of 0 gives the start title. Any other value, including the missing-extra
        // default of -1, gives the in-progress title.
        val mStatus = intent.getIntExtra("mstatus", -1)
        if (mStatus == 0) {
            viewBinding.toolBar.tvTitle.text = "开始检查"
        } else {
            viewBinding.toolBar.tvTitle.text = "检查中"
        }
        viewBinding.toolBar.tvIconRight.isInvisible = true
    }

    /**
     * Assigns mBean before anything reads it. The loaded options are attached only to the first
     * hazard entry, and only if that list is non-empty. The file list is requested only when
     * checkPlanId is non-null; otherwise line1 is hidden.
     */
    private fun disposableDate(id: String) {
        showLoading("加载中")
        addDisposable(
            ApiRepository.getAppFindCheckManage(id).subscribe({ bean ->
                mBean = bean
                if (!bean.checkHazardInfoVoList.isNullOrEmpty()) {
                    mBean.checkHazardInfoVoList!![0].checkOptionList = mCheckOptionList
                }
                upView(bean)
                if (bean.checkPlanId == null) {
                    viewBinding.includeView.line1.isVisible = false
                }
                dismissLoading()
                bean.checkPlanId?.let { materialDate(it.toString()) }
            }, { throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()
            })
        )
    }

    /**
     * A rectifyNotice of 1 checks the inform radio, and null or any other value checks the notice
     * radio. A checkType of 1 shows campus patrol, otherwise self-check. A checkCategory of 2
     * shows special inspection, otherwise comprehensive. A null deadline shows a placeholder that
     * the click handler rejects.
     */
    private fun upView(data: SpecialInspectionBean) {
        viewBinding.includeView.tvCollegeName.text = data.collegeName
        viewBinding.includeView.tvSubjectName.text = "${data.subjectName}-${data.roomNumber}"
        viewBinding.includeView.tvBuildName.text = data.buildName
        val rectifyNotice = data.rectifyNotice
        if (rectifyNotice == null) {
            viewBinding.includeView.radioNotice.isChecked = true
        } else if (rectifyNotice != 1) {
            viewBinding.includeView.radioNotice.isChecked = true
        } else {
            viewBinding.includeView.radioInform.isChecked = true
        }
        val checkType = data.checkType
        if (checkType == null) {
            viewBinding.includeView.tvCheck.text = "实验室自查"
        } else if (checkType != 1) {
            viewBinding.includeView.tvCheck.text = "实验室自查"
        } else {
            viewBinding.includeView.tvCheck.text = "校院巡查"
        }
        val checkCategory = data.checkCategory
        if (checkCategory == null) {
            viewBinding.includeView.tvInspect.text = "综合检查"
        } else if (checkCategory != 2) {
            viewBinding.includeView.tvInspect.text = "综合检查"
        } else {
            viewBinding.includeView.tvInspect.text = "专项检查"
        }
        if (data.rectifyDeadline == null) {
            viewBinding.includeView.tvTimeView.text = "请选择日期"
        } else {
            viewBinding.includeView.tvTimeView.text = data.rectifyDeadline.toString()
        }
        viewBinding.includeView.tvTitle.text = data.title
        // When checkResult is "0" the spinner moves to position 1, which through its listener
        // switches the button to the next label.
        if (mBean.checkResult == "0") {
            RcLog.info("===================" + mBean.checkResult)
            viewBinding.includeView.spinnerView.setSelection(1)
        }
    }


    /**
     * Loads the files for the check plan. A non-empty list shows line1 and replaces the adapter
     * contents with a mutable copy. A null or empty list hides line1.
     */
    private fun materialDate(id: String) {
        showLoading("加载中")
        addDisposable(
            ApiRepository.getFindByCheckPlanId(id).subscribe({ data ->
                dismissLoading()
                if (data != null && data.size > 0) {
                    viewBinding.includeView.line1.isVisible = true
                    mAdapter.setNewInstance(data.toMutableList())
                } else {
                    viewBinding.includeView.line1.isVisible = false
                }
            }, { throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()
            })
        )
    }


    private fun initAdapter() {
        // Lays the file list out with a LinearLayoutManager, whose default is vertical.
        viewBinding.includeView.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.includeView.rvRecyclerView.adapter = mAdapter
    }
}
