/*
 * Binds NumberOfCheckListBean check-in records: the avatar goes through Glide, then nickname,
 * account number and sign time are set as text.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.vo.NumberOfCheckListBean
import com.cysarix.inspection.R

class NumberOfCheckInAdapter(private val ct : Context) : BaseQuickAdapter<NumberOfCheckListBean, BaseViewHolder>(R.layout.item_number_of_check_in) {
    override fun convert(holder: BaseViewHolder, item: NumberOfCheckListBean) {
        val img = holder.getView<ImageView>(R.id.img_view)
        // userImg is a path relative to API_BASE_URL; a null userImg skips the load and clears the view.
        if(item.userImg != null){
            Glide.with(ct).load(HttpConfig.API_BASE_URL+item.userImg).into(img)
        } else {
            // Clearing cancels any pending load on the recycled view, so an earlier row's avatar
            // does not show under this one.
            Glide.with(ct).clear(img)
        }
        holder.setText(R.id.tv_nick_name,item.nickName)
        holder.setText(R.id.tv_account_number,item.accountNumber)
        holder.setText(R.id.tv_sing_time,item.singTime)
    }

}
