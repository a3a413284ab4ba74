/*
 * Prepares storage targets for captured media and removes them afterwards. The two create-Uri
 * methods insert a MediaStore row for an image or a video. They use the external volume when
 * storage is mounted and the internal one otherwise, and return whatever insert gives, a content
 * Uri or null. deleteCamera removes a content Uri and deleteFile a plain path; both print and
 * swallow errors. createCameraFile picks or builds a folder and returns a File inside it.
 */
package com.rc.core.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object MediaUtils {

    /**
     * 创建图片地址uri,用于保存拍照照片
     *
     * @return 图片的uri
     */
    fun createImageUri(context: Context, cameraFileName: String, mimeType: String? = "image/jpeg"): Uri? {
        val values = ContentValues()
        // The name must contain a dot, or substring(-1) throws. "IMG_1.jpg" gives suffix ".jpg"
        // and display name "IMG_1". replace drops every occurrence of the suffix, not only the
        // last one.
        val suffix = cameraFileName.substring(cameraFileName.lastIndexOf("."))
        val fileName = cameraFileName.replace(suffix, "")
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The capture time is stored as a string of milliseconds, and only on Android 10 and
            // later.
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis().toString())
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        var uri: Uri?
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        uri = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later the row is placed under DCIM/Camera on shared storage;
                // older versions get no relative path here.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
            }
            context.applicationContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            context.applicationContext.contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values)
        }
        return uri
    }


    /**
     * 创建视频地址uri,用于保存拍照录视频
     *
     * @return 视频的uri
     */
    fun createVideoUri(context: Context, cameraFileName: String, mimeType: String? = "video/mp4"): Uri? {
        val values = ContentValues()
        val suffix = cameraFileName.substring(cameraFileName.lastIndexOf("."))
        val fileName = cameraFileName.replace(suffix, "")
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis().toString())
        }
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType)
        var uri: Uri?
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        uri = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Videos go under the standard Movies directory instead of the camera folder.
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            }
            context.applicationContext.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            context.applicationContext.contentResolver.insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, values)
        }
        return uri
    }

    /**
     * 删除uri路径的图片文件
     */
    fun deleteCamera(context: Context, cameraPath: String?) {
        try {
            // Strings that are not content Uris are ignored here; plain paths go through
            // deleteFile.
            if (cameraPath != null && cameraPath.startsWith("content://")) {
                context.contentResolver.delete(Uri.parse(cameraPath), null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除非uri路径的图片文件
     */
    fun deleteFile(filepath: String?) {
        try {
            // Null or empty paths do nothing, and delete's false result for a missing file is not
            // checked.
            if (!filepath.isNullOrEmpty()) File(filepath).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建拍摄的图片文件夹
     */
    fun createCameraFile(context: Context, fileName: String, outCameraDirectory: String? = null): File {
        val folderDir: File
        if (outCameraDirectory.isNullOrEmpty()) {
            val dcimDir: File
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                folderDir = File(dcimDir.absolutePath + File.separator + "Camera" + File.separator)
            } else {
                // When app-specific external storage is unavailable, the internal filesDir is used
                // instead.
                dcimDir = context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    ?: context.applicationContext.filesDir
                folderDir = File(dcimDir.absolutePath + File.separator)
            }
            if (!dcimDir.exists()) dcimDir.mkdirs()
        } else {
            folderDir = File(outCameraDirectory)
            // A directory with no parent, such as a bare relative name, makes parentFile null, and
            // the !! then throws.
            if (!folderDir.parentFile!!.exists()) folderDir.parentFile?.mkdirs()
        }
        if (!folderDir.exists()) folderDir.mkdirs()

        // Only the folder is created; the returned File itself is not.
        return File(folderDir, fileName)
    }
}
