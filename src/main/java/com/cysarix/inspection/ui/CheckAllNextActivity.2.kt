package com.cysarix.inspection.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import com.rc.core.log.RcLog
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CheckOptionBean
import com.rc.httpcore.vo.SpecialInspectionBean
import com.rc.httpcore.vo.UploadDto
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter
import com.cysarix.inspection.util.DataHolder

class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>(),
    ComprehensiveAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnItemPotClickListener, CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener {
    /**
     * Sent to PlanScanActivity as "recordindex".
     */
    private var arecordIndex = 0

    //按着说话是否为单次
    private var isVoice: Boolean = false

    private lateinit var mBean: SpecialInspectionBean
    private var mCheckOptionList: MutableList<CheckOptionBean>? = null

    /**
     * onBackClick finishes the screen only while this is 0.
     */
    private var mSacnTyps = 0

    //录音计时
    private var mTimeCount = 0

    private var mCheckHazardDtoList: MutableList<CheckHazardDto> = mutableListOf()
    /**
     * "1" or "2". This selects which list onSaveClick validates and saves.
     */
    private var mCheck: String = "1"
    private var mPositionPhoto = 0
    private var mPositionPhotoTwo = 0

    private var mDateLists: MutableList<CheckHazardDto> = mutableListOf()
    private var aSubid: String? = null
    private var acheckCategory: String? = null
    private var amid: String? = null
    private var aytps: String? = null
    val handler = Handler(Looper.getMainLooper())

    var isLongPress = false

    private fun onSaveClick(activity: CheckAllNextActivity, view: View){
        RcLog.info("=========当前保存类型 " + activity.mCheck)
        // mCheck "2" saves from mDateLists, or from mBean.checkHazardInfoVoList when mAdapter has
        // rows. Any other value saves from the comprehensive list.
        if (activity.mCheck == "2") {
            if (activity.mAdapter.data.isEmpty()) {
                if (activity.mDateLists != null && activity.mDateLists.size > 0) {
                    for (it in activity.mDateLists) {
                        if (it.indexTypes == 0) {
                            // An item with checkFlag 1 only needs a check name. Any other
                            // checkFlag also needs a hazard description and at least one photo
                            // besides the placeholder.
                            if (it.hazardCheckName == null && it.checkFlag == 1) {
                                activity.showToast("请选择检查项目")
                                return
                            } else if (it.checkFlag != 1) {
                                if (it.hazardCheckName == null) {
                                    activity.showToast("请选择检查项目")
                                    return
                                }
                                if (it.hazardDescribe == null) {
                                    activity.showToast("请添加隐患描述信息")
                                    return
                                }
                                // A size of one means the list holds only the "#" placeholder that
                                // every new item starts with, so no real photo has been added.
                                if (it.uploadDtoList == null || it.uploadDtoList?.size == 1) {
                                    activity.showToast("请添图片")
                                    return
                                }
                            }
                        }
                    }

                    for (it in activity.mDateLists) {
                        val uploadDtoList: MutableList<UploadDto> = it.uploadDtoList!!
                        // Drops the "#" placeholder entries so only real uploads are saved.
                        val list = uploadDtoList.filter { uploadDto -> uploadDto.type != "#" }.toMutableList()
                        it.uploadDtoList = list

                    }

                    // Only entries with indexTypes 0 were checked above, so entries with
                    // indexTypes 1 are removed before the list is stored on mBean.
                    activity.mDateLists.removeIf { it1 ->
                        it1.indexTypes == 1
                    }
                    activity.mBean.checkHazardDtoList = activity.mDateLists
                    activity.commitDateSave(typs = 2)
                } else {
                    activity.showToast("请添加检查项目")
                    return
                }
            } else {
                if (activity.mBean.checkHazardInfoVoList != null && activity.mBean.checkHazardInfoVoList!!.size > 0) {
                    for (it in activity.mBean.checkHazardInfoVoList!!) {
                        for (a in it.checkHazardDtoList!!) {
                            if (a.checkFlag == 1) {
                                if (a.hazardCheckName == null) {
                                    activity.showToast("请选择检查项目")
                                    return
                                }
                            } else {
                                if (a.hazardCheckName == null) {
                                    activity.showToast("请选择检查项目")
                                    return
                                }
                                if (a.hazardDescribe == null) {
                                    activity.showToast("请添加隐患描述信息")
                                    return
                                }
                                if (a.uploadDtoList == null || a.uploadDtoList?.size == 1) {
                                    activity.showToast("请添图片")
                                    return
                                }
                            }
                        }
                    }
                    activity.requestData(cType = 2)
                } else {
                    activity.showToast("请添加检查信息")
                    return
                }
            }
        } else {
            // With an empty comprehensive list this branch does nothing: no toast and no save.
            if (!activity.mComprehensiveAdapter.data.isEmpty()) {
                for (it in activity.mComprehensiveAdapter.data) {
                    if (it.checkFlag == 1) {
                        if (it.hazardCheckName == null) {
                            activity.showToast("请选择检查项目")
                            return
                        }
                    } else {
                        if (it.hazardCheckName == null) {
                            activity.showToast("请选择检查项目")
                            return
                        }
                        if (it.hazardDescribe == null) {
                            activity.showToast("请添加隐患描述信息")
                            return
                        }
                        if (it.uploadDtoList == null || it.uploadDtoList?.size == 1) {
                            activity.showToast("请添图片")
                            return
                        }
                    }
                }
                for (it in activity.mComprehensiveAdapter.data) {
                    val uploadDtoList: MutableList<UploadDto> = it.uploadDtoList!!
                    val list = uploadDtoList.filter { uploadDto -> uploadDto.type != "#" }.toMutableList()
                    it.uploadDtoList = list
                }
                activity.commitDateSave(typs = 2)

            }
        }
    }

    private fun onAddNonCompliantClick(activity: CheckAllNextActivity, view: View){
        // Each new item starts with one "#" placeholder upload, which the save check treats as "no
        // photo yet".
        val upd = UploadDto("#", "#")
        val checkHazardDto = CheckHazardDto("不符合项")
        checkHazardDto.checkOptionList = activity.mCheckOptionList
        val tmp = mutableListOf<UploadDto>()
        tmp.add(upd)
        // mCheck holds "1" or "2" here, and toInt() throws on any non-numeric value.
        checkHazardDto.checkCategory = activity.mCheck.toInt()
        checkHazardDto.uploadDtoList = tmp
        activity.mCheckHazardDtoList.add(checkHazardDto)
        activity.mComprehensiveAdapter
            .notifyItemChanged(activity.mComprehensiveAdapter.data.size + 1)
    }

    private fun onBackClick(activity: CheckAllNextActivity, view: View){
        // Back only finishes the screen when mSacnTyps is 0. Otherwise the press is ignored.
        if (activity.mSacnTyps == 0) {
            // DataHolder.listData is replaced only when mAllAdapter has rows. With an empty
            // adapter it keeps its previous contents.
            if (activity.mAllAdapter.data != null && activity.mAllAdapter.data.size > 0) {
                DataHolder.listData.clear()
                DataHolder.listData = activity.mAllAdapter.data
            }
            activity.finish()
        }
    }
    //请求相机和存储权限
    private fun requestPermission(requestCode: Int) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            requestCode
        )
    }

    //请求权限返回状态
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be shorter than the request, for example empty when the dialog is
        // cancelled. Indexes 0 and 1 follow the order asked for: camera, then read storage.
        if (grantResults.size >= 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                when (requestCode) {
                    // Request code 33 opens PlanScanActivity, and its result comes back under
                    // request code 34.
                    33 -> {
                        val intent = Intent(this, PlanScanActivity::class.java)
                        intent.putExtra("subid", aSubid)
                        intent.putExtra("recordindex", arecordIndex)
                        intent.putExtra("mcheck", acheckCategory)
                        intent.putExtra("mid", amid)
                        intent.putExtra("dataList", mBean)
                        intent.putExtra("ytps", aytps)
                        startActivityForResult(
                            intent,
                            34
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        mComprehensiveAdapter.setOnTouchListener(object : ComprehensiveAdapter.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent, position: Int) {
                RcLog.info("=====开始录音2====1")
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        showLoading("开始讲话")
                        // The comprehensive list records its touched row in mPositionPhotoTwo, and
                        // mAllAdapter records its own in mPositionPhoto.
                        mPositionPhotoTwo = position
                        // Ends any recording or playback still running from an earlier press. The
                        // exception is ignored because there may be nothing to stop.
                        try {
                            stopRecording()
                            stopPlaying()
                        } catch (e: Exception) {
                        }
                        RcLog.info("=====开始录音====1")
                        startRecording()
                        isVoice = true
                    }

                    MotionEvent.ACTION_UP -> {
                        RcLog.info("=====开始录音====3")
                        // Only recordings where mTimeCount went past 2 are stopped and uploaded.
                        // Shorter presses just close the loading dialog.
                        if (mTimeCount > 2) {
                            stopRecording()
                            stopPlaying()
                            dismissLoading()
                            upFileVoice()
                        } else {
                            dismissLoading()
                        }
                        isVoice = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        RcLog.info("=====开始录音====2")
                        // isVoice makes the loading text switch to "正在说话中" only on the first move
                        // of a press.
                        if (isVoice) {
                            isVoice = false
                            dismissLoading()
                            showLoading("正在说话中")
                        }
                    }
                }
            }
        })

        val activity = this
        mComprehensiveAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_check_name -> {
                    RcLog.info("=========mComprehensiveAdapter===当前点击的下标 $position ")
                    mPositionPhotoTwo = position
                    RcLog.info("=========mComprehensiveAdapter===当前点击的下标 $position mPositionPhoto $mPositionPhoto")
                    // Opens SearchForActivity with the current mCheck. The result comes back under
                    // request code 20, and mPositionPhotoTwo identifies the row that was tapped.
                    val it = Intent(this, SearchForActivity::class.java)
                    it.putExtra("mCheck", mCheck)
                    startActivityForResult(it, 20)
                }

                else -> {

                }
            }
        }

        mAllAdapter.setOnTouchListener(object: CheckAllNextAllTwoAdapter.OnTouchListener{
            override fun onTouch(view: View, event: MotionEvent, position: Int) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mPositionPhoto = position
                        try {
                            stopRecording()
                            stopPlaying()
                        } catch (e: Exception) {
                        }
                        startRecording()
                        RcLog.info("=====开始录音====1")
                        isVoice = true
                    }

                    // Unlike the comprehensive list, this list uploads on release whatever the
                    // recording length.
                    MotionEvent.ACTION_UP -> {
                        stopRecording()
                        RcLog.info("======停止录音===3")
                        dismissLoading()
                        upFileVoice()
                        isVoice = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        RcLog.info("======正在录音===3")
                        if (isVoice) {
                            isVoice = false
                            showLoading("正在说话中")
                        }
                        RcLog.info("=========2")
                    }
                }
            }
        })

        mAllAdapter.setOnItemChildClickListener { adapter, view, position ->
            onAllChildClick(activity, adapter, view, position)
        }

        mAdapter.setOnSecondItemClickListener(this)

    }
}
