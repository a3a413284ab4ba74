/*
 * Shows the details of one chemical inventory item passed in the intent under "models", lays them
 * out over three tab pages, and prints a label for it. initViews reads the extra into
 * parcelableExtra, fills the header views and sets up the tabs. It also starts printer setup on a
 * separate thread. Either print button then draws a bitmap from parcelableExtra, with a QR code of
 * the tag code beside text lines, and sends it to the printer manager.
 */
package com.cysarix.inspection.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.rc.core.log.RcLog
import com.rc.core.ui.fragment.RcBaseFragment
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.vo.InventoryList
import com.jallelin.printerlibrary.common.Printer_Params
import com.cysarix.handheldinspection.databinding.ActivityLabeledChemicalInformationBinding
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.ui.adapter.TabFragmentPagerAdapter
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.PrinterUtils
import com.cysarix.inspection.util.UiManager

class LabeledChemicalInformationActivity :
    BaseCountDownActivity<ActivityLabeledChemicalInformationBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Set once in initViews and read again by createCombinedBitmap, so anything that uses it
     * before initViews runs throws because it is lateinit.
     */
    private lateinit var parcelableExtra: InventoryList

    override fun createViewBinding(): ActivityLabeledChemicalInformationBinding =
        ActivityLabeledChemicalInformationBinding.inflate(LayoutInflater.from(this))

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The banner is loaded only when a saved config logo exists, from the API base URL plus
        // its loginBanner path, with 10 px rounded corners and a cross-fade.
        val loadConfLogo = ConfLogoSp.loadConfLogo(this)
        if (loadConfLogo != null) {
            val radius = 10
            Glide.with(this)
                .load(HttpConfig.API_BASE_URL + loadConfLogo.loginBanner)
                .apply(RequestOptions().transform(RoundedCorners(radius)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewBinding.imgViews)
        }
        initTitle()
        // The !! makes the activity fail with a NullPointerException if it is started without a
        // "models" extra.
        parcelableExtra = intent.getParcelableExtra("models")!!
        viewBinding.tvClassifyName.text = parcelableExtra.classifyName
        if (parcelableExtra.casNum == null) {
            viewBinding.tvCasNum.visibility = View.GONE
        } else {
            viewBinding.tvCasNum.text = "CAS号：${parcelableExtra.casNum}"
        }
        // When chemicalUnit is null the unit falls back to grams, so an outUsages of 500 shows as
        // "库存量：500g".
        if (parcelableExtra.chemicalUnit == null) {
            viewBinding.tvOutUsages.text = "库存量：${parcelableExtra.outUsages}" + "g"
        } else {
            viewBinding.tvOutUsages.text = "库存量：${parcelableExtra.outUsages}" + "${parcelableExtra.chemicalUnit}"
        }
        // Only hazardLevel 1 picks the red style, and any other value, null included, falls to the
        // green style.
        if (parcelableExtra.hazardLevel != null && parcelableExtra.hazardLevel == 1) {
            viewBinding.tvClassifyName.setTextColor(ContextCompat.getColor(this, R.color.purple_ff00))
            viewBinding.tvClassifyName.setBackgroundResource(R.drawable.ic_bgm_chemical_red)
        } else {
            viewBinding.tvClassifyName.setTextColor(ContextCompat.getColor(this, R.color.purple_2fd331))
            viewBinding.tvClassifyName.setBackgroundResource(R.drawable.ic_bgm_chemical_green)
        }
        // Adding order fixes the tab positions: 0 basic info, 1 usage records, 2 claim records.
        // The titles below and onTabSelected rely on these positions. The id!! calls throw if the
        // item has no id.
        val tabArray = mutableListOf<RcBaseFragment<*>>()
        tabArray.add(BasicInformationFragment.newInstance(parcelableExtra))
        tabArray.add(UsageRecordFragment.newInstance(parcelableExtra.id!!))
        tabArray.add(ApplyForFragment.newInstance(parcelableExtra.id!!))
        val tabFragmentPagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, tabArray)
        viewBinding.swipePagerView.adapter = tabFragmentPagerAdapter
        viewBinding.swipePagerView.offscreenPageLimit = 1
        // Tabs exist only after setupWithViewPager builds them from the adapter's three pages, so
        // getTabAt and the title changes must come after this call.
        viewBinding.tabView.setupWithViewPager(viewBinding.swipePagerView)
        viewBinding.tabView.getTabAt(0)!!.text = "基本信息"
        viewBinding.tabView.getTabAt(1)!!.text = "使用记录"
        viewBinding.tabView.getTabAt(2)!!.text = "申领记录"
        viewBinding.tabView.addOnTabSelectedListener(this)

        // Printer setup runs off the main thread, so the screen does not wait for it.
        Thread { initP() }.start()

        viewBinding.butRfid.setOnClickListener { printDate() }
        viewBinding.butPatchwork.setOnClickListener { printDate() }
    }

    private fun printDate() {
        // Sequence sent to the printer: reset, the label image, four line feeds, then double-size
        // font.
        PrinterUtils.getManager().run {
            // 1、打印机指令初始化
            PrintInit()
            PrintBitmap(createCombinedBitmap())
            PrintChars("\n\n\n\n")
            PrintFontMagnify(Printer_Params.TEXT_ENLARGE.HEIGHT_WIDTH_DOUBLE)
        }
    }

    /**
     * Builds a 380x225 label. The QR code sits at the top-left and the text column starts at
     * x=180. A name of more than 8 characters is cut into the first 8 and the rest, with no
     * further wrapping, so an 11-character name gives lines of 8 and 3.
     */
    fun createCombinedBitmap(): Bitmap {
        val qrCodeBitmap = generateQRCode(parcelableExtra.tagCode.toString(), 200, 200)
        // 创建组合图像
        val combinedBitmap = Bitmap.createBitmap(380, 225, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combinedBitmap)
        val textLines = ArrayList<String>()
        val chemicalName = parcelableExtra.chemicalName!!
        if (chemicalName.length > 8) {
            val firstPart = StringBuilder(chemicalName).substring(0, 8)
            val secondPart = StringBuilder(chemicalName).substring(8)
            textLines.add(firstPart)
            textLines.add(secondPart)
        } else {
            textLines.add(chemicalName)
        }
        // The attribute is split the same way, and only its first line carries the "属性:" prefix. A
        // null attribute adds no lines.
        parcelableExtra.classifyAttribute?.let {
            if (it.length > 8) {
                val firstPart = StringBuilder(it).substring(0, 8)
                val secondPart = StringBuilder(it).substring(8)
                textLines.add("属性:$firstPart")
                textLines.add(secondPart)
            } else {
                textLines.add("属性:$it")
            }
        }
        parcelableExtra.casNum?.let {
            textLines.add("CAS号:")
            textLines.add(it.toString())
        }
        textLines.add("编号:${parcelableExtra.tagCode}")

        // 绘制背景色
        canvas.drawColor(Color.WHITE)

        // 绘制二维码图像
        canvas.drawBitmap(qrCodeBitmap!!, 0f, 0f, null)

        // 绘制文字
        val paint = Paint().apply {
            color = Color.BLACK
            textSize = 20f
        }

        // 文字垂直起始位置
        var yPosition = 50f
        // Baselines start at 50 and step 22.8. The most lines possible is 7 (name 2, attribute 2,
        // CAS 2, number 1), which puts the last baseline at 50 + 6 × 22.8 = 186.8, inside the 225
        // height.
        for (line in textLines) {
            canvas.drawText(line, 180f, yPosition, paint)
            yPosition += 22.8f  // 行间距
        }

        return combinedBitmap
    }

    // 生成二维码图像
    private fun generateQRCode(content: String, width: Int, height: Int): Bitmap? {
        // Encodes the content into a BitMatrix of the requested size. It then copies each module
        // into a row-major pixel array, black where set and white elsewhere, so x=3, y=2 at width
        // 200 lands at index 403. On a WriterException it prints the stack trace and returns null.
        val qrCodeWriter = QRCodeWriter()
        try {
            val bitMatrix: BitMatrix = qrCodeWriter.encode(
                content,
                BarcodeFormat.QR_CODE,
                width,
                height
            )
            val bitmapWidth = bitMatrix.width
            val bitmapHeight = bitMatrix.height
            val pixels = IntArray(bitmapWidth * bitmapHeight)
            for (y in 0 until bitmapHeight) {
                for (x in 0 until bitmapWidth) {
                    pixels[y * bitmapWidth + x] = if (bitMatrix.get(x, y)) {
                        Color.BLACK
                    } else {
                        Color.WHITE
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    private fun initP() {
        // Setup goes through PrinterUtils.getInstance, while printDate sends its commands through
        // PrinterUtils.getManager.
        PrinterUtils.getInstance().init()
    }

    private fun initTitle() {
        viewBinding.toolBar.apply {
            // The left icon only closes this screen. The right icon closes it and then switches to
            // MainActivity.
            tvIconLeft.setOnClickListener {
                finish()
            }
            tvTitle.text = "化学品详情"
            tvIconRight.setOnClickListener {
                finish()
                UiManager.switcher(this@LabeledChemicalInformationActivity, MainActivity::class.java)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        RcLog.info("================${tab.position}")
        // The divider line1 shows only on the first tab and is hidden on the other two.
        when (tab.position) {
            0 -> viewBinding.line1.visibility = View.VISIBLE
            1 -> viewBinding.line1.visibility = View.GONE
            2 -> viewBinding.line1.visibility = View.GONE
        }
    }

    /**
     * Unselecting or reselecting a tab does nothing here.
     */
    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }
}
