package com.cysarix.inspection

import android.app.Application
import android.content.Context
import com.cysarix.inspection.util.EnvSp
import com.rc.httpcore.HttpClient
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.vo.response.LearnLoginVo

/**
 * The application: holds the logged-in user and the app context, and points the HTTP layer at
 * the backend saved with [EnvSp].
 */
class InspectionApp : Application() {

    companion object {
        /** Set in onCreate, before any screen or RoomUtils call. */
        lateinit var context: Context

        /** The logged-in user; null when nobody is logged in. */
        var sLearnLoginVo: LearnLoginVo? = null
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        HttpClient.init(applicationContext)
        // Saved addresses replace the defaults of HttpConfig; unsaved ones leave them as they are.
        EnvSp.loadEnv(this)?.let { env ->
            env.baseUrl?.let { HttpConfig.API_BASE_URL = it }
            env.baseUrl?.let { HttpConfig.API_DETAILS_URL = it + "admin/#/codeHtml" }
            env.fileBrowserBaseUrl?.let { HttpConfig.FILE_BROWSER_BASE_URL_HTTPS = it }
        }
    }
}
