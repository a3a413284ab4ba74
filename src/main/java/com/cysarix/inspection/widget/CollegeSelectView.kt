/*
 * A bottom sheet that shows a fixed list of InventoryList rows and needs a tap followed by a
 * confirm. A row tap only highlights and remembers the position; the confirm text button then
 * reports it through clickCallAffirm and closes, or shows a prompt when nothing was tapped. The
 * rows come from the constructor and are loaded once in onCreate.
 */
package com.cysarix.inspection.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rc.httpcore.vo.InventoryList
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.adapter.CollegeSelectAdapter
import com.cysarix.inspection.util.T

class CollegeSelectView(
    var ct: Context,
    var data: List<InventoryList>,
    val iDialogClick: IDialogClick
) : Dialog(ct) {

    private val mAdapter: CollegeSelectAdapter by lazy { CollegeSelectAdapter(ct) }

    /**
     * Stays -1 until a row is tapped, and while it is -1 confirmation is refused.
     */
    private var mPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares college_dialog_view with the other list dialog, so that layout must provide
        // rv_recycler_view, tv_affirm and tv_cancel.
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


        // The rows are copied in once here, so reassigning data afterwards does not change the
        // shown list.
        mAdapter.setNewInstance(data.toMutableList())

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setDefSelect(position)
            mPosition = position
        }

        findViewById<TextView>(R.id.tv_affirm).setOnClickListener {
            // With no tapped row the dialog stays open and only a long toast appears.
            if (mPosition==-1){
                T.showLong(ct,"请选择信息")
            }else{
                iDialogClick.clickCallAffirm(mPosition)
                dismiss()
            }

        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    // 定义一个接口回调
    interface IDialogClick {
        // 定义一个方法签名
        fun clickCallAffirm(position: Int)
    }


}
