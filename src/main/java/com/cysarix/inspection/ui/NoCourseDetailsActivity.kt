/*
 * Shows the details of a course that has not begun yet, identified by the "courseId" string extra
 * of the launching Intent. On start it draws a QR code for that course and loads the course
 * through ApiRepository.getCourseList, and upView fills the text views from the result. The notice
 * button fetches a sign-in count and shows a NotifierDialogView built from that count and from
 * text that upView put on screen. Confirming the dialog sends a course notification through
 * sendSendMsgCallback and then closes the screen. Each request shows a loading indicator,
 * dismisses it on both success and error, and registers its disposable with addDisposable.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.king.zxing.util.CodeUtils
import com.rc.core.log.RcLog
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.SchoolBeginsBean
import com.cysarix.handheldinspection.databinding.ActivityNoCourseDetailsBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.widget.NotifierDialogView
import java.text.SimpleDateFormat
import java.util.Date

class NoCourseDetailsActivity : BaseCountDownActivity<ActivityNoCourseDetailsBinding>() {

    private var courseId = ""

    override fun createViewBinding(): ActivityNoCourseDetailsBinding = ActivityNoCourseDetailsBinding.inflate(LayoutInflater.from(this))

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initTitle()
        // The launcher must pass the id as the "courseId" extra, because !! throws when the extra
        // is absent.
        courseId = intent.getStringExtra("courseId")!!
        //时间戳
        val time: Date = Date()
        val sdf = SimpleDateFormat("HHmmsss")
        //传递签到的内容
        var urlScan = HttpConfig.API_DETAILS_URL + "?code=${courseId}&type=7"
        RcLog.info("====测试返回数据：未开课======$courseId")
        // For courseId "42" the QR content is HttpConfig.API_DETAILS_URL + "?code=42&type=7",
        // rendered at size 200.
        val qrImage: Bitmap = CodeUtils.createQRCode(urlScan, 200, null)
        getViewBinding().imgSign.setImageBitmap(qrImage)

        if (courseId == null) {
            RcLog.info("=========参数有误====")
            return
        }

        // This request fills tvCourseName and tvCoStartTime, which sinGinCount later reads for the
        // dialog.
        loadingDate()

        getViewBinding().linSignIn.setOnClickListener {
            var intent = Intent(this, NumberOfCheckInActivity::class.java)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
        }
        getViewBinding().butNotice.setOnClickListener {
            sinGinCount()
        }
        // Finishing after starting ClassEndingActivity means pressing back does not return to this
        // screen.
        getViewBinding().butEnding.setOnClickListener {
            val intent = Intent(this, ClassEndingActivity::class.java)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
            this.finish()
        }
    }

    /**
     * Requests the sign-in count for courseId and, on success, builds the confirmation dialog from
     * data.number plus the course name and start time shown on screen.
     */
    private fun sinGinCount() {
        showLoading("加载中...")
        val disposable = ApiRepository.getSinginCount(courseId)
            .subscribe({ data ->
                dismissLoading()
                // These are read back from the views, so they are empty if loadingDate has not
                // succeeded yet.
                val str1 = getViewBinding().tvCourseName.text.toString()
                val times = getViewBinding().tvCoStartTime.text.toString()
                val notifierDialogView = NotifierDialogView(
                    this@NoCourseDetailsActivity,
                    str1,
                    times,
                    data.number,
                    object : NotifierDialogView.IDialogClick {
                        override fun clickCallAffirm() {
                            // The callback runs after both success and failure of the send, so the
                            // screen closes in either case.
                            sendSendMsgCallback { finish() }
                        }
                    })
                // The guard stops show() from being called on a dialog that is already visible.
                if (!notifierDialogView.isShowing) {
                    notifierDialogView.show()
                }

            }, { it ->
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            }
            )
        addDisposable(disposable)
    }

    /**
     * Sends the course notification for courseId, and the optional callback receives true on
     * success or false on error, after the loading indicator is dismissed.
     */
    fun sendSendMsgCallback(callback:((Boolean)->Unit)?=null){
        showLoading("加载中...")
        val disposable = ApiRepository.getSendSendMsg(courseId)
            .subscribe({ data ->
                dismissLoading()
                callback?.invoke(true)
                RcLog.info("====发送课程通知===$data")

            }, {it ->
                dismissLoading()
                callback?.invoke(false)
                showNetError(it)
                it.printStackTrace()
            }
            )
        addDisposable(disposable)
    }

    private fun initTitle() {
        getViewBinding().toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        getViewBinding().toolBar.tvTitle.setText("课程详情")

        getViewBinding().toolBar.tvIconRight.visibility = View.INVISIBLE
    }

    private fun loadingDate() {
        showLoading("加载中...")
        val disposable = ApiRepository.getCourseList(courseId)
            .subscribe({ data ->
                dismissLoading()
                // A "401" code is only logged here, and upView still runs with the returned data.
                if (data.code == "401") {
                    RcLog.info("====重新登录======")
                }
                upView(data)
                RcLog.info("====courseIdData===$data")

            }, { it ->
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            }
            )
        addDisposable(disposable)
    }

    private fun upView(data: SchoolBeginsBean) {
        getViewBinding().tvPeopleCount.text = data.peopleCount.toString()
        // The signed-in figure is actualCount plus outPlanCount, so 30 and 2 give "32".
        getViewBinding().tvSignIn.text = (data.actualCount + data.outPlanCount).toString()
        getViewBinding().tvCourseName.text = data.courseName
        getViewBinding().tvLecturerName.text = data.lecturerName
        getViewBinding().tvCoStartDate.text = data.coStartDate
        getViewBinding().tvCoStartTime.text = data.coStartTime
        // When subId is set, the label becomes "subName - subRoom" only if both parts are
        // non-null, for example "Lab A - 101". Otherwise it keeps its previous text. When subId is
        // null, the label shows position.
        if (data.subId != null) {
            if (data.subName != null && data.subRoom != null) {
                getViewBinding().tvSubName.text = data.subName + " - " + data.subRoom
            }
        } else {
            getViewBinding().tvSubName.text = data.position
        }
        getViewBinding().tvContent.text = data.content
    }
}
