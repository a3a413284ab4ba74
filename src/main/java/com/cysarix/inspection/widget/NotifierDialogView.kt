/*
 * A centered, full-width confirmation dialog that shows one summary line built from a course name,
 * a class time and a number of people to notify. Back and outside touch cannot close it, so one of
 * its two buttons must be pressed. The caller's callback runs only on confirm.
 */
package com.cysarix.inspection.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.cysarix.inspection.R

class NotifierDialogView(
    private var ct: Context,
    private var str1: String,
    private var str2: String,
    private var str3: Int,
    private val iDialogClick: IDialogClick
) : Dialog(ct) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notifier_dialog_view)
        setCancelable(false)

        val window = window
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params


        val tvInfo = findViewById<TextView>(R.id.tvInfo)
        val butCancel = findViewById<Button>(R.id.but_cancel)
        val butAffirm = findViewById<Button>(R.id.but_affirm)

        // The three constructor values fill the labelled slots in order, e.g. str3 = 12 ends the
        // line with the count 12.
        tvInfo.text = "课程名称：$str1,上课时间：${str2},通知人数：${str3}"

        butCancel.setOnClickListener {
            // 取消操作
             dismiss()
        }

        butAffirm.setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // showing.
            iDialogClick.clickCallAffirm()
            dismiss()
        }

    }


    // 定义一个接口回调
    interface IDialogClick {
        // 定义一个方法签名
        fun clickCallAffirm()
    }


}
