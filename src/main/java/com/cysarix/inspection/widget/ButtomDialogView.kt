/*
 * A bottom-anchored dialog that cannot be cancelled by back or outside touch, holding one title
 * field prefilled with a timestamp and a fixed suffix. Confirm hands the field's current text to
 * the caller's IDialogClick and then closes; cancel only closes. The window layout is set inside
 * onCreate after setContentView, so the caller only constructs the dialog and calls show().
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
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ButtomDialogView(context: Context, private val iDialogClick: IDialogClick) : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttom_dialog)
        setCancelable(false)

        val window = window
        window?.setGravity(Gravity.BOTTOM)
        // Width is forced to full screen and height to the content, and the attributes are written
        // back so the new size takes effect.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params

        val edTitle = findViewById<EditText>(R.id.ed_title)
        val butCancel = findViewById<Button>(R.id.but_cancel)
        val butAffirm = findViewById<Button>(R.id.but_affirm)
        // 设置按钮点击事件
        butCancel.setOnClickListener {
            // 取消操作
            dismiss()
        }

        butAffirm.setOnClickListener {

            // The text is passed as it stands, so it may be empty or still the untouched default.
            iDialogClick.clickCallAffirm(edTitle.text.toString())
            dismiss()
        }

        val currentTime: LocalDateTime = LocalDateTime.now()
        // Gives 14 digits with no separators: four for the year, then two each for month, day,
        // 24-hour hour, minute and second.
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        val timeStr: String = currentTime.format(formatter)

         edTitle.setText(timeStr+"化学品盘点")


    }


    // 定义一个接口回调
    interface IDialogClick {
        // 定义一个方法签名
        fun clickCallAffirm(title: String)
    }


}
