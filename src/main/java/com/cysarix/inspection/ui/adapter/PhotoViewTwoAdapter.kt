/*
 * Binds UploadDto entries into the photo-selection layout. An entry whose fileName and fileUrl are
 * both "#" is the add tile; every other entry is a photo with a delete view. Decisions read the
 * adapter's whole data list: a one-entry list hides the delete view, and the add prompt depends on
 * the list size. Taps on the delete and add views reach the child-click listener through the ids
 * registered in init.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.vo.UploadDto
import com.cysarix.inspection.R

/**
 * 照片选择adapter，"#"项为添加按钮
 */
class PhotoViewTwoAdapter(private val ct: Context) :
    BaseQuickAdapter<UploadDto, BaseViewHolder>(R.layout.item_photo_selection) {

    init {
        addChildClickViewIds(R.id.tv_delete)
        addChildClickViewIds(R.id.tv_meg)
    }


    override fun convert(holder: BaseViewHolder, item: UploadDto) {
        // The photo branch below sets the delete view VISIBLE again, so this hiding only lasts
        // when the single entry is the add tile.
        if(data.size == 1){
            holder.getView<TextView>(R.id.tv_delete).visibility = View.GONE
        }
        // The add tile needs both fileName and fileUrl equal to "#"; it is shown only when the
        // list size is other than 6, and with six entries it stays hidden.
        if (item.fileName == "#" && item.fileUrl == "#") {
            //判断如果内部不包含照片
            holder.getView<RoundedImageView>(R.id.img_show).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_meg).visibility = if (data.size != 6) View.VISIBLE else View.GONE
            holder.getView<TextView>(R.id.tv_delete).visibility = View.GONE
        } else {
            val radius = 15
            val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(radius))
            val view = holder.getView<RoundedImageView>(R.id.img_show)
            holder.getView<TextView>(R.id.tv_meg).visibility = View.GONE
            //显示图标
            holder.getView<TextView>(R.id.tv_delete).visibility = View.VISIBLE
            // A non-null viewFileUrl marks a newly added picture and is loaded as is; otherwise
            // fileUrl is a server path prefixed with API_BASE_URL.
            if (item.viewFileUrl != null) {
                //看有没有新加的图片
                Glide.with(ct).load(item.viewFileUrl + "")
                    .apply(requestOptions).into(view)
            } else {
                //加载用户的图片显示
                Glide.with(ct).load(HttpConfig.API_BASE_URL + item.fileUrl)
                    .apply(requestOptions).into(view)
            }
        }
    }
}
