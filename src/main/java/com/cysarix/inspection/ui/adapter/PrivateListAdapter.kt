/*
 * Shows one image per Public item, loading it with Glide into the row's img_view.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.bean.Public
import com.cysarix.inspection.R

class PrivateListAdapter(private val ct:Context) :
    BaseQuickAdapter<Public, BaseViewHolder>(R.layout.item_photo_view) {

    override fun convert(holder: BaseViewHolder, item: Public) {
        // The URL is the API base URL with infoContent appended exactly as it is, with no
        // separator added, and the request is bound to ct's lifecycle.
        Glide
            .with(ct)
            .load(HttpConfig.API_BASE_URL + item.infoContent)
            .into(holder.getView<ImageView>(R.id.img_view))

    }
}
