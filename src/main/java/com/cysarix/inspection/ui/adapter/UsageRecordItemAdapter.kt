/*
 * Binds one chemical usage entry into a detail row: name, nickname, and the loss, usage and
 * return-to-stock amounts, each followed by the chemical unit. The CAS row appears only when
 * casNum is non-null, and the use-status label is hidden only when useStatus is 1.
 */
package com.cysarix.inspection.ui.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.ItemList
import com.cysarix.inspection.R

class UsageRecordItemAdapter :
    BaseQuickAdapter<ItemList, BaseViewHolder>(R.layout.item_usage_record_detail, null) {
    override fun convert(holder: BaseViewHolder, item: ItemList) {
        holder.setText(R.id.tv_name, item.chemicalName)
        // Both branches set visibility because rows are recycled: a row last bound to an entry
        // with no CAS number would otherwise stay hidden.
        if (item.casNum == null) {
            holder.getView<RelativeLayout>(R.id.reCas).visibility = View.GONE
        } else {
            holder.getView<RelativeLayout>(R.id.reCas).visibility = View.VISIBLE
            holder.setText(R.id.tv_cas_no, item.casNum.toString())
        }
        holder.setText(R.id.tv_nick_name, item.nickName)
        // Any useStatus other than 1, including null, shows the status label.
        if (item.useStatus == 1) {
            holder.getView<TextView>(R.id.tv_use_status).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_use_status).visibility = View.VISIBLE
        }
        // Amount and unit are joined with no space, so an amount of 2.5 with unit kg reads 2.5kg.
        holder.setText(R.id.tv_loss_amount, item.lossAmount.toString() + item.chemicalUnit)
        holder.setText(R.id.tv_usage_amount, item.usageAmount.toString() + item.chemicalUnit)
        holder.setText(
            R.id.tv_return_stock_num,
            item.returnStockNum.toString() + item.chemicalUnit
        )
    }
}
