/*
 * Shows one course's details. The course id comes from the launching intent, initData loads the
 * course record, and upViewItemClass fills the header fields and photo strip before requesting the
 * check-in list for the same id. The two requests are chained, so the check-in list is fetched
 * only after the course record succeeds, and each request shows and dismisses its own loading
 * dialog. Pull-to-refresh and load-more only close their animations and reload nothing.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.SchoolBeginsBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.cysarix.handheldinspection.databinding.ActivityCourseDetailsBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.ItemClassPhotosAdapter
import com.cysarix.inspection.ui.adapter.NumberOfCheckInAdapter
import com.cysarix.inspection.util.UiManager

class CourseDetailsActivity : BaseCountDownActivity<ActivityCourseDetailsBinding>() {
    /**
     * Photo-strip adapter, created lazily and attached to rvRecyclerPhotos only when the course
     * has images.
     */
    private val itemClassAdapter: ItemClassPhotosAdapter by lazy { ItemClassPhotosAdapter(this) }
    private val inListAdapter: NumberOfCheckInAdapter by lazy { NumberOfCheckInAdapter(this) }

    /**
     * Paging never changes here, so the one request asks for page 1 with up to 200 check-in rows.
     */
    private var pageNum = 1
    private var pageSize = 200
    /**
     * Empty until initViews reads the "courseId" extra; a missing extra leaves it empty, and it is
     * still sent to both requests.
     */
    private var mCourseId: String = ""

    override fun createViewBinding(): ActivityCourseDetailsBinding {
        return ActivityCourseDetailsBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        mCourseId = intent.getStringExtra("courseId") ?: ""
        initAdapter()
        // 设置 RefreshHeader
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // 设置RefreshFooter
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))

        // Both handlers just end their animation after 200 ms without requesting data again.
        viewBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(200)
        }
        viewBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(200)
        }

    }


    override fun initData() {
        super.initData()
        showLoading("加载中...")
        // On success, upViewItemClass renders the record and starts the second request; on failure
        // the loading dialog closes and a network error is shown.
        addDisposable(ApiRepository.getCourseList(mCourseId)
            .subscribe(
                { courseIdData ->
                    dismissLoading()
                    upViewItemClass(courseIdData)
                    RcLog.info("====courseIdData===$courseIdData")
                },
                { throwable: Throwable ->
                    dismissLoading()
                    showNetError(throwable)
                    throwable.printStackTrace()
                }
            )
        )
    }


    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener { finish() }
        viewBinding.toolBar.tvTitle.text = "课程详情"
        // The right icon closes this screen and then switches to MainActivity.
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
            UiManager.switcher(this@CourseDetailsActivity, MainActivity::class.java)
        }
        viewBinding.linCourse.setOnClickListener {
            // Passes the same course id on, so the check-in screen works on the same course.
            val intent = Intent(this@CourseDetailsActivity, NumberOfCheckInActivity::class.java)
            intent.putExtra("courseId", mCourseId)
            startActivity(intent)
        }
    }

    private fun initAdapter() {
        viewBinding.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.rvRecyclerView.adapter = inListAdapter
        // The check-in list starts empty until getSingList answers.
        inListAdapter.setNewInstance(null)
    }

    private fun upViewItemClass(data: SchoolBeginsBean) {
        if (data.listImg != null) {
            viewBinding.linRv.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            viewBinding.rvRecyclerPhotos.layoutManager = layoutManager
            viewBinding.rvRecyclerPhotos.adapter = itemClassAdapter
            itemClassAdapter.setNewInstance(data.listImg.toMutableList())
        }
        // If both listImg and courseImg are present, this block runs last and its split list
        // replaces the listImg entries; for example "a.jpg,b.jpg" becomes two photo items.
        if (data.courseImg != null) {
            viewBinding.linRv.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            viewBinding.rvRecyclerPhotos.layoutManager = layoutManager
            viewBinding.rvRecyclerPhotos.adapter = itemClassAdapter
            val image = data.courseImg.split(",").toTypedArray()
            itemClassAdapter.setNewInstance(image.toMutableList())
        }
        viewBinding.tvPeopleCount.text = "预约人数：" + data.peopleCount
        // The parentheses make the two counts combine before they are appended to the label.
        viewBinding.tvSignIn.text = "签到人数：" + (data.actualCount + data.outPlanCount)
        viewBinding.tvCourseName.text = data.courseName
        viewBinding.tvLecturerName.text = data.lecturerName
        viewBinding.tvCoStartDate.text = data.coStartDate
        viewBinding.tvCoStartTime.text = data.coStartTime + "-" + data.coEndTime
        // A null or "-1" subId shows the free-text position instead of subName followed by
        // subRoom.
        if (data.subId == null || data.subId == "-1") {
            viewBinding.tvSubName.text = data.position
        } else {
            viewBinding.tvSubName.text = data.subName + data.subRoom
        }
        viewBinding.tvContent.text = data.content
        if (data.courseSm != null) {
            viewBinding.tvCourseSm.text = data.courseSm
        } else {
            viewBinding.tvSm.visibility = View.GONE
        }

        showLoading("加载中...")
        // Runs only after the course record has arrived; null rows reach the adapter as null.
        addDisposable(ApiRepository.getSingList(mCourseId, pageNum, pageSize).subscribe(
            { courseIdData ->
                dismissLoading()
                val rows = courseIdData.rows?.toMutableList()
                inListAdapter.setNewInstance(rows)
                RcLog.info("====courseIdData===$courseIdData")
            },
            { throwable: Throwable ->
                dismissLoading()
                showNetError(throwable)
                throwable.printStackTrace()
            })
        )
    }
}
