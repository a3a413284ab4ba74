/*
 * Shows the details of one scanned item, fetched with getSubQuerys using the "values" extra, as
 * text fields plus a classification list. initViews starts the request and fills the views in the
 * success callback. initData decides from the "mGentle" extra whether the inspect button is shown.
 * That button opens CreatePlanActivity and forwards the "resultTwo" extra.
 */
package com.cysarix.inspection.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.ExaminerInformationBean
import com.cysarix.handheldinspection.databinding.ActivitySecurityScanBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.ClassifyListAdapter
import com.cysarix.inspection.util.UiManager
import io.reactivex.disposables.Disposable

class SecurityScanActivity : BaseCountDownActivity<ActivitySecurityScanBinding>() {
    private val mAdapter: ClassifyListAdapter by lazy { ClassifyListAdapter(this) }
    override fun createViewBinding(): ActivitySecurityScanBinding {
        return ActivitySecurityScanBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        super.initData()
        val mGentle = intent.getStringExtra("mGentle")
        val resultTwo = intent.getStringExtra("resultTwo")
        if (mGentle != null) {
            // Values "0", "1" and "3" show the button, and any other value hides it. When the
            // extra is missing, the layout's own visibility stays in effect.
            if (mGentle.equals("0") || mGentle.equals("1") || mGentle.equals("3")) {
                viewBinding.tvInspect.visibility = View.VISIBLE


            } else {
                viewBinding.tvInspect.visibility = View.GONE

            }
        }
        viewBinding.tvInspect.setOnClickListener {
            val mutableMapOf = mutableMapOf<String, String>()
            // Requires the "resultTwo" extra. The !! throws NullPointerException on tap if the
            // launching intent did not carry it.
            mutableMapOf["resultTwo"] = resultTwo!!


            UiManager.switcher(
                this,
                mutableMapOf,
                CreatePlanActivity::class.java
            )
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()

        val stringExtra = intent.getStringExtra("values")

        // Without a "values" extra, no request is made and the views keep their layout contents.
        if (stringExtra != null) {
            val disposable: Disposable = ApiRepository.getSubQuerys(stringExtra)
                .subscribe({
                    RcLog.info("=============" + it)
                    dismissLoading()
                    upViews(it)

                }, {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
            addDisposable(disposable)
        }

    }

    private fun upViews(it: ExaminerInformationBean?) {

        // The response must be non-null. The !! throws on a null bean before any view is filled.
        val id = it!!.id
        viewBinding.tvTypeName.text = it.typeName + " | " + it.levelName
        if (it.fiedColor != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for text it cannot parse.
            val parseColor = Color.parseColor(it.fiedColor)
            viewBinding.tvTypeName.setTextColor(parseColor)
        }

        // String concatenation writes "null" for a missing field, so a missing room shows as the
        // department name followed by "-null".
        viewBinding.deptName.text = it.deptName + "-" + it.room
        viewBinding.responsibilityUnit.text = "${it.deptName}"
        viewBinding.adminName.text = it.adminName + "-" + it.adminPhone

        viewBinding.safeUserNameAdminPhone.text = "${it.safeUserNameAdminPhone}"
        // A null or empty list leaves rvViews with no adapter attached.
        if (it.classifyList != null && it.classifyList!!.size > 0) {
            viewBinding.rvViews.layoutManager = LinearLayoutManager(this)
            viewBinding.rvViews.adapter = mAdapter
            mAdapter.setNewInstance(it.classifyList!!.toMutableList())
        }
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener { finish() }
        viewBinding.toolBar.tvTitle.text = "扫一扫"
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }

}
