/*
 * A bottom sheet that lists InventoryList rows in a RecyclerView and also offers a text field for
 * a lab or room number. upDate loads the rows into the lazily created adapter, which is the same
 * instance onCreate attaches, whichever of the two touches it first. Tapping a row highlights it,
 * reports its position through clickCallAffirm and closes at once. The confirm text button instead
 * sends the trimmed typed name through onItemSubName and leaves the dialog open.
 */
package com.cysarix.inspection.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rc.httpcore.vo.InventoryList
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.adapter.CollegeDialogAdapter
import com.cysarix.inspection.util.T

class CollegeDialogView(var ct: Context, val iDialogClick: IDialogClick) : Dialog(ct) {

    private val mAdapter: CollegeDialogAdapter by lazy { CollegeDialogAdapter(ct) }

    /**
     * Position of the last tapped row; -1 means nothing has been chosen yet.
     */
    private var mPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.college_dialog_view)
        setCancelable(true)

        val window = window
        window?.setGravity(Gravity.BOTTOM)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params

        val rvView = findViewById<RecyclerView>(R.id.rv_recycler_view)
        rvView.layoutManager = LinearLayoutManager(ct)
        rvView.adapter = mAdapter


        // Selecting and confirming happen in one tap: the row is marked, stored, reported, and the
        // dialog closes.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setDefSelect(position)
            mPosition = position
            if (mPosition > -1) {
                iDialogClick.clickCallAffirm(mPosition)
                dismiss()
            } else {
                T.showShort(ct, "请选择信息")
            }
        }

        findViewById<TextView>(R.id.tv_affirm).setOnClickListener {
            val edSubjectName = findViewById<EditText>(R.id.ed_subject_name).text.toString().trim()
            // The text is trimmed first, so whitespace-only input counts as empty and shows the
            // prompt instead of calling back.
            if (edSubjectName.isEmpty()) {
                T.showLong(ct, "请输入实验室或房间号")
                return@setOnClickListener
            }
            // The dialog stays open after this callback, so closing it is left to the caller.
            iDialogClick.onItemSubName(edSubjectName)
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    fun upDate(dataList: List<InventoryList>) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter.
        mAdapter.setNewInstance(dataList.toMutableList())
    }


    // 定义一个接口回调
    interface IDialogClick {
        // 定义一个方法签名
        fun clickCallAffirm(position:Int)

        fun onItemSubName(subjectName:String)
    }


}
