/*
 * Shows UploadDto photos in a viewer list, loading either a server file or a local one through
 * Glide with the same center-crop and 15-pixel rounding.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.core.log.RcLog
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.vo.UploadDto
import com.cysarix.inspection.R

/**
 * 照片查看adapter
 */
class PhotoViewAdapter(private val ct: Context) :
    BaseQuickAdapter<UploadDto, BaseViewHolder>(R.layout.item_photo_view) {

    override fun convert(holder: BaseViewHolder, item: UploadDto) {
        val radius = 15
        val requestOptions = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(radius))
        // A non-null fileUrl wins and is treated as a path under API_BASE_URL; otherwise
        // viewFileUrl is loaded as a local address.
        if (item.fileUrl != null) {
            Glide.with(ct).load(HttpConfig.API_BASE_URL + item.fileUrl)
                .apply(requestOptions).into(holder.getView<ImageView>(R.id.img_view))
        } else {
            RcLog.info("======当前显示照片的地址${item.viewFileUrl}")
            //加载本地照片地址
            Glide.with(ct).load(item.viewFileUrl + "")
                .apply(requestOptions).into(holder.getView<ImageView>(R.id.img_view))
        }
    }
}
