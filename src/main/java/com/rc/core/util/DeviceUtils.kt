/*
 * Device and package helpers: a serial number read through reflection, the app's version name and
 * code, a chmod call, dp-to-pixel conversion and a grid column count. The lookups return a
 * fallback value on the errors they catch.
 */
package com.rc.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import java.io.IOException
import kotlin.math.roundToInt

object DeviceUtils {
    /**
     * 获取 设备唯一序列号
     */
    @SuppressLint("PrivateApi")
    fun getAndroidSN(defSN: String = "NULL"): String {
        return try {
            val classType = Class.forName("android.os.SystemProperties")
            val getter = classType.getMethod("get", String::class.java, String::class.java)
            // SystemProperties.get is static, so the receiver passed to invoke is ignored. A null
            // or non-String result also yields defSN.
            getter.invoke(classType, "ro.serialno", defSN) as? String ?: defSN
        } catch (e: Exception) {
            e.printStackTrace()
            defSN
        }
    }


    fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getVersionCode(context: Context): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            @Suppress("DEPRECATION")
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            -1
        }
    }

    //提升权限
    fun promotePermission(filePath: String) {
        // exec starts the process and returns without waiting for it, so the mode may not have
        // changed yet when this method returns.
        val command = "chmod 755 $filePath"
        val runtime = Runtime.getRuntime()
        try {
            runtime.exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 像素转换
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (dpValue * scale + .5f).toInt()
    }

    /**
     * 列表布局 spanCount
     */
    fun spanCount(context: Context, gridExpectedSize: Int, offset: Int, horizontalSpacing: Int): Int {
        // Adding one spacing lets n columns share n-1 gaps. For example, width 1080, offset 40,
        // spacing 20 and size 200 give 1060 / 220 ≈ 4.82, which rounds to 5; a result of 0 is
        // raised to 1.
        val screenWidth: Int = context.resources.displayMetrics.widthPixels - offset + horizontalSpacing
        val columnCountFloat = screenWidth / (gridExpectedSize + horizontalSpacing).toFloat()
        var columnCount = columnCountFloat.roundToInt()
        if (columnCount == 0) columnCount = 1
        return columnCount
    }
}
