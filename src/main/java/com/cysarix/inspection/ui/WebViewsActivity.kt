/*
 * Shows the content passed in the intent's "chapterData" according to "webviewtype". Type 1
 * renders unescaped HTML in the WebView and enables printing, type 2 downloads a PDF and shows it
 * in the PDF view, and type 8 loads the value as a URL. For type 1, the printer helper is set up
 * on a separate thread when the screen opens. The print button then sends the object name,
 * specification and a QR code, all taken from other intent extras, to that printer. A PDF travels
 * from displayDocumentFromUrl to downloadFile on an IO coroutine, then back to
 * displayDocumentFromFile on the UI thread.
 */
package com.cysarix.inspection.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.rc.core.log.RcLog
import com.rc.core.util.EscapeUnescape
import com.rc.core.util.VideoFullScreenWebChromeClient
import com.rc.core.util.WebViewHelper
import com.rc.httpcore.vo.InventoryList
import com.jallelin.printerlibrary.PrinterManager
import com.jallelin.printerlibrary.common.Printer_Params
import com.cysarix.handheldinspection.databinding.ActivityWebViewsBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.util.PrinterUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebViewsActivity : BaseCountDownActivity<ActivityWebViewsBinding>() {
    /**
     * Stays -1 when the extra is absent, which matches none of the branches.
     */
    private var mType = 0
    override fun createViewBinding(): ActivityWebViewsBinding {
        return ActivityWebViewsBinding.inflate(LayoutInflater.from(this))
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        val chapterData = intent.getStringExtra("chapterData")
        mType = intent.getIntExtra("webviewtype", -1)


        val inventorylist = intent.getParcelableExtra<InventoryList>("inventorylist")
        //HTML
        if (mType == 1) {
            // Printer setup runs on a new thread, so initViews returns without waiting for it.
            val runnable = Runnable {
                initP()
            }
            Thread(runnable).start()
            viewBinding.tvPrint.visibility = View.VISIBLE
            if (chapterData != null) {
                WebViewHelper(viewBinding.webView, viewBinding.progressbar).initWebView(
                    webChromeClientProxy = VideoFullScreenWebChromeClient(viewBinding.videoFullScreen)
                )
                // The extra is passed through EscapeUnescape.unescape, then loaded as UTF-8 HTML
                // with a null base URL, so relative links have nothing to resolve against.
                viewBinding.webView.loadDataWithBaseURL(null, EscapeUnescape.unescape(chapterData), "text/html", "utf-8", null)
            }
        } else if (mType == 2) {
            // The views are swapped before the download starts, so the PDF view is visible but
            // empty until the file loads.
            viewBinding.webView.visibility = View.GONE
            viewBinding.pdfView.visibility = View.VISIBLE

            // 在协程中下载并显示PDF
            RcLog.info("==============${chapterData}")
            // Type 2 requires chapterData to be non-null.
            displayDocumentFromUrl(chapterData!!)
        } else if(mType == 8){
            WebViewHelper(viewBinding.webView, viewBinding.progressbar).initWebView(
                webChromeClientProxy = VideoFullScreenWebChromeClient(viewBinding.videoFullScreen)
            )
            viewBinding.webView.loadUrl(chapterData)
        } else {
            if(chapterData !=null){
                val ids = "https://lab.example/labAppTest//zd-security/checkManage/getRectifyNotification/"+chapterData
            }
        }




        // The click only logs the parcelable row; the printed text comes from separate string
        // extras.
        viewBinding.tvPrint.setOnClickListener {
            RcLog.info("=========${inventorylist}")
            printDate()
        }


    }

    /**
     * Any exception during the download is logged and treated as a missing file, which leaves the
     * PDF view empty. Rendering returns to the main thread through runOnUiThread because the view
     * must be touched there.
     */
    private fun displayDocumentFromUrl(url: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val file = try {
                downloadFile(url)
            } catch (e: Exception) {
                RcLog.info("PDF download failed: ${e.message}")
                null
            }
            runOnUiThread {
                if (file != null) {
                    displayDocumentFromFile(file)
                }
            }
        }
    }

    /**
     * Only an HTTP 200 response writes the body to disk; any other code disconnects and returns
     * null.
     */
    private fun downloadFile(urlString: String): File? {
        val url = URL(urlString)
        val connection = (url.openConnection() as HttpURLConnection).apply {
            connect()
        }

        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            try {
                BufferedInputStream(connection.inputStream).use { inputStream ->
                    val file = File(cacheDir, "document.pdf")
                    FileOutputStream(file).use { outputStream ->
                        val data = ByteArray(1024)
                        var count: Int
                        // Copies 1 KB at a time until read returns -1, writing only count bytes
                        // per pass, so a final chunk of 300 bytes writes 300.
                        while (inputStream.read(data).also { count = it } != -1) {
                            outputStream.write(data, 0, count)
                        }
                        outputStream.flush()
                    }
                    return file
                }
            } finally {
                // The finally block is needed because the return inside use skips the disconnect
                // after the if.
                connection.disconnect()
            }
        }

        connection.disconnect()
        return null
    }

    private fun displayDocumentFromFile(file: File) {
        // Pages swipe horizontally and are fitted to both width and height.
        viewBinding.pdfView.fromFile(file)
            .swipeHorizontal(true)
            .pageFitPolicy(FitPolicy.BOTH)
            .load()
    }


    private fun initP() {
        // printDate later takes the manager from PrinterUtils.getManager after this setup.
        val manager: PrinterUtils = PrinterUtils.getInstance()
        manager.init()
    }

    private fun printDate() {
        val manager: PrinterManager = PrinterUtils.getManager()
        val specifi = intent.getStringExtra("specifi")
        val objectName = intent.getStringExtra("objectName")
        val url = intent.getStringExtra("qrCodeUrl")

        // Each line is centred on its own: name, then specification, then a QR code of the
        // qrCodeUrl extra at width 2. A missing extra prints the text "null" because toString is
        // called on a nullable value.
        manager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        manager.PrintChars(objectName.toString())
        manager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        manager.PrintChars(specifi.toString())
        manager.PrintQRWidth(2)
        manager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        manager.PrintQR(url.toString())

        // Five newlines advance the output past the QR code.
        manager.PrintChars("\n\n\n\n\n")


    }

}
