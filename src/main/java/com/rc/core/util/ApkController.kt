/*
 * Starts the system installer for an APK file through an ACTION_VIEW intent; NEW_TASK lets a
 * non-activity context start it.
 */
package com.rc.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a downloaded APK to the system installer.
 */
object ApkController {

    /**
     * From API 24 the file goes through the FileProvider "$applicationId.fileprovider".
     */
    fun installAPK(apkFile: File, context: Context, applicationId: String) {
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, "$applicationId.fileprovider", apkFile)
        } else {
            Uri.fromFile(apkFile)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
