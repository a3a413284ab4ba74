/*
 * Lists entries as the trimmed name followed by the room. Once a selection is set, it marks the
 * selected row with an icon and purple text. The selection is a single adapter position stored by
 * setDefSelect, which redraws all rows.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.response.ChemicalRightBean
import com.cysarix.inspection.R

class ChemicalRightAdapter(private val ct: Context) :
    BaseQuickAdapter<ChemicalRightBean, BaseViewHolder>(R.layout.list_chemical_right) {
    private var checkedPosition: Int = -1 // 设置默认选择项

    fun setDefSelect(position: Int) {
        checkedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ChemicalRightBean) {
        val indexOf = holder.getAdapterPosition()
        // While checkedPosition is -1, only the text is written. Icon visibility and text colour
        // stay as the layout or an earlier bind left them.
        if (checkedPosition != -1) {
            if (checkedPosition == indexOf) {
                holder.setVisible(R.id.img_icon, true)
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(ct, R.color.purple_fa))
                // Only the name is trimmed and the room is appended as it is, so name " A " with
                // room "101" shows "A101".
                holder.setText(R.id.tv_title, item.name.trim()+item.room)
            } else {
                holder.setVisible(R.id.img_icon, false)
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(ct, R.color.black))
                holder.setText(R.id.tv_title,item.name.trim()+item.room)
            }
        }else{
            holder.setText(R.id.tv_title,item.name.trim()+item.room)
        }
    }
}
