/*
 * Lists CheckHazardDto check items by chName, coloring each name by its isChecked flag with colors
 * from the constructor's Context.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.CheckHazardDto
import com.cysarix.inspection.R

/**
 * 检查项列表adapter，选中项高亮显示
 */
class PlanScanNextAdapter(private val ct:Context) : BaseQuickAdapter<CheckHazardDto, BaseViewHolder>(R.layout.item_plan_scan_next) {
    override fun convert(holder: BaseViewHolder, item: CheckHazardDto) {
        holder.setText(R.id.tv_name,item.chName)
        // Both branches set a color, so a recycled row that was highlighted goes back to black
        // when its new item is unchecked.
        if(item.isChecked){
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(ct,R.color.purple_fa))
        }else{
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(ct,R.color.black))
        }
    }
}
