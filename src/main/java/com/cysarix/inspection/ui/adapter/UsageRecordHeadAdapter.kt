/*
 * Binds one usage-record group per row: the group's timeStr goes into the date text, and the row's
 * inner RecyclerView gets a fresh UsageRecordItemAdapter filled with that group's entries. The
 * inner list uses a LinearLayoutManager built from the passed context, and its nested scrolling is
 * off so that only the outer list scrolls.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.UsageRecordBean
import com.cysarix.inspection.R

class UsageRecordHeadAdapter(private val ct: Context) :
    BaseQuickAdapter<UsageRecordBean, BaseViewHolder>(R.layout.item_usage_record, null) {
    override fun convert(holder: BaseViewHolder, item: UsageRecordBean) {
        holder.setText(R.id.tv_co_date, item.timeStr)
        val rcItem = holder.getView<RecyclerView>(R.id.rv_item)
        // A new inner adapter is attached on every bind, so a recycled row never shows entries
        // left over from its previous group.
        val recyclerViewItemAdapter = UsageRecordItemAdapter()
        rcItem.adapter = recyclerViewItemAdapter
        rcItem.layoutManager = LinearLayoutManager(ct)
        rcItem.isNestedScrollingEnabled = false
        // toMutableList copies item.data, so the inner adapter works on its own list and not on
        // the bean's list.
        recyclerViewItemAdapter.setNewInstance(item.data.toMutableList())
    }
}
