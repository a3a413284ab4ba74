/*
 * Shows a read-only view of one finished inspection record. initViews reads the record id and
 * check kind from the intent, and disposableDate fetches the record. On success, upView fills the
 * header fields and one hazard list; if the record has a plan id, materialDate then fetches its
 * attachments into a second list. Each request shows a loading dialog, dismisses it on both
 * success and error, and hands its subscription to addDisposable.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.SpecialInspectionBean
import com.cysarix.handheldinspection.databinding.ActivityCheckedBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckedItemTitleAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveItemAdapter
import com.cysarix.inspection.ui.adapter.FilesAdapter

class CheckedActivity : BaseCountDownActivity<ActivityCheckedBinding>() {
    private var mId: String? = null
    /**
     * Stays -1 when the intent lacks "mcheck". Only the value 1 selects the comprehensive label in
     * upView, so -1 shows the special one.
     */
    private var mChecks: Int = -1
    private val mAdapter: FilesAdapter by lazy { FilesAdapter(this) }
    private val mAdapterTitle: CheckedItemTitleAdapter by lazy { CheckedItemTitleAdapter(this) }
    private val mAdapterComprehensive: ComprehensiveItemAdapter by lazy { ComprehensiveItemAdapter(this) }

    override fun createViewBinding(): ActivityCheckedBinding {
        return ActivityCheckedBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // This must be set before disposableDate runs, because that call force-unwraps mId and
        // throws when the "mid" extra is missing.
        mId = intent.getStringExtra("mid")
        mChecks = intent.getIntExtra("mcheck", -1)
        initTitle()
        disposableDate()
        // Opens WebViewsActivity in mode 2 at the file-browser base URL, regardless of the loaded
        // record.
        viewBinding.tvOpen.setOnClickListener {
            val intent = Intent(this,WebViewsActivity::class.java)
            intent.putExtra("webviewtype",2)
            intent.putExtra("chapterData", HttpConfig.FILE_BROWSER_BASE_URL_HTTPS)
            startActivity(intent)
        }

    }


    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "已检查"
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }

    private fun disposableDate() {
        showLoading("加载中")
        addDisposable(
            ApiRepository.getAppFindCheckManage(mId!!)
                .subscribe({
                    dismissLoading()
                    upView(it)
                    // The attachment request needs the record's plan id, so it is chained here and
                    // skipped when that id is null.
                    it.checkPlanId?.let { planId -> materialDate(planId) }
                }, {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
        )
    }

    private fun upView(data: SpecialInspectionBean?) {
       // data is force-unwrapped, so a null record throws here. A null collegeName or title is
       // shown as the text "null" through the string templates.
       viewBinding.tvCollegeName.text = "${data!!.collegeName}"
       viewBinding.tvSubjectName.text =  data.subjectName + "-" + data.roomNumber
       if (data.buildName == null) {
       viewBinding.tvBuildName.text = "-"
       } else {
           viewBinding.tvBuildName.text = "${data.buildName}"
        }

        // A null checkType goes to the else branch, like any value other than 1.
        if (data.checkType != null && data.checkType == 1) {
           viewBinding.tvOrganization.text = "校园巡查"
        } else {
           viewBinding.tvOrganization.text = "实验室自查"
        }



        if (mChecks == 1) {
            viewBinding.tvExamType.text = "综合检查"
        } else {
            viewBinding.tvExamType.text = "专项检查"
        }
        viewBinding.tvTitles.text = "${data.title}"

        // A null checkResult is not equal to "0", so it is shown as compliant. Only the exact
        // string "0" shows non-compliant.
        if (data.checkResult.equals("0")) {
            viewBinding.rectifyNotice.text = "不符合"
        } else {
            viewBinding.rectifyNotice.text = "符合"
        }

        if (data.checkRange != null && data.checkRange == 1) {
            viewBinding.tvcheckRang.text = "全校"
        } else {
            viewBinding.tvcheckRang.text = "实验室"
        }
        // When checkDemand is null, the text view keeps whatever text it already had.
        if (data.checkDemand != null) {
            viewBinding.tvCheckResult.text = "${data.checkDemand}"
        }
        viewBinding.tvCheckUser.text = "${data.checkUser}"
        viewBinding.tvCheckTime.text = "${data.checkTime}"

        // The info list takes priority. When it is non-empty, the method returns and the DTO list
        // is ignored even if it has items. tvTia is shown only in the DTO branch, and when both
        // lists are null or empty no adapter is attached.
        if (data.checkHazardInfoVoList != null && data.checkHazardInfoVoList!!.size > 0) {
            viewBinding.recyclerViewTitle?.layoutManager = LinearLayoutManager(this)
            viewBinding.recyclerViewTitle?.adapter = mAdapterTitle
            mAdapterTitle.setNewInstance(data.checkHazardInfoVoList!!.toMutableList())
            return
        } else if (data.checkHazardDtoList != null && data.checkHazardDtoList!!.size > 0) {
            viewBinding.tvTia.visibility = View.VISIBLE
            viewBinding.recyclerViewTitle?.layoutManager = LinearLayoutManager(this)
            viewBinding.recyclerViewTitle?.adapter = mAdapterComprehensive
            mAdapterComprehensive.setNewInstance(data.checkHazardDtoList!!.toMutableList())
        }


    }

    //附件查询
    private fun materialDate(id: String) {
        showLoading("加载中")
        addDisposable(
            ApiRepository.getFindByCheckPlanId(id)
                .subscribe({
                    dismissLoading()
                    // An empty or null result attaches no adapter and leaves linTow's visibility
                    // unchanged.
                    if (it != null && it.size > 0) {
                        viewBinding.rvRecyclerView.layoutManager = LinearLayoutManager(this)
                          viewBinding.rvRecyclerView.adapter = mAdapter
                        viewBinding.linTow.visibility  = View.VISIBLE
                        mAdapter.setNewInstance(it.toMutableList())
                    }
                },{
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                }
                )
        )
    }
}
