package com.cysarix.inspection.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rc.core.log.RcLog
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.SpecialInspectionBean
import com.rc.httpcore.vo.UploadDto
import com.rc.httpcore.vo.response.FileRespBean
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter
import com.cysarix.inspection.util.DataHolder
import com.cysarix.inspection.util.ImgBitmapUtils

/**
 * Photo uploads are routed by type: type 0 goes to mCheckHazardDtoList, type 2 to the nested list
 * in mBean, and any other type to mDateLists.
 */
class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>(),
    ComprehensiveAdapter.OnItemPotClickListener, CheckAllNextAdapter.OnItemPotClickListener,
    CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener {

    /**
     * Clears the shared DataHolder.listData on any key press, not only back, before the base class
     * handles the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        RcLog.info("=====2=====点击bank清空缓存数据")
        DataHolder.listData.clear()
        return super.onKeyDown(keyCode, event)
    }

    override fun onItemCheckAllNextRecyclerView(
        recyclerView: RecyclerView,
        position: Int
    ) {

        mPositionPhoto = position

    }

    override fun onItemViewSpecialRecyclerView(
        imgRvRecycler: RecyclerView,
        index: Int
    ) {
        RcLog.info("========aaaaaaaa=======2321241532+++==第一层===" + mPositionPhoto + "+++++++第二层" + index)
        mUpFilePosition = index

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Request codes 0 and 21 upload as type 0, 1 as type 1, 27 as type 3 and 14 as
                // type 2; upFileSuccess decides which list each type updates.
                val bitmap = data?.extras?.get("data") as Bitmap
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 0)

            }
        } else if (requestCode == CAMERA_REQUEST_CHECKALL) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = data?.extras?.get("data") as Bitmap
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 1)

            }
        } else if (requestCode == 21) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = data?.extras?.get("data") as Bitmap
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 0)

            }
        } else if (requestCode == 27) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = data?.extras?.get("data") as Bitmap
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 3)

            }
        } else if (requestCode == 14) {
            if (resultCode == Activity.RESULT_OK) {
                val bitmap = data?.extras?.get("data") as Bitmap
                val compressImage = ImgBitmapUtils.compressImage(bitmap)
                upFile(compressImage!!, 2)

            }
        } else if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                // Codes 18 and 19 differ only in which counter they call; all three extras must be
                // present or the result is ignored.
                val resultcodes = data?.getStringExtra("resultcodes")//扣分编号
                val resultids = data?.getStringExtra("resultids")//隐患id
                val resultname = data?.getStringExtra("resultname")//隐患内容
                if (resultcodes != null && resultids != null && resultname != null) {
                    countHazardNumTwo(resultcodes, resultids, resultname)

                }

            }
        } else if (requestCode == 19) {
            if (resultCode == Activity.RESULT_OK) {
                val resultcodes = data?.getStringExtra("resultcodes")//扣分编号
                val resultids = data?.getStringExtra("resultids")//隐患id
                val resultname = data?.getStringExtra("resultname")//隐患内容
                if (resultcodes != null && resultids != null && resultname != null) {
                    countHazardNum(resultcodes, resultids, resultname)

                }

            }

        } else if (requestCode == 20) {
            if (resultCode == Activity.RESULT_OK) {
                val resultcodes = data?.getStringExtra("resultcodes")//扣分编号
                val resultname = data?.getStringExtra("resultname")//隐患内容
                val resultmainpoint = data?.getStringExtra("resultmainpoint")//隐患扣分
                val resultid = data?.getStringExtra("resultid")
                // All four extras must be present, unlike 18 and 19, which also need no deduction
                // points.
                if (resultcodes != null && resultname != null && resultmainpoint != null && resultid != null) {
                    // Fall back to subIds when no subId is set yet
                    if (mBean.subId == null) {
                        mBean.subId = mBean.subIds
                    }

                    countHazardNum(
                        mBean.subId!!,
                        resultid,
                        resultcodes,
                        resultname,
                        resultmainpoint
                    )
                }

            }

        } else if (requestCode == 34) {

            // Here a scan result only logs how many items mDateLists holds.
            if (resultCode == Activity.RESULT_OK) {

                var sizeed = mDateLists.size

                RcLog.info("===================扫码返回${sizeed}")

            }


        }

    }

    override fun onSpeakItemClick(view: View, event: MotionEvent, position: Int) {
        // One press of the speak item records one clip, which is uploaded on release.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPositionPhoto = position
                // Any earlier recording or playback is stopped first, and errors from stopping are
                // ignored, so a new press always starts a fresh recording.
                try {
                    stopRecording()
                    stopPlaying()

                } catch (e: Exception) {
                }
                RcLog.info("=========初始化下标" + position)
                RcLog.info("=========当前下标" + mPositionPhotoTwo)

                startRecording()

                isVoice = true
            }

            MotionEvent.ACTION_UP -> {
                RcLog.info("======停止录音===3")

                stopRecording()
                RcLog.info("======停止录音===3")
                dismissLoading()
                upFileVoice()
                isVoice = false
            }

            MotionEvent.ACTION_MOVE -> {
                RcLog.info("======正在录音===3")
                // isVoice is cleared on the first move, so the loading dialog is shown once per
                // press and not on every move event.
                if (isVoice) {
                    isVoice = false
                    showLoading("正在说话中")
                }
                RcLog.info("=========2")

            }
        }


    }

    private var isVoice = false


    /**
     * Any release anywhere in the activity stops recording and playback, even if the finger has
     * left the speak item. This runs before super dispatches the event, so the speak item's
     * ACTION_UP arrives after recording has already stopped here.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        if(action==MotionEvent.ACTION_UP){

            handleReleaseEvent()
        }
        return super.dispatchTouchEvent(event)
    }

    private fun handleReleaseEvent() {

        stopRecording()
        stopPlaying()
        dismissLoading()
        RcLog.info("========松开得")

    }

    /**
     * toMutableList builds a new list that the item then gets, so the item's old list is never
     * changed. If an item has no upload list, lists is null, the photo is not added and the field
     * stays null.
     */
    private fun upFileSuccess(act: CheckAllNextActivity, types: Int, data: FileRespBean) {
        act.dismissLoading()
        val uploadDto = UploadDto(data.name, data.url)
        when (types) {
            0 -> {
                // A value of -1 in mPositionPhotoTwo means the row index comes from
                // mPositionPhoto.
                if (act.mPositionPhotoTwo != -1) {
                    val lists =
                        act.mCheckHazardDtoList[act.mPositionPhotoTwo].uploadDtoList?.toMutableList()
                    lists?.add(uploadDto)
                    act.mCheckHazardDtoList[act.mPositionPhotoTwo].uploadDtoList = lists

                    act.mComprehensiveAdapter.notifyItemChanged(act.mPositionPhotoTwo)
                } else {
                    val lists =
                        act.mCheckHazardDtoList[act.mPositionPhoto].uploadDtoList?.toMutableList()
                    lists?.add(uploadDto)
                    act.mCheckHazardDtoList[act.mPositionPhoto].uploadDtoList = lists
                    act.mComprehensiveAdapter.notifyItemChanged(act.mPositionPhoto)
                }

            }
            2 -> {
                RcLog.info("档期数据下标 ${act.mPositionPhoto}     档期数据下标${act.mUpFilePosition}")
                // Outer index mPositionPhoto comes from onItemCheckAllNextRecyclerView, and inner
                // index mUpFilePosition comes from onItemViewSpecialRecyclerView.
                val lists = act.mBean.checkHazardInfoVoList?.get(act.mPositionPhoto)!!
                    .checkHazardDtoList?.get(act.mUpFilePosition)!!.uploadDtoList?.toMutableList()
                lists?.add(uploadDto)
                act.mBean.checkHazardInfoVoList?.get(act.mPositionPhoto)!!
                    .checkHazardDtoList?.get(act.mUpFilePosition)!!.uploadDtoList = lists
                act.mAdapter.refreshTwos(act.mPositionPhoto)
            }
            else -> {
                val lists = act.mDateLists[act.mPositionPhoto].uploadDtoList?.toMutableList()
                lists?.add(uploadDto)
                act.mDateLists[act.mPositionPhoto].uploadDtoList = lists

                act.mAllAdapter.notifyItemChanged(act.mPositionPhoto)
            }
        }
        RcLog.info("===========文件上传成功+mPositionPhoto${act.mPositionPhoto}")
    }

    private fun upFileFailure(act: CheckAllNextActivity, throwable: Throwable) {
        act.dismissLoading()
        act.showNetError(throwable)
        throwable.printStackTrace()

    }

    //需要检查的隐患内容
    private lateinit var mBean: SpecialInspectionBean

    private var mCheckHazardDtoList = listOf<CheckHazardDto>()

    /**
     * These camera codes and the literal request codes in onActivityResult must not overlap.
     */
    private val CAMERA_REQUEST = 0

    private val CAMERA_REQUEST_CHECKALL = 1

    private var mPositionPhoto = 0

    /**
     * Starts at 0, so type 0 uploads use this index until it is set to -1.
     */
    private var mPositionPhotoTwo = 0

    private var mDateLists: MutableList<CheckHazardDto> = mutableListOf()


    private var mUpFilePosition = 0


}
