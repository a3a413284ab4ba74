package com.cysarix.inspection.ui

import android.media.MediaRecorder
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.SpecialInspectionBean
import com.cysarix.handheldinspection.databinding.ActivityCheckAllNextBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.CheckAllNextAdapter
import com.cysarix.inspection.ui.adapter.CheckAllNextAllTwoAdapter
import com.cysarix.inspection.ui.adapter.ComprehensiveAdapter
import com.cysarix.inspection.util.UiManager
import java.io.File

class CheckAllNextActivity : BaseCountDownActivity<ActivityCheckAllNextBinding>(),
    ComprehensiveAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnItemPotClickListener,
    CheckAllNextAllTwoAdapter.OnItemPotClickListener,
    CheckAllNextAdapter.OnSpeakItemClickListener {

    private var isVoice = false  //判断是否再进行语音操作
    private lateinit var mBean: SpecialInspectionBean
    private var mTimeCount = 0
    private lateinit var mediaRecorder: MediaRecorder
    private var outputFile: File? = null
    private var mPositionPhoto = 0
    private var mUpFilePosition = 0


    private fun countHazardNumTwo(resultcode: String, resultid: String, resultname: String) {
        showLoading("加载中")
        val disposable = ApiRepository.getCountHazardNum(mBean.subId!!, resultid).subscribe({
            // The list indexes are read when the response arrives, not when the request is sent,
            // so the count is written to whichever row they point at then.
            mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].hazardCheckCode =
                resultcode
            mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].hazardCheckName =
                resultname
            mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].hazardCheckCount =
                it.toInt()
            mBean.checkHazardInfoVoList!![mPositionPhoto].checkHazardDtoList!![mUpFilePosition].hazardCheckPro =
                resultid
            mAdapter.refreshTwos(mPositionPhoto)
            dismissLoading()
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(disposable)
    }

    private fun disposableSubDate() {
        showLoading("加载中")
        // Falls back to hazardIds only when hazardId is null; an existing hazardId is sent
        // unchanged.
        if (mBean.hazardId == null) {
            mBean.hazardId = mBean.hazardIds
        }
        val disposable = ApiRepository.getCheckManageAppUpdate(mBean).subscribe({
            dismissLoading()
            finish()
            UiManager.switcherCashier(this, SecurityCheckActivity::class.java)
        }, {
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(disposable)
    }

    override fun onItemClickPot(imgList: MutableList<String>) {
    }

    override fun onItemViewRecyclerView(recyclerView: RecyclerView, position: Int) {
        mPositionPhoto = position
    }

    override fun onItemViewTextView(tvView: TextView, position: Int) {
        mPositionPhoto = position
        tvView.setOnTouchListener(View.OnTouchListener { _, event ->
            return@OnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Ends any earlier recording and playback before a new recorder replaces it.
                    // Errors are ignored so the first press, with no recorder created yet, still
                    // starts recording.
                    try {
                        stopRecording()
                        stopPlaying()
                    } catch (e: Exception) {
                    }
                    startRecording()
                    RcLog.info("=====开始录音====1")
                    isVoice = true
                    // Returning true for ACTION_DOWN is what makes the view deliver the later MOVE
                    // and UP events of this press.
                    true
                }

                MotionEvent.ACTION_UP -> {
                    stopRecording()
                    RcLog.info("======停止录音===3")
                    dismissLoading()
                    upFileVoice()
                    isVoice = false
                    true
                }

                else -> {
                    // isVoice limits the "speaking" dialog to the first other event of a press.
                    // ACTION_UP dismisses it.
                    if (isVoice) {
                        isVoice = false
                        showLoading("正在说话中")
                    }

                    RcLog.info("=========2")
                    false
                }

            }
        })
    }

    private fun startRecording() {
        mTimeCount = 0
        // Every recording uses this one file name, so each press overwrites the previous
        // recording.
        outputFile = File(externalCacheDir, "recorded_audio.mp3")
        mediaRecorder = MediaRecorder()
        // MediaRecorder needs this order: source, format, encoder, output file, then prepare and
        // start.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        if (outputFile != null) {
            mediaRecorder.setOutputFile(outputFile!!.path)
            mediaRecorder.prepare()
            mediaRecorder.start()
            startPlaying()
        } else {
            stopRecording()
        }
    }

    private fun stopRecording() {
        try {
            // Throws if no recorder was ever assigned or it is not recording. Either case is
            // logged and ignored.
            mediaRecorder.stop()
            mediaRecorder.release()
        } catch (e: Exception) {
            RcLog.info("未初始化")
        }
    }

    private fun deleteRecordingFile() {
        try {
            // outputFile is null until the first recording. The resulting exception is caught and
            // logged below.
            if (outputFile!!.exists()) {
                outputFile!!.delete()
                RcLog.info("===========删除了")
            } else {
                RcLog.info("===========删除了失败了")
            }
        } catch (e: Exception) {
            RcLog.info("===========删除异常")
        }
    }

}
