/*
 * Binds each InventoryList row of the hardware list by copying objectName, specifi and typeName
 * straight into three text views, with no formatting and no state.
 */
package com.cysarix.inspection.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.InventoryList
import com.cysarix.inspection.R

class HardwareManagementAdapter : BaseQuickAdapter<InventoryList, BaseViewHolder>(R.layout.item_hardware_management) {
    override fun convert(holder: BaseViewHolder, item: InventoryList) {
        holder.setText(R.id.tv_object_name,(item.objectName))
        holder.setText(R.id.tv_specifi,(item.specifi))
        holder.setText(R.id.tv_type_name,(item.typeName))
    }

}
