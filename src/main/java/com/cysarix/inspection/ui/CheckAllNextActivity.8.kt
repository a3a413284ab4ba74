package com.cysarix.inspection.ui

import android.graphics.Bitmap
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.net.ProgressMultipartBody
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CommonDataResponse
import com.rc.httpcore.vo.SpecialInspectionBean
import com.rc.httpcore.vo.VoiceRemarkBean
import com.rc.httpcore.vo.response.FileRespBean
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter
import com.cysarix.inspection.util.ImgBitmapUtils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Screen that collects hazard check items. Voice recordings and photos are uploaded here and the
 * returned file URLs are attached to the selected item.
 */
class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>(),
    ComprehensiveAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnItemPotClickListener, CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener {
    // 接受数据
    private var mCheck: String? = null
    /**
     * Recording uploaded by upFileVoice. It must be set before upload, otherwise the catch block
     * reports failure.
     */
    private var outputFile: File? = null
    /**
     * Seconds counted by the timer, stored as the duration of the uploaded voice remark.
     */
    private var mTimeCount = 0      // 录音时间计时
    private var timer: Timer? = null

    // 选中图片的位置
    private var mPositionPhoto: Int = 0
    /**
     * Position in mCheckHazardDtoList used when the comprehensive adapter receives the voice
     * remark.
     */
    private var mPositionPhotoTwo: Int = 0

    // 选中语音信息的位置
    private var mUpFilePosition: Int = 0

    private lateinit var mBean: SpecialInspectionBean
    private var mCheckHazardDtoList: MutableList<CheckHazardDto> = ArrayList()
    // 专项检查数据
    private var mDateLists: List<CheckHazardDto> = ArrayList()
    /**
     * When this is "1", it takes precedence over mCheck in choosing where an uploaded voice remark
     * goes.
     */
    private var mYtps: String? = null//接受上个页面的类型

    // 开始录音计时
    private fun startPlaying() {
        mTimeCount = 0
        RcLog.info("============开始计时的时间 $mTimeCount")
        // The task fires at once and then every second, so mTimeCount counts seconds from 1. At
        // 100 the timer cancels itself, so a recording's duration never exceeds 100.
        timer = Timer()
        timer?.let {
            it.schedule(object : TimerTask() {
                override fun run() {
                    RcLog.info("============开始计时1的时间 $mTimeCount")
                    mTimeCount++
                    if (mTimeCount >= 100) {
                        stopPlaying()
                    }
                }
            }, 0, 1000) // 0表示第一次执行时间，1000表示间隔时间（单位：毫秒）
        }
    }

    // 停止录音计时
    private fun stopPlaying() {
        // 停止定时器
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so startPlaying always builds a new
            // one.
            timer?.cancel()
        }
    }

    //语音上传
    private fun upFileVoice() {
        // 停止计时
        stopPlaying()
        showLoading("正在上传")
        //上传的语音所在的地址 outputFile

        //上传
        try {
            val client = OkHttpClient()

            val fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), outputFile)
            val filePart = MultipartBody.Part.createFormData("file", outputFile!!.name, fileBody)

            val requestBody = ProgressMultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(filePart)
                .addProgressListener { currentBytes, contentLength ->
                    // 计算并更新上传进度
                    val progress = (100 * currentBytes / contentLength).toInt()
                    Log.i("RcLog", "currentBytes:$currentBytes, contentLength:$contentLength, progress=$progress%")
                }.build()

            val request = Request.Builder()
                .url("https://api.example/labAppTest//base/file/upload")
                .post(requestBody).addHeader("Transfer-Encoding", "chunked").build()
            // OkHttp runs this callback on a background thread. That is why the list updates and
            // adapter refreshes below are wrapped in runOnUiThread.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    RcLog.info("[========失败")
                    dismissLoading()
                }

                override fun onResponse(call: Call, response: Response) {
                    // A response body can be read only once, so it is stored here before parsing.
                    val responseData = response.body()?.string()
                    val typeToken = object : TypeToken<CommonDataResponse<FileRespBean?>?>() {}.type
                    val result = Gson().fromJson<CommonDataResponse<FileRespBean?>>(responseData, typeToken)
                    RcLog.info("[=====返回数据==responseD2ata=" + result.data?.url)

                    // Without a returned file record, the recording is still deleted and the
                    // loading dialog closed, so that audio is dropped.
                    if (result.data != null) {
                        runOnUiThread {
                            deleteRecordingFile()
                            dismissLoading()
                            //上传语音成功看看是走的哪个实体类
                            val data = result.data
                            //语音实体类
                            val s = VoiceRemarkBean(
                                mTimeCount, data!!.url
                            )
                            // 计时重置
                            mTimeCount = 0

                            //添加到数据内
                            if (mYtps!! == "1") {
                                // When mYtps is "1", the target is picked by whichever adapter has
                                // data, checking mAdapter first. If both are empty, the uploaded
                                // voice is not stored anywhere.
                                if (mAdapter.data != null && mAdapter.data.size > 0) {
                                    val mVoiceLists: MutableList<VoiceRemarkBean>?
                                    if (mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList == null) {
                                        mVoiceLists = ArrayList()
                                        mVoiceLists.add(s)
                                        // voiceRemarkList is always replaced by a new list with
                                        // the remark appended. The existing list is never mutated
                                        // in place.
                                        mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList = mVoiceLists.toList()
                                    } else {
                                        mVoiceLists = mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList?.toMutableList()
                                        mVoiceLists?.add(s)
                                        mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList = mVoiceLists!!.toList()
                                    }
                                    // 刷新当前语音数据
                                    RcLog.info("=======刷新当前语音数据")
                                    // mPositionPhoto selects the outer entry of
                                    // checkHazardInfoVoList and mUpFilePosition selects the item
                                    // inside it. Only the outer row is refreshed.
                                    mAdapter.refreshTwos(mPositionPhoto)
                                } else if (mComprehensiveAdapter.data != null && mComprehensiveAdapter.data.size > 0) {
                                    //走综合检查的时候
                                    val mVoiceLists: MutableList<VoiceRemarkBean>?
                                    RcLog.info("=========综合检查语音录入")
                                    if (mCheckHazardDtoList[mPositionPhotoTwo].voiceRemarkList == null) {
                                        mVoiceLists = ArrayList()
                                        mVoiceLists.add(s)

                                        mCheckHazardDtoList[mPositionPhotoTwo].voiceRemarkList = mVoiceLists.toList()
                                    } else {
                                        mVoiceLists = mCheckHazardDtoList[mPositionPhotoTwo].voiceRemarkList?.toMutableList()
                                        mVoiceLists?.add(s)
                                        mCheckHazardDtoList[mPositionPhotoTwo].voiceRemarkList = mVoiceLists!!.toList()
                                    }
                                    // 刷新当前语音数据
                                    mComprehensiveAdapter.notifyItemChanged(mPositionPhotoTwo)
                                }
                            }else if (mCheck == "2") {
                                //专项检查
                                if (mAdapter.data != null && mAdapter.data.size > 0) {//走专项的上传语音
                                    val mVoiceLists: MutableList<VoiceRemarkBean>?
                                    if (mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList == null) {
                                        mVoiceLists = ArrayList()
                                        mVoiceLists.add(s)
                                        mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList = mVoiceLists.toList()
                                    } else {
                                        mVoiceLists = mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList?.toMutableList()
                                        mVoiceLists?.add(s)
                                        mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].voiceRemarkList = mVoiceLists!!.toList()
                                    }


                                    // 刷新当前语音数据
                                    mAdapter.notifyItemChanged(mPositionPhoto)
                                } else {
                                    // When mAdapter has no data, the flat mDateLists shown by
                                    // mAllAdapter is indexed with mPositionPhoto.
                                    RcLog.info("=========专项检查语音录入")
                                    val mVoiceLists: MutableList<VoiceRemarkBean>?
                                    if (mDateLists[mPositionPhoto].voiceRemarkList == null) {
                                        mVoiceLists = ArrayList()
                                        mVoiceLists.add(s)

                                        mDateLists[mPositionPhoto].voiceRemarkList = mVoiceLists.toList()
                                    } else {
                                        mVoiceLists = mDateLists[mPositionPhoto].voiceRemarkList?.toMutableList()
                                        mVoiceLists?.add(s)
                                        mDateLists[mPositionPhoto].voiceRemarkList = mVoiceLists!!.toList()
                                    }
                                    //专项刷新当前语音数据
                                    mAllAdapter.notifyItemChanged(mPositionPhoto)
                                }

                            } else {
                                RcLog.info("=========综合检查语音录入")
                                val mVoiceLists: MutableList<VoiceRemarkBean>?
                                if (mCheckHazardDtoList[mPositionPhoto].voiceRemarkList == null) {
                                    mVoiceLists = ArrayList()
                                    mVoiceLists.add(s)

                                    mCheckHazardDtoList[mPositionPhoto].voiceRemarkList = mVoiceLists.toList()
                                } else {
                                    mVoiceLists = mCheckHazardDtoList[mPositionPhoto].voiceRemarkList?.toMutableList()
                                    mVoiceLists?.add(s)
                                    mCheckHazardDtoList[mPositionPhoto].voiceRemarkList = mVoiceLists!!.toList()
                                }
                                // 刷新当前语音数据
                                mComprehensiveAdapter.notifyItemChanged(mPositionPhotoTwo)
                            }
                        }
                    } else {
                        // 删除本地录音文件
                        deleteRecordingFile()
                        // 关闭进度条
                        dismissLoading()
                    }
                }
            })
        } catch (e: Exception) {
            // Only failures while building the request land here, such as a null outputFile.
            // Network and parsing failures come later in the async callback and are not caught by
            // this block.
            dismissLoading()
            mTimeCount = 0    // 计时重置
            showToast("上传失败可重试")
        }
    }

    /**
     * types is only passed on to onImageUploaded. A null file from saveBitmapFiles skips the
     * upload without showing a loading dialog.
     */
    private fun upFile(bitmap: Bitmap?, types: Int) {
        val files = ImgBitmapUtils.saveBitmapFiles(bitmap)
        if (files != null) {
            showLoading("加载中")
            val disposable = ApiRepository.fileUpload(files)
                .subscribe({ result ->
                    // 将返回的文件信息添加到图片进行展示
                    onImageUploaded(this, types, result!!)
                }, { e ->
                    //添加图片失败
                    onImageUploadFailed(this, e)
                })
            // The subscription is kept with addDisposable alongside the activity's other
            // subscriptions.
            addDisposable(disposable)
        } else {
            RcLog.info("文件上传有误")
        }
    }
}
