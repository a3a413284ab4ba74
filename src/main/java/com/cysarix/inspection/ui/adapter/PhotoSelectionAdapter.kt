/*
 * Shows a grid of photos held as Base64 strings, where the entry "#" stands for the add tile.
 * convert decodes each real entry to a Bitmap through convertStringToIcon and hands it to Glide
 * with center-crop and rounding. It also switches the add and delete views for each row, and taps
 * on both views reach the adapter's child-click listener.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.cysarix.inspection.R

class PhotoSelectionAdapter(private val ct: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_selection) {

    //是否显示删除按钮
    private val showDelete = true

    init {
        // Registering these ids makes BaseQuickAdapter forward taps on the delete and add views to
        // its child-click listener.
        addChildClickViewIds(R.id.tv_delete)
        addChildClickViewIds(R.id.tv_meg)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        // Only the exact string "#" is the add tile; its image is cleared so a recycled view drops
        // the previous photo.
        if (item == "#") {
            helper.getView<TextView>(R.id.tv_meg).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_delete).visibility = View.GONE
            Glide.with(ct).clear(helper.getView<RoundedImageView>(R.id.img_show))
        } else {
            helper.getView<TextView>(R.id.tv_meg).visibility = View.GONE
            val radius = 20
            val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(radius))
            val view = helper.getView<RoundedImageView>(R.id.img_show)
            Glide.with(ct)
                .load(convertStringToIcon(item))
                .apply(requestOptions)
                .into(view)
            helper.getView<TextView>(R.id.tv_delete).visibility = View.VISIBLE
        }
    }


    /**
     * Decodes with Base64.DEFAULT flags, then BitmapFactory builds the Bitmap. BitmapFactory
     * yields null for bytes that are not an image, and malformed Base64 throws. The throw is
     * caught, so both cases return null.
     */
    private fun convertStringToIcon(st:String):Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val bitmapArray = Base64.decode(st, Base64.DEFAULT)
            bitmap =
                BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            return null
        }
        return bitmap
    }



}
