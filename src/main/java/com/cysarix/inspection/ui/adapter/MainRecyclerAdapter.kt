/*
 * Binds each HomeBean home-page entry, setting its txt label and the image view's background from
 * iconId.
 */
package com.cysarix.inspection.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.bean.HomeBean

/**
 * des 首页adapter
 */
class MainRecyclerAdapter : BaseQuickAdapter<HomeBean, BaseViewHolder>(R.layout.item_man_rv) {

    override fun convert(holder: BaseViewHolder, item: HomeBean) {
        holder.setText(R.id.txt_view,item.txt)
        // iconId is applied as a background, so it must be a drawable or color resource id.
        holder.setBackgroundResource(R.id.img_view,item.iconId)
    }
}
