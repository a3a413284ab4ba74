/*
 * Lists departments by name and highlights one selected row with purple text on white, while the
 * other rows get black text on a light purple background. The selection is a single adapter
 * position set through setDefSelect, which redraws every row.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.response.ChemicalLeftBean
import com.cysarix.inspection.R

class ChemicalLeftAdapter(private val ct: Context) :
    BaseQuickAdapter<ChemicalLeftBean, BaseViewHolder>(R.layout.list_chemical_left) {
    /**
     * -1 matches no adapter position, so no row is highlighted until setDefSelect is called.
     */
    private var checkedPosition: Int = -1 // 设置默认选择项
    fun setDefSelect(position: Int) {
        checkedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ChemicalLeftBean) {
        // The highlight is found by comparing this position with checkedPosition, so it stays with
        // the index rather than the item if the list changes.
        val indexOf = holder.getAdapterPosition()
        holder.setText(R.id.tv_title, item.deptName)
        if (checkedPosition == indexOf) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(ct, R.color.purple_fa))
            holder.setBackgroundColor(R.id.tv_title, ContextCompat.getColor(ct, R.color.white))
        } else {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(ct, R.color.black))
            holder.setBackgroundColor(R.id.tv_title, ContextCompat.getColor(ct, R.color.purple_f5))
        }
    }
}
