/*
 * Loads each image path string into a rounded ImageView with Glide, using the constructor's
 * Context for every request.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.HttpConfig
import com.cysarix.inspection.R

/**
 * des  圆角图片列表adapter
 */
class ItemClassPhotosAdapter(private val ct: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_class_photos){
    override fun convert(holder: BaseViewHolder, item: String) {
        val img = holder.getView<ImageView>(R.id.img_view)
        val radius = 10
        // Glide's RoundedCorners radius is in pixels, not dp.
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(radius))
        // Strings starting with http, which includes https, are loaded as given; anything else is
        // prefixed with API_BASE_URL, e.g. img/a.png becomes API_BASE_URL followed by img/a.png.
        if(item.startsWith("http")){
            //已是完整地址
            Glide.with(ct).load(item).apply(requestOptions).into(img)
        }else{
            Glide.with(ct).load(HttpConfig.API_BASE_URL+item).apply(requestOptions).into(img)
        }
    }


}
