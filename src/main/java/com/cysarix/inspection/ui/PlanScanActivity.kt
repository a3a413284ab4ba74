/*
 * Shows a camera scanning view over a square centred on the display and returns the first readable
 * scan to the caller. The RemoteView is built in initViews and added full-size to frameView. Every
 * later lifecycle callback is forwarded to it after super, so the scanner starts, pauses and is
 * released with the screen. A result whose first entry has a non-empty originalValue is returned
 * as RESULT_OK with that entry under ScanUtil.RESULT, and the screen finishes. Both buttons finish
 * without calling setResult, so the caller gets the default cancelled result.
 */
package com.cysarix.inspection.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.cysarix.handheldinspection.databinding.ActivityPlanScanBinding
import com.cysarix.inspection.base.BaseCountDownActivity

/**
 * Scans a plan QR code and hands the first result back under ScanUtil.RESULT with RESULT_OK.
 */
class PlanScanActivity : BaseCountDownActivity<ActivityPlanScanBinding>() {

    //扫码对象的声明
    private var remoteView: RemoteView? = null

    override fun createViewBinding(): ActivityPlanScanBinding {
        return ActivityPlanScanBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        val dm = resources.displayMetrics
        // SCAN_FRAME_SIZE is in dp and is turned into pixels here; for example, 300 dp at density
        // 3.0 gives 900 px.
        val scanFrameSize = SCAN_FRAME_SIZE * dm.density
        // 扫码区域：居中正方形
        val scanFrameRect = Rect()
        // For a display 1080 px wide with a 900 px frame, the integer half-width 540 minus 450.0
        // gives left 90, and right is 990; toInt truncates any fraction.
        scanFrameRect.left = (dm.widthPixels / 2 - scanFrameSize / 2).toInt()
        scanFrameRect.right = (dm.widthPixels / 2 + scanFrameSize / 2).toInt()
        scanFrameRect.top = (dm.heightPixels / 2 - scanFrameSize / 2).toInt()
        scanFrameRect.bottom = (dm.heightPixels / 2 + scanFrameSize / 2).toInt()

        remoteView = RemoteView.Builder().setContext(this)
            .setBoundingBox(scanFrameRect)
            .setFormat(0).build()
        remoteView!!.onCreate(savedInstanceState)
        // A null or empty result, or a first entry without a value, is ignored, so scanning just
        // continues.
        remoteView!!.setOnResultCallback { result ->
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                    result[0].originalValue
                )
            ) {
                val intent = Intent()
                intent.putExtra(ScanUtil.RESULT, result[0])
                setResult(RESULT_OK, intent)
                this@PlanScanActivity.finish()
            }
        }

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The bounding box was computed from the whole display, so it is centred on the screen
        // rather than on frameView if the two differ in size.
        viewBinding.frameView.addView(remoteView, params)

        viewBinding.imgClose.setOnClickListener { finish() }
        viewBinding.butScan.setOnClickListener { finish() }
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    companion object {
        //扫码框边界大小
        private const val SCAN_FRAME_SIZE = 300
    }
}
