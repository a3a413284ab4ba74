/*
 * Lists items as title rows where one chosen row is highlighted. convert colors a row's title
 * purple_fa when its adapter position equals checkedPosition and black otherwise, and setDefSelect
 * changes that index and redraws every row.
 */
package com.cysarix.inspection.ui.adapter.spview.rv

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.ChildrenXXX
import com.cysarix.inspection.R

class RcFourAdapter(private val ct: Context) :
    BaseQuickAdapter<ChildrenXXX, BaseViewHolder>(R.layout.item_search_for) {
    /**
     * Starts at -1, which no row position matches, so nothing is highlighted at first.
     */
    private var checkedPosition = -1
    fun setDefSelect(position: Int) {
        this.checkedPosition = position
        notifyDataSetChanged()
    }

    init {
        // Taps on the title go to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_titles)
        checkedPosition = -1
    }

    override fun convert(holder: BaseViewHolder, item: ChildrenXXX) {
        val position = holder.adapterPosition
        holder.setText(R.id.tv_titles,item.name)
        if (checkedPosition == position) {
            holder.setTextColor(R.id.tv_titles, ContextCompat.getColor(ct, R.color.purple_fa))
        } else {
            holder.setTextColor(R.id.tv_titles, ContextCompat.getColor(ct, R.color.black))
        }
    }

}
