/*
 * Adds auth, version and Accept headers to each outgoing request. It then reads the response body
 * without consuming it. When the body parses as an expired-token reply, it sends a local broadcast
 * so the app can react.
 */
package com.rc.httpcore.interceptor

import android.annotation.SuppressLint
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.rc.httpcore.HttpClient
import com.rc.httpcore.vo.CommonResponse
import java.io.IOException
import java.nio.charset.StandardCharsets
import com.rc.httpcore.net.body
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class TokenHeaderInterceptor : Interceptor {

  @SuppressLint("LongLogTag")
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val builder: Request.Builder = request.newBuilder()
    val token = HttpClient.token
    if (!token.isNullOrEmpty()) {
      // addHeader appends, so any authorization header already on the request is kept alongside
      // this one.
      builder.addHeader("authorization", token)
    }
    builder.header("vName", HttpClient.vName)
      .header("Accept", "application/json, text/plain,*/*").build()
    val realRequest = builder.build()
    // 正常执行并返回请求结果
    val realResponse = chain.proceed(realRequest)
    try {
      val responseBody1: ResponseBody? = realResponse.body
      if (responseBody1 != null) {
        val source = responseBody1.source()
        // Buffers the whole body; reading a clone of the buffer leaves the original bytes for the
        // caller.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        val responseBodyString: String = buffer.clone().readString(StandardCharsets.UTF_8)
        // 使用Gson解析响应，token过期时发送广播
        val gson = Gson()
        val ioc = gson.fromJson(responseBodyString, CommonResponse::class.java)
        if (ioc.isTokenExpired()) {
          val context = HttpClient.appContext
          context?.let {
            val tokenExpiredIntent = Intent("com.rc.core.token_expired")
            LocalBroadcastManager.getInstance(context)
              .sendBroadcast(tokenExpiredIntent)
          }
        }
      }
    } catch (e: Exception) {
      // Parse errors, such as a non-JSON body, are only printed, and the response is returned
      // unchanged.
      e.printStackTrace()
    }
    return realResponse
  }
}
