/*
 * Binds InventoryList items as inventory-count summaries: title, counting type, creator, real and
 * error counts and creation time, each written as text.
 */
package com.cysarix.inspection.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.InventoryList
import com.cysarix.inspection.R

class InventoryListAdapter : BaseQuickAdapter<InventoryList, BaseViewHolder>(R.layout.item_inventory_list) {
    override fun convert(holder: BaseViewHolder, item: InventoryList) {
        holder.setText(R.id.tv_title,"${item.takeTitle}")
        //盘点类型
        when(item.takeType){
            1 ->{
                holder.setText(R.id.invent_type,"按实验室")
            }
            else ->{
                holder.setText(R.id.invent_type,"按化学品机柜")
            }

        }
        holder.setText(R.id.checked_by,"${item.createBy}")
        holder.setText(R.id.reality_number,"${item.realNum}")
        holder.setText(R.id.abnormal_number,"${item.errorNum}")
        holder.setText(R.id.date_time,"${item.createTimeStr}")

    }
}
