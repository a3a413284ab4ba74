package com.rc.httpcore.interceptor

import android.util.Log
import java.io.IOException
import java.nio.charset.StandardCharsets
import com.rc.httpcore.net.body
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request (method, url, body) and its response (code, url, body) to logcat.
 */
class HttpLoggingInterceptorLog : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val body = request.body()
    // Multipart bodies (files) are not logged, only their size.
    val bodyText = when {
      body == null -> ""
      body.contentType()?.type() == "multipart" -> "(${body.contentLength()}-byte body)"
      else -> Buffer().also { body.writeTo(it) }.readString(StandardCharsets.UTF_8)
    }
    Log.d(TAG, "--> ${request.method()} ${request.url()} $bodyText")
    val start = System.nanoTime()
    val response = chain.proceed(request)
    val tookMs = (System.nanoTime() - start) / 1_000_000
    // peekBody leaves the body unread for the caller.
    val responseText = response.peekBody(MAX_LOG_BYTES).string()
    Log.d(TAG, "<-- ${response.code()} ${request.url()} (${tookMs}ms) $responseText")
    return response
  }

  companion object {
    private const val TAG = "HttpLog"
    private const val MAX_LOG_BYTES = 64L * 1024
  }
}
