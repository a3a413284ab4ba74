/*
 * A centered dialog with a single title field that back and outside touch cannot close, drawn with
 * a custom background and even padding. Confirm passes the text as typed, an empty field included,
 * and then closes; cancel only closes.
 */
package com.cysarix.inspection.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.cysarix.inspection.R

class PlanTitleDialogView(ct: Context,private val iDialogClick: IDialogClick) : Dialog(ct) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.plan_title_dialog)
        setCancelable(false)

        val window = window
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 设置统一的边距
        window.decorView.setPadding(10, 10, 10, 10)
        // Written back after the size change so that full width and content height take effect.
        window.attributes = params
        // 设置自定义背景
        window.setBackgroundDrawableResource(R.drawable.dialog_background)

        val edTitle = findViewById<EditText>(R.id.ed_title)
        val butCancel = findViewById<Button>(R.id.but_cancel)
        val butAffirm = findViewById<Button>(R.id.but_affirm)
        // 设置按钮点击事件
        butCancel.setOnClickListener {
            // 取消操作
            dismiss()
        }

        butAffirm.setOnClickListener {
            if(edTitle.text.toString() !=null){
                iDialogClick.clickCallAffirm(edTitle.text.toString())
                dismiss()
            }
        }

    }


    // 定义一个接口回调
    interface IDialogClick {
        // 定义一个方法签名
        fun clickCallAffirm(titles: String)
    }






}
