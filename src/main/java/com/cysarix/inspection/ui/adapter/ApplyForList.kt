/*
 * Renders one requested chemical per row: its name, an optional CAS line, the requester's name and
 * the requested amount with its unit.
 */
package com.cysarix.inspection.ui.adapter

import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.ItemList
import com.cysarix.inspection.R

class ApplyForList : BaseQuickAdapter<ItemList, BaseViewHolder>(R.layout.item_apply_for_list,null){
    override fun convert(holder: BaseViewHolder, item: ItemList) {
        holder.setText(R.id.tv_chemical_name,item.chemicalName)
        // Both branches set the visibility because holders are recycled; without the else, a row
        // with no CAS number could keep a visible CAS line from an earlier item.
        if (item.casNum != null){
            holder.getView<RelativeLayout>(R.id.reCas).visibility = View.VISIBLE
            holder.setText(R.id.tv_cas_no,"${item.casNum}")
        }else{
            holder.getView<RelativeLayout>(R.id.reCas).visibility = View.GONE
        }

        holder.setText(R.id.tv_name,"${item.nickName}")
        // Amount and unit are joined with no space, so 5 and kg give 5kg; a null field shows as
        // the text null.
        holder.setText(R.id.tv_apply_num,"${item.applyNum}${item.chemicalAmountUnit}")

    }
}
