/*
 * Binds each hazard group into a collapsible row made of a title and a nested RecyclerView, which
 * lists the group's CheckHazardDto entries through CheckedContentAdapter. The first row starts
 * expanded and every later row starts collapsed. Tapping the imgOpen icon toggles the nested list.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CheckHazardInfoDto
import com.cysarix.inspection.R

class CheckedItemTitleAdapter(private val ct: Context) :
    BaseQuickAdapter<CheckHazardInfoDto, BaseViewHolder>(R.layout.item_checked_title) {

    override fun convert(holder: BaseViewHolder, item: CheckHazardInfoDto) {
        val relativeContent = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.relativeContent)
        // The listener only flips between VISIBLE and GONE. The starting state comes from the
        // position check below, so each rebind puts the row back to its default.
        holder.getView<android.widget.ImageView>(R.id.imgOpen).setOnClickListener {
            if (relativeContent.visibility == View.VISIBLE){
                relativeContent.visibility = View.GONE
            }else{
                relativeContent.visibility = View.VISIBLE
            }
        }

        // For example, the row at position 0 opens expanded and the rows at positions 1, 2 and
        // onward open collapsed.
        if(holder.adapterPosition>0){
            relativeContent.visibility = View.GONE
        }else{
            relativeContent.visibility = View.VISIBLE
        }
        if(item.hazardName != null){
            holder.setText(R.id.tv_hazard_name, item.hazardName)
        }else{
            holder.setText(R.id.tv_hazard_name, "不符合项")
        }
        val checkHazardDtoList = item.checkHazardDtoList
        // Clearing the adapter first stops a recycled holder from showing the previous item's
        // children when this item's list is null or empty.
        relativeContent.adapter = null
        if(checkHazardDtoList != null){
            if (checkHazardDtoList.size>0){
                val mView = holder.getView<RecyclerView>(R.id.relativeContent)
                // A new child adapter and layout manager are created on each bind, and the list is
                // copied into a mutable list before it is handed over.
                val mAdapter = CheckedContentAdapter(ct)
                mView?.layoutManager = LinearLayoutManager(ct)
                mView?.adapter = mAdapter
                mAdapter.setNewInstance(checkHazardDtoList.toMutableList())

            }
        }
    }
}
