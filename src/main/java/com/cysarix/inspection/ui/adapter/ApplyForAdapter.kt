/*
 * Binds usage records into rows that each show a time and a user line and host their own nested
 * vertical list of entries, drawn by ApplyForList.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.UsageRecordBean
import com.cysarix.inspection.R

class ApplyForAdapter(private val ct:Context) : BaseQuickAdapter<UsageRecordBean, BaseViewHolder>(R.layout.item_apply_for,null){
    override fun convert(holder: BaseViewHolder, item: UsageRecordBean) {
        holder.setText(R.id.tv_co_date,item.timeStr)
        holder.setText(R.id.tv_user_str,item.userStr)
        val rvItem = holder.getView<RecyclerView>(R.id.rv_item)
        // A fresh inner adapter is made on every bind, so a recycled row never keeps the entries
        // of the record it showed before.
        val adapterItem= ApplyForList()
        rvItem.adapter = adapterItem
        rvItem.layoutManager = LinearLayoutManager(ct)
        rvItem.isNestedScrollingEnabled = false
        // item.data must be non-null or the !! throws; toMutableList gives the inner adapter its
        // own copy of the entries.
        adapterItem.setNewInstance(item.data!!.toMutableList())
    }
}
