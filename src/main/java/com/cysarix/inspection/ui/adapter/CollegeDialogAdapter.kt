/*
 * Shows each InventoryList by its name field and colours the row at the selected adapter position
 * purple, leaving all other rows black. setDefSelect stores that position and redraws every row.
 * The starting value of -1 matches no row, so nothing is highlighted until it is called.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.InventoryList
import com.cysarix.inspection.R

class CollegeDialogAdapter(private val ct: Context) :
    BaseQuickAdapter<InventoryList, BaseViewHolder>(R.layout.item_college_dialog) {

    private var checkedPosition: Int = -1 // 设置默认选择项
    override fun convert(holder: BaseViewHolder, item: InventoryList) {

        val indexOf = holder.getAdapterPosition()
        holder.setText(R.id.tv_name,item.name )
        if (checkedPosition == indexOf) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(ct, R.color.purple_fa))
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(ct, R.color.black))
        }
    }

    fun setDefSelect(position: Int) {
        checkedPosition = position
        notifyDataSetChanged()
    }
}
