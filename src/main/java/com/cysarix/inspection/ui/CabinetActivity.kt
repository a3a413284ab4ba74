/*
 * Shows one cabinet's details and prints a label for it. initViews reads "msubId" from the intent.
 * It fetches the cabinet with getHxpCabinetApp, and upView fills the views and keeps chemicalCount
 * for printing. The printer is started on a separate thread and released in onDestroy. printDate
 * sends the name shown in tvName, the stored count and a QR code to the PrinterUtils manager. If a
 * saved ConfLogoSp entry exists, its login banner is loaded with rounded corners.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.CabinetBeans
import com.jallelin.printerlibrary.common.Printer_Params
import com.cysarix.handheldinspection.databinding.ActivityCabinetBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.PrinterUtils
import com.cysarix.inspection.util.UiManager

class CabinetActivity : BaseCountDownActivity<ActivityCabinetBinding>() {

    /**
     * Set by upView. If a print happens before the response arrives, the label shows 0.
     */
    private var mChemicalCount = 0

    override fun createViewBinding(): ActivityCabinetBinding {
        return ActivityCabinetBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val mSubId = intent.getStringExtra("msubId")
        initTitle()
        // The toolbar is already wired. Without "msubId" the rest is skipped: no data request,
        // printer init, print click handler or logo.
        if (mSubId == null) return
        // "msubId" must parse as an Int, or toInt throws.
        getDateInfo(mSubId.toInt())
        // Runs printer initialization off the main thread.
        Thread(Runnable {
            initP()
        }).start()
        viewBinding.printQrCode.setOnClickListener {
            printDate()
        }
        val loadConfLogo = ConfLogoSp.loadConfLogo(this)
        if (loadConfLogo != null) {
            val radius = 10
            // The banner path is relative, so it is appended to API_BASE_URL.
            Glide.with(this)
                .load(HttpConfig.API_BASE_URL + loadConfLogo.loginBanner)
                .apply(RequestOptions().transform(RoundedCorners(radius)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewBinding.imgViews)
        }
    }

    private fun initP() {
        PrinterUtils.getInstance().init()
    }

    /**
     * Each element is preceded by its own centre alignment call. The name comes from tvName, so it
     * reflects whatever upView last wrote there.
     */
    private fun printDate() {
        val mManager = PrinterUtils.getManager()
        mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        mManager.PrintChars(viewBinding.tvName.text.toString() + " \n")
        mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        // Prints the count followed by a unit character, for example "3门".
        mManager.PrintChars(mChemicalCount.toString() + "门 \n")
        mManager.PrintQRWidth(2)
        mManager.PrintSetLayout(Printer_Params.ALIGN.CENTER)
        mManager.PrintQR("ddddddddddddddddddddddd")
        // Ends the job with five blank lines after the QR code.
        mManager.PrintChars("\n\n\n\n\n")
    }

    private fun initTitle() {
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        viewBinding.toolBar.tvTitle.text = "标签管理"
        // Closes this screen and opens MainActivity.
        viewBinding.toolBar.tvIconRight.setOnClickListener {
            finish()
            UiManager.switcher(this, MainActivity::class.java)
        }
    }

    /**
     * Loads the cabinet for mSubId and passes the result to upView; failures show a network error.
     */
    private fun getDateInfo(mSubId: Int) {
        showLoading("加载中...")
        addDisposable(
            ApiRepository.getHxpCabinetApp(mSubId).subscribe(
                {
                    dismissLoading()
                    upView(it)
                }, {
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                }
            )
        )
    }

    private fun upView(data: CabinetBeans) {
        // The spec text comes from the intent extra, not from the response.
        val specifi = intent.getStringExtra("specifi")
        mChemicalCount = data.chemicalCount
        viewBinding.tvName.text = data.cabinetName
        viewBinding.tvSpec.text = "规格：" + specifi
        viewBinding.tvDeptName.text = data.deptName
        viewBinding.tvBuildName.text = data.buildName
        viewBinding.tvSubName.text = data.subName
        // A cabinet "A1" with 3 chemicals shows "A1 (3)".
        viewBinding.tvCabinetTitle.text = "${data.cabinetName} (${data.chemicalCount})"
        viewBinding.tvSaName.text = data.adminSafeName.toString()
        viewBinding.tvSum.text = "${data.chemicalCount}" + "个"
        viewBinding.tvCabinetName.text = data.cabinetName
    }

    /**
     * Releases the printer that initP set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        PrinterUtils.getInstance().destroy()
    }
}
