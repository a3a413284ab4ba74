/*
 * Uploads one local file as a multipart form POST on a background thread and reports progress,
 * success or failure through three Consumer callbacks. doInBackground builds a progress-reporting
 * body, sends it with its own OkHttp client, parses the JSON reply into a
 * CommonDataResponse<FileRespBean> and wraps the outcome in an UploadResult. Progress goes through
 * publishProgress to onProgressUpdate. The result goes to onPostExecute, which picks onSuccess or
 * onFailed by status. The file path must be the first argument to execute().
 */
package com.rc.httpcore.net

import android.os.AsyncTask
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.exception.NetException
import com.rc.httpcore.interceptor.TokenHeaderInterceptor
import com.rc.httpcore.vo.CommonDataResponse
import com.rc.httpcore.vo.response.FileRespBean

import io.reactivex.functions.Consumer

import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * description: 上传文件异步任务
 */
class UploadTask(private val onProgress: Consumer<Int>?=null, private val onSuccess: Consumer<FileRespBean>, private val onFailed: Consumer<Throwable?>) : AsyncTask<String?, Int?, UploadTask.UploadResult>() {
    /**
     * Carries the outcome from the worker thread to onPostExecute: TYPE_SUCCESS comes with data,
     * TYPE_FAILED with throwable.
     */
    data class UploadResult(val status: Int?, val data: FileRespBean? = null, val throwable: Throwable? = null)

    /**
     * Only params[0] is read, and exceptions inside the try block come back as TYPE_FAILED results
     * instead of being thrown.
     */
    override fun doInBackground(vararg params: String?): UploadResult {
        if (params.isNullOrEmpty()) {
            return UploadResult(TYPE_FAILED, throwable = IllegalArgumentException("params is null or empty"))
        }

        // 文件上传
        try {
            // 自定义可以显示进度的multipart/form-data 上传
            val file = File(params[0]!!)
            // The file is sent as raw bytes under the form field "file", keeping its own name.
            val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file)
            val engineImagePart: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val uploadBody = ProgressMultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addPart(engineImagePart)
                // Example: 512 of 2048 bytes written gives (100*512)/2048 = 25. Progress is capped
                // at 99 while writing; 100 is published only after the server's reply reports
                // success, so a rejected upload never shows 100.
                addProgressListener { currentBytes, contentLength ->
                    // find the percent of progress
                    val progress = ((100 * currentBytes) / contentLength).toInt()
                    Log.i("RcLog", "currentBytes:$currentBytes, contentLength:$contentLength, progress=$progress%")
                    // publishing the progress....
                    publishProgress(if (progress >= 100) 99 else progress) //更新进度
                }
            }.build()

            // The endpoint is HttpConfig.API_BASE_URL, then HttpConfig.BASE_PATH_BASE, then
            // "file/upload".
            val request = Request.Builder()
                    .addHeader("Transfer-Encoding", "chunked")
                    .url("${HttpConfig.API_BASE_URL}${HttpConfig.BASE_PATH_BASE}file/upload")
                    .post(uploadBody)
                    .build()

            // Each task builds a fresh client with 180-second read, connect and write timeouts,
            // while callTimeout caps the whole call at 5 minutes; TokenHeaderInterceptor is added
            // as a network interceptor.
            val okHttpClient = OkHttpClient.Builder().apply {
                readTimeout(180, TimeUnit.SECONDS)
                connectTimeout(180, TimeUnit.SECONDS)
                writeTimeout(180, TimeUnit.SECONDS)
                callTimeout(5, TimeUnit.MINUTES)
                addNetworkInterceptor(TokenHeaderInterceptor())
            }.build()

            // execute() blocks this worker thread until the response arrives.
            val response = okHttpClient.newCall(request).execute()
            if (response.isSuccessful) {
                val responseData = response.body()?.string()
                val typeOfT: Type = object : TypeToken<CommonDataResponse<FileRespBean>>() {}.type

                // Success needs two checks: a 2xx HTTP status, then the body's isSuccess flag; a
                // failed body becomes a NetException with the server's code and msg.
                return Gson().fromJson<CommonDataResponse<FileRespBean>>(responseData, typeOfT)
                        .let { retBody ->
                            if (retBody.isSuccess) {
                                publishProgress(100)
                                UploadResult(TYPE_SUCCESS, retBody.data)
                            } else {
                                UploadResult(TYPE_FAILED, throwable = NetException(retBody.code, retBody.msg))
                            }
                        }
            }
            response.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return UploadResult(TYPE_FAILED, throwable = e)
        }
        /**
         * Non-2xx responses end up here as a generic failure.
         */
        return UploadResult(TYPE_FAILED, throwable = RuntimeException("上传失败"))
    }

    override fun onProgressUpdate(vararg values: Int?) {
        // Only the first value is used, and null values and a missing onProgress are ignored.
        val progress = values[0]
        if (progress != null) {
            onProgress?.accept(progress)
        }
    }

    /**
     * AsyncTask runs this on the main thread; a null result or an unknown status calls neither
     * callback.
     */
    override fun onPostExecute(result: UploadResult?) {
        when (result?.status) {
            TYPE_SUCCESS -> onSuccess.accept(result.data!!)
            TYPE_FAILED -> onFailed.accept(result.throwable)
        }
    }

    companion object {
        const val TYPE_SUCCESS = 1
        const val TYPE_FAILED = 2
    }
}
