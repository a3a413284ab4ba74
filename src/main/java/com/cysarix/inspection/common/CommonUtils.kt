package com.cysarix.inspection.common

import android.annotation.SuppressLint
import android.provider.Settings
import com.cysarix.inspection.InspectionApp

object CommonUtils {

    /** The device's ANDROID_ID, used as its machine code. */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String =
        Settings.Secure.getString(InspectionApp.context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
