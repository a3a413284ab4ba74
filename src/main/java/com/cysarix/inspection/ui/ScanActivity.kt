/*
 * Hosts a code scanner from the HMS scan kit and returns the first decoded result to the caller.
 * initViews reads ids from the intent and sizes a centred scan frame from the screen metrics. It
 * then builds the RemoteView, registers a result callback and adds the view to the layout. Each
 * lifecycle override forwards to the RemoteView after calling super, so the scanner follows the
 * activity's state. A separate button skips scanning and opens VagueActivity with the ids from the
 * intent.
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
import com.cysarix.handheldinspection.databinding.ActivityScanBinding
import com.cysarix.inspection.base.BaseCountDownActivity

class ScanActivity : BaseCountDownActivity<ActivityScanBinding>() {
    //屏幕宽度
    var mScreenWidth = 0

    //屏幕高度
    var mScreenHeight = 0

    //扫码对象的声明
    private var remoteView: RemoteView? = null

    override fun createViewBinding(): ActivityScanBinding {
        return ActivityScanBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        val mIds = intent.getStringExtra("mIds")

        val subId = intent.getStringExtra("subId")

        val cabinetId = intent.getStringExtra("cabinetId")
        val takeType = intent.getStringExtra("takeType")


        val dm = resources.displayMetrics
        val density = dm.density // 屏幕密度（0.75 / 1.0 / 1.5）
        mScreenWidth = dm.widthPixels // 屏幕宽（像素，如：480px）
        mScreenHeight = dm.heightPixels // 屏幕高（像素，如：800px）
        // 必须。请通过RemoteView构造扫码视图。
        // 1. 设置扫码区域，如不设置默认为居中正方形。
        val scanFrameSize = SCAN_FRAME_SIZE * density

        val scanFrameRect = Rect()
        // Centred square: on a 480x800 screen with a 450 px frame, this gives left 15, right 465,
        // top 175 and bottom 625.
        scanFrameRect.left = (mScreenWidth / 2 - scanFrameSize / 2).toInt()
        scanFrameRect.right = (mScreenWidth / 2 + scanFrameSize / 2).toInt()
        scanFrameRect.top = (mScreenHeight / 2 - scanFrameSize / 2).toInt()
        scanFrameRect.bottom = (mScreenHeight / 2 + scanFrameSize / 2).toInt()

        // The bounding box limits decoding to the frame computed above.
        remoteView = RemoteView.Builder().setContext(this)
            .setBoundingBox(scanFrameRect)
            .setFormat(0).build()

        // 2. 导入扫码页面UI。
        // 3. 设置回调以获得解码结果。
        if (remoteView != null) {
            remoteView!!.onCreate(savedInstanceState)
        }
        if (remoteView != null) {
            // Only a non-empty result whose first entry has a non-empty original value is
            // returned, under SCAN_RESULT with RESULT_OK, before the screen closes; any other
            // result leaves the scanner running.
            remoteView!!.setOnResultCallback { result ->
                //判断解码结果是否为null
                if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                        result[0].originalValue
                    )
                ) {
                    val intent = Intent()
                    intent.putExtra("SCAN_RESULT", result[0])
                    setResult(RESULT_OK, intent)
                    this@ScanActivity.finish()
                }
            }
        }

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        viewBinding!!.frameView.addView(remoteView, params)


        // The button needs mIds and sends cabinetId when it is present and not "0", and subId
        // otherwise; takeType is always forwarded, even when it is null.
        viewBinding!!.butScan.setOnClickListener {

            if (mIds != null) {
                var intent = Intent(this@ScanActivity, VagueActivity::class.java)

                intent.putExtra("mIds", mIds);

                //设备没id
                if (cabinetId != null && cabinetId != "0") {
                    intent.putExtra("cabinetId", cabinetId);
                } else {
                    intent.putExtra("subId", subId);
                }
                intent.putExtra("takeType", takeType);

                startActivity(intent)



            } else {
                // Without mIds nothing is started and only a toast is shown.
                showToast("查询id不能为空")
            }
        }


    }


    /**
     * Calls super first and then the RemoteView method of the same name, the same pattern used by
     * the other lifecycle overrides below.
     */
    override fun onStart() {
        super.onStart()
        if (remoteView != null) {
            remoteView!!.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        if (remoteView != null) {
            remoteView!!.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (remoteView != null) {
            remoteView!!.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (remoteView != null) {
            remoteView!!.onDestroy()
        }
    }

    override fun onStop() {
        super.onStop()
        if (remoteView != null) {
            remoteView!!.onStop()
        }
    }

    /**
     * SCAN_FRAME_SIZE is in dp and is scaled by the screen density in initViews.
     */
    companion object {
        //扫码框边界大小
        private const val SCAN_FRAME_SIZE = 300
    }
}
