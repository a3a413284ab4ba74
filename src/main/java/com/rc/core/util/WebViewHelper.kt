/*
 * Configures a Tencent X5 WebView and links page-load progress to a ProgressBar. initWebView
 * applies fixed settings and installs two private clients. The page client resets the bar when a
 * page starts and lets an optional proxy decide URL overrides. The chrome client feeds progress
 * into ProgressHelper, which animates the bar and hides it near completion, and forwards custom
 * views and file choosing to its own optional proxy. Call initWebView before loading pages,
 * because only it installs these clients.
 */
package com.rc.core.util

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebViewHelper(private val webView: WebView, private val progressBar: ProgressBar) {

    /**
     * Created on first access, which happens when initWebView builds the chrome client; that
     * single instance then serves every progress callback.
     */
    private val progressHelper by lazy { ProgressHelper(progressBar = progressBar) }

    private class ProgressHelper(val progressBar: ProgressBar) {

        private val animator = ValueAnimator()

        init {
            animator.duration = 500
            animator.interpolator = AccelerateDecelerateInterpolator()
            // Each frame writes the interpolated value to the bar. A value of 99 or more hides the
            // bar, so a finished load leaves it gone, and any lower value shows it again.
            animator.addUpdateListener {
                val value = it.animatedValue as Int
                progressBar.progress = value
                progressBar.visibility = if (value >= 99) View.GONE else View.VISIBLE
            }
        }

        /**
         * Animates the bar toward the new value over 500 ms. A target below the bar's current
         * value counts as a new load: the animation stops and the bar restarts from 0. If an
         * animation is already running, it restarts from its current frame so the bar never jumps.
         * For example, while going from 40 to 60 and showing 50, a call with 80 animates from 50
         * to 80.
         */
        fun setProgress(progress: Int) {
            if (progressBar.progress > progress) {
                animator.cancel()
                progressBar.progress = 0
            }
            if (!animator.isRunning) {
                animator.setIntValues(progressBar.progress, progress)
                animator.start()
            } else {
                val value = animator.animatedValue as Int
                animator.cancel()
                animator.setIntValues(value, progress)
                animator.start()
            }
        }
    }

    /**
     * 初始化WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(
            webViewClientProxy: WebViewClient? = null,
            webChromeClientProxy: WebChromeClient? = null) {

        val settings = webView.settings
        settings.allowContentAccess = true
        settings.allowFileAccess = true //允许WebView访问文件
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.loadWithOverviewMode = true //设置WebView是否为概览模式加载页面。当内容宽度大于WebView控件的宽度时自动缩放。
        settings.defaultTextEncodingName = "utf-8" //设置WebView的默认文本编码。
        settings.setSupportZoom(true) //支持缩放
        settings.javaScriptEnabled = true //支持js
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.safeBrowsingEnabled = false
        }
        settings.useWideViewPort = true //缩放至屏幕的大小
        settings.savePassword = false //Web页是否应保存密码。
        val oldUserAgent = settings.userAgentString
        settings.userAgentString = "$oldUserAgent; MYAPP" //设置 WebView 的 user agent。
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL //设置渲染页面时要使用的布局算法。
        settings.domStorageEnabled = true //设置是否启用DOM存储API。
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        webView.setHorizontalScrollBarEnabled(false)
        webView.setVerticalScrollBarEnabled(false)

        // The page client holds the bar directly so onPageStarted can set it to zero without
        // animation, while the chrome client goes through the shared ProgressHelper.
        webView.webViewClient = MyWebViewClient(progressBar,webView,webViewClientProxy)
        webView.webChromeClient = MyWebChromeClient(progressHelper,webChromeClientProxy)
    }

    private class MyWebViewClient(val progressBar: ProgressBar,
                                  val webView: WebView,
                                  val proxy: WebViewClient? = null) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.progress = 0
        }

        /**
         * The proxy receives only the URL string. With no proxy the result is null, which falls
         * back to the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val shouldOverrideUrlLoading = proxy?.shouldOverrideUrlLoading(view, request?.url.toString())
            return shouldOverrideUrlLoading
                    ?: super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * The load is cancelled on any certificate error, and from API 21 onward mixed content is
         * then forbidden on this WebView.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }

    }

    private class MyWebChromeClient(val progressHelper: ProgressHelper,
                                    val proxy: WebChromeClient? = null) : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            progressHelper.setProgress(newProgress)
        }

        /**
         * The default handling runs first, then the proxy, if any, is told as well; hiding follows
         * the same order.
         */
        override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            proxy?.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            proxy?.onHideCustomView()
        }

        /**
         * A proxy, when present, decides the result and owns the callback; otherwise the default
         * implementation does.
         */
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
            return proxy?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

    }
}
