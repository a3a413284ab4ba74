/*
 * Runs a front-camera face login: a face detector on the preview triggers one photo capture, and
 * the saved JPEG is sent to a face-comparison call. A match stores the returned login data in
 * InspectionApp and opens MainActivity. faceBoolean gates capture so takePicture does nothing
 * while one is in progress. It is cleared after a failed save, after the mismatch dialog is
 * confirmed, or on the "识别中" response. A main-looper handler holds the activity weakly and
 * receives delayed messages that draw detected face rectangles and retry capture. The camera
 * starts in onResume and stops in onPause, onStop and onDestroy, where pending messages and the
 * dialog are also cleared.
 */
package com.cysarix.inspection.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.rc.core.log.RcLog
import com.rc.httpcore.HttpClient
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.exception.NetException
import com.cysarix.handheldinspection.databinding.ActivityLoginBinding
import com.cysarix.inspection.InspectionApp
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.common.CommonUtils
import com.cysarix.inspection.util.UiManager
import io.fotoapparat.Fotoapparat
import io.fotoapparat.facedetector.Rectangle
import io.fotoapparat.facedetector.processor.FaceDetectorProcessor
import io.fotoapparat.log.fileLogger
import io.fotoapparat.log.loggers
import io.fotoapparat.log.logcat
import io.fotoapparat.selector.front
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LoginActivity: BaseCountDownActivity<ActivityLoginBinding>()  {

    companion object {
        private const val TIMEOUT_TAKE_PICTURE = 1000L
        private const val WHAT_TAKE_PICTURE = 1
    }
    private lateinit var mFotoapparat: Fotoapparat
    /**
     * Stays true after a successful match or an unhandled error, since both paths finish the
     * screen.
     */
    private var faceBoolean = false    //是否已开始拍照
    private var mismatchDialog: AlertDialog? = null

    override fun createViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(LayoutInflater.from(this))
    }

    @SuppressLint("CheckResult")
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        mFotoapparat = Fotoapparat.with(this)
            .into(viewBinding.cameraView)           // view which will draw the camera preview
            .lensPosition(front())                 // front camera
            .frameProcessor(
                FaceDetectorProcessor.with(this)
                    .listener { faces ->
                        RcLog.info( "===========人脸识别")

                        val message = Message.obtain()
                        message.what = 2
                        message.obj = faces
                        // Every detection callback queues its own message, so a stream of frames
                        // with faces queues many. Each one, 5000 ms later, draws that frame's
                        // rectangles and calls takePicture again, which returns at once while a
                        // capture is in progress.
                        weakHandler.sendMessageDelayed(message, 5000L)
                        // This immediate call is what normally starts the capture; the delayed
                        // message only retries it.
                        takePicture()
                    }
                    .build())
            .logger(loggers(
                logcat(),    // 日志
                fileLogger(this)     // 日志文件
            ))
            .build()
    }

    override fun onResume() {
        super.onResume()
        RcLog.info("onResume")
        mFotoapparat.start()
    }

    override fun onPause() {
        super.onPause()
        mFotoapparat.stop()
    }

    override fun onStop() {
        super.onStop()
        mFotoapparat.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mFotoapparat.stop()
        // Drops queued delayed messages so none reach takePicture after the camera is stopped for
        // good.
        weakHandler.removeCallbacksAndMessages(null)
        mismatchDialog?.dismiss()
        mismatchDialog = null
    }

    /**
     * Created lazily on first send, from either the detector listener or the mismatch dialog.
     */
    private val weakHandler: WeakReferenceHandler by lazy {
        WeakReferenceHandler(this)
    }

    class WeakReferenceHandler(obj: LoginActivity) : Handler(Looper.getMainLooper()) {
        private val mRef = WeakReference(obj)

        override fun handleMessage(msg: Message) {
            // If the activity has already been collected, the message is dropped.
            val th = mRef.get() ?: return
            // 绘制识别人脸框
            @Suppress("UNCHECKED_CAST")
            (msg.obj as? List<Rectangle>)?.let { th.viewBinding.rectanglesView.setRectangles(it) }

            th.takePicture()
        }
    }


    // 拍照保存到文件后进行人脸比对
    @SuppressLint("SimpleDateFormat")
    private fun takePicture() {
        if (faceBoolean) {
            return
        }
        // Set on the first call, so later calls return early until it is reset.
        faceBoolean = true
        // 文件名格式
        val format = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
        // A timestamp down to milliseconds gives successive captures separate file names.
        val fileName = format.format(Calendar.getInstance().time) + ".jpg"
        val photoFile = File(getExternalFilesDir("photos"), fileName)
        mFotoapparat.takePicture()
            .saveToFile(photoFile)
            .whenAvailable { result ->
                if (result == null) {
                    // A null result means the save failed. Deleting removes any partial file, and
                    // clearing the flag lets the next detection try again.
                    photoFile.delete()
                    faceBoolean = false
                    return@whenAvailable
                }
                callFaceMatchingApi(photoFile)
            }
    }

    /**
     * 调用人脸特征比对接口
     */
    @SuppressLint("CheckResult")
    private fun callFaceMatchingApi(featureData: File?) {
        // A null file returns before any loading indicator is shown.
        featureData ?: return

        showLoading("比对中....")
        val disposable = ApiRepository.faceCompare(featureData)
            .subscribe( {
                dismissLoading()
                InspectionApp.sLearnLoginVo = it
                // Falls back to username so the stored login data has a nickName whenever the
                // server returns a username.
                if (InspectionApp.sLearnLoginVo!!.nickName == null) {
                    InspectionApp.sLearnLoginVo!!.nickName =
                        InspectionApp.sLearnLoginVo!!.username
                }
                UiManager.switcher(this, MainActivity::class.java)
                // Finishing removes the login screen once MainActivity has been opened.
                finish()
            }, {
                dismissLoading()
                // Handled errors (the mismatch and "识别中" cases) keep the screen open for another
                // attempt; any other error is shown and closes the screen.
                if (!pretreatmentError(it)) {
                    it.printStackTrace()
                    showNetError(it)
                    finish()
                }
            })
        addDisposable(disposable)
    }

    @SuppressLint("CheckResult")
    private fun callLearnLoginApi(realLogin: Boolean = false, callback: () -> Unit) {
        var defUsername = InspectionApp.sLearnLoginVo?.username
        // The "username" intent extra takes precedence over the username in the stored login data.
        var username = intent.getStringExtra("username") ?: defUsername

        // A null or empty username clears the stored login data and the token, then returns
        // without a network call and without running callback.
        if (username.isNullOrEmpty()) {
            InspectionApp.sLearnLoginVo = null
            HttpClient.setToken(null)
            return
        }
        showLoading("查询中...")
        // callback runs only on success, after the new login data is stored; on error it is
        // skipped and only the error is shown.
        val disposable = ApiRepository.learnLogin(username!!, CommonUtils.getAndroidId(), realLogin)
            .subscribe( {
                dismissLoading()
                InspectionApp.sLearnLoginVo = it
                callback()
            }, {
                dismissLoading()
                it.printStackTrace()
                showNetError(it)
            })
        addDisposable(disposable)
    }

    //识别失败的预处理，已处理时返回 true
    private fun pretreatmentError(throwable: Throwable): Boolean {
        // On the face-mismatch message, the camera stops while the dialog is shown. Confirming
        // allows a new picture, restarts the camera and posts a what=1 message after 5000 ms.
        if (throwable is NetException && "500" == throwable.code) {
            if (throwable.message?.startsWith("人脸对比不符") == true) {
                //人脸对比不通过的时候，停顿一下
                mFotoapparat.stop()
                mismatchDialog = AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage(throwable.message)
                    .setPositiveButton("确定") { _, _ ->
                        faceBoolean = false
                        mFotoapparat.start()
                        // The handler treats this empty message as a retry: 5000 ms after
                        // confirming, it calls takePicture even if no face was detected.
                        weakHandler.sendEmptyMessageDelayed(1, 5000)
                    }
                    .show()
                return true
            }
        }
        // The "识别中" response is treated as handled, with no message, the screen kept open
        // and a new picture allowed.
        if (throwable is NetException && "500" == throwable.code &&
            throwable.message == "识别中") {
            faceBoolean = false
            return true
        }
        return false
    }
}
