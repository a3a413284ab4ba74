/*
 * Shows each cabinet's name in a row and makes the inventory button report child clicks.
 */
package com.cysarix.inspection.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.AppNoAuthList
import com.cysarix.inspection.R

class CabinetListAdapter : BaseQuickAdapter<AppNoAuthList, BaseViewHolder>(R.layout.item_cabinet_list,null){
    init {
        // Registering tv_inventory lets the owner's child-click listener receive taps on that
        // button.
        addChildClickViewIds(R.id.tv_inventory)
    }
    override fun convert(holder: BaseViewHolder, item: AppNoAuthList) {
        holder.setText(R.id.cabinet_name,item.cabinetName)
    }
}
