/*
 * Downloads an APK to a fixed name in the cache directory and installs it. The anonymous listener
 * logs progress and forwards it, along with failures, to the optional callback. On success it
 * reports the path first, then calls ApkController to install. Pause and cancel events are
 * ignored.
 */
package com.rc.core.util

import android.content.Context
import com.rc.core.log.RcLog
import com.rc.httpcore.net.DownloadListener
import com.rc.httpcore.net.DownloadTask
import java.io.File

class ApkUpdater(
    private val appContext: Context,
    private val applicationId: String,
    private val callback: DownloadCallback? = null,
) {
    fun downloadApk(downloadUrl: String) {
        val fileName = "chemical-release.apk"
        // Any earlier copy at the same cache path is deleted before the task writes there.
        val apkFile = File(appContext.cacheDir, fileName).apply {
            if (this.exists()) this.delete()
        }

        val downloadListener = object : DownloadListener {
            override fun onSuccess() {
                callback?.onSuccess(apkFile.path)

                // 下载后安装
                ApkController.installAPK(apkFile, appContext, applicationId)
            }

            override fun onFailed(errMsg: String?) {
                callback?.onFailed(errMsg)
            }

            override fun onPaused() {
            }

            override fun onCanceled() {
            }

            override fun onProgress(progress: Int) {
                RcLog.info("download apk, progress:$progress")
                callback?.onProgress(progress)
            }
        }

        // The directory and name match apkFile, so the path reported on success points at this
        // download. The identity encoding asks the server for an uncompressed response.
        val downloadTask = DownloadTask(
            downloadListener,
            appContext.cacheDir.path,
            fileName,
            mapOf("Accept-Encoding" to "identity")
        )

        // 开始下载，传递下载路径给 DownloadTask
        downloadTask.execute(downloadUrl)
    }


    interface DownloadCallback {
        fun onSuccess(apkFile: String)
        fun onFailed(errMsg: String?)
        fun onProgress(progress: Int)
    }
}
