/*
 * A centered, themed edit dialog with two text fields, a name and a CAS number, that returns both
 * strings to the caller's IDialogClick on confirm and then closes. Outside taps are ignored, while
 * the back key can still close it.
 */
package com.cysarix.inspection.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import com.cysarix.inspection.R
import com.cysarix.inspection.util.T

/**
 * 自定义编辑Dialog
 */
class CustomDialog(private val ct: Context, private val iDialogClick: IDialogClick) : Dialog(ct, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window!!.setGravity(Gravity.CENTER)

        setContentView(R.layout.custom_dialogs)
        // Cancelable is left at its default, so only outside touches are blocked and the back key
        // still dismisses.
        setCanceledOnTouchOutside(false)

        val edName = findViewById<EditText>(R.id.ed_name)
        val edCASNo = findViewById<EditText>(R.id.cas_no)
        val butCancel = findViewById<Button>(R.id.but_cancel)
        val butAffirm = findViewById<Button>(R.id.but_affirm)
        // 设置按钮点击事件
        butCancel.setOnClickListener {
            // 取消操作
            dismiss()
        }

        butAffirm.setOnClickListener {

            // Input is rejected only when both fields are blank; one filled field is enough, so
            // the other can reach the callback as an empty or blank string.
            if (edName.text.isNullOrBlank() && edCASNo.text.isNullOrBlank()){
                T.showShort(ct,"请输入")
                return@setOnClickListener
            }
            val name = edName.text.toString()
            val casNo = edCASNo.text.toString()
            iDialogClick.clickCallAffirm(name,casNo)
            dismiss()
        }

    }

    interface IDialogClick{
        fun clickCallAffirm(name: String,casNo:String)
    }

}
