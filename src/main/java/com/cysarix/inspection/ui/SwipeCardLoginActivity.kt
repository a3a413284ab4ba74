/*
 * Reads an NFC tag's ID while this screen is in the foreground and uses it to log in or to rebind
 * an RFID code to a chemical record, depending on whether a "chemicalId" extra was passed in.
 * onResume enables foreground dispatch with a PendingIntent that points back at this activity, so
 * each scanned tag arrives in onNewIntent, and onPause turns dispatch off again. The tag ID bytes
 * become uppercase hex, their byte order is reversed, and the result is parsed as a base-16
 * number, prefixed with "0" and sent to the server. On success, login stores the response on
 * InspectionApp and opens MainActivity, while rebinding shows a toast; both paths then finish.
 */
package com.cysarix.inspection.ui

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.rc.core.log.RcLog
import com.rc.httpcore.client.ApiRepository
import com.rc.httpcore.vo.request.UpdateRfidReq
import com.cysarix.handheldinspection.databinding.ActivitySwipeCardLoginBinding
import com.cysarix.inspection.InspectionApp
import com.cysarix.inspection.R
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.util.UiManager

import java.util.LinkedHashMap

class SwipeCardLoginActivity:BaseCountDownActivity<ActivitySwipeCardLoginBinding>(){
    private var pendingIntent: PendingIntent? = null
    private var nfcAdapter: NfcAdapter? = null

    /**
     * Null means login mode; a value makes onNewIntent update this record's RFID code instead.
     */
    private var mChemicalId:String? = null

    override fun createViewBinding(): ActivitySwipeCardLoginBinding {
        return ActivitySwipeCardLoginBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val imgView = viewBinding.imgView
        Glide.with(this)
            .load(R.mipmap.icon_card_swipe)
            .into(imgView)
    }

    override fun initData() {
        super.initData()
        mChemicalId = intent.getStringExtra("chemicalId")
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // SINGLE_TOP on an intent for this same class makes a dispatched tag reach onNewIntent of
        // the running instance instead of starting a new one.
        pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0)
        initTitle()
        if(mChemicalId != null){
            viewBinding.tvCont.text = "请将RFID靠近在刷卡区(如图)"
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val tag: Tag = intent!!.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        val bytes: ByteArray = tag.getId()
        val id = byteArrayToHexString(bytes)
        // For example, ID bytes 01 02 give hex "0102", which is flipped to "0201", parsed as 513
        // and sent as "0513".
        val result = flipHexStr(id!!)!!.toLong(16)
        RcLog.info("=======cardNo======$result")
        RcLog.info("=======byteArrayToHexString======$id")
        if(mChemicalId == null){
            showLoading("加载中...")
            val params: MutableMap<String, String> = LinkedHashMap()
            params["userName"] =  "0${result}"
            val disposableRight = ApiRepository.swipeCardLogin(params)
                .subscribe({
                    dismissLoading()
                    // The login result is kept on InspectionApp before the screen switch, and
                    // finish() then removes this screen, so Back does not return to it.
                    InspectionApp.sLearnLoginVo = it
                    UiManager.switcher(this, MainActivity::class.java)
                    finish()
                },{
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
            addDisposable(disposableRight)
        }else{
            showLoading("保存中...")
            val param = UpdateRfidReq()
            param.id = mChemicalId
            param.rfidCode = "0${result}"
            val disposable = ApiRepository.updateStock(param)
                .subscribe({
                    dismissLoading()
                    showToast("替换绑定成功!请将RFID标签粘在化学品瓶身上。")
                    finish()
                },{
                    dismissLoading()
                    showNetError(it)
                    it.printStackTrace()
                })
            addDisposable(disposable)
        }
    }

    private fun initTitle(){
        viewBinding.toolBar.tvIconLeft.setOnClickListener {
            finish()
        }
        if(mChemicalId != null){
            viewBinding.toolBar.tvTitle.text = "RFID刷卡"
        }else{
            viewBinding.toolBar.tvTitle.text = "实验室安全智能监测与管控系统"
        }
        viewBinding.toolBar.tvIconRight.visibility = View.INVISIBLE
    }

    /**
     * 反转十六进制字符串。
     *
     * @param hexStr 十六进制字符串。
     * @return 返回反转后的十六进制字符串。
     */
    private fun flipHexStr(hexStr:String): String?{
        var result: StringBuilder = StringBuilder()
        var index = 0
        // Steps two characters at a time, so a trailing odd character is dropped. Each pair is
        // swapped here and the whole string is reversed below, which restores every pair and
        // reverses their order: "A1B2C3" becomes "1A2B3C", then "C3B2A1".
        while (index <= hexStr.length - 2){
            result.append(StringBuilder(hexStr.substring(index, index + 2)).reverse())
            index += 2
        }
        result = result.reverse()
        return result.toString()
    }

    private fun byteArrayToHexString(inarray:ByteArray): String? {
        var i:Int
        var j:Int
        var `in`:Int
        val hex = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F")
        var out = ""
        j=0
        while (j < inarray.size){
            // Masking to 0..255 turns negative bytes into their unsigned value, so byte -1 yields
            // "FF". Each byte gives two digits, high nibble first, and an empty array yields an
            // empty string.
            `in` = inarray[j].toInt() and 0xff
            i = (`in` shr 4) and 0x0f
            out += hex[i]
            i = `in` and 0x0f
            out += hex[i]
            ++j
        }
        return out
    }

    override fun onResume() {
        super.onResume()
        //add enable ForegroundDispatch OnResume
        if (nfcAdapter != null) {
            // With null filters and tech lists, any discovered tag is routed to this activity
            // while it is resumed. This call must stay paired with the disable in onPause.
            nfcAdapter!!.enableForegroundDispatch(this, pendingIntent, null, null)
        }
    }

    override fun onPause() {
        super.onPause()
        //add disable ForegroundDispatch onPause
        if(nfcAdapter != null){
            nfcAdapter!!.disableForegroundDispatch(this)
        }
    }
}
