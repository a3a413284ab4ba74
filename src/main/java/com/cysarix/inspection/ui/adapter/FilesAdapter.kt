/*
 * Lists material files by name. Tapping a name opens WebViewsActivity with webviewtype 2 and a URL
 * made by appending fileUrl to HttpConfig.API_BASE_URL exactly as given, with no separator added.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.vo.MaterialFileBean
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.WebViewsActivity

class FilesAdapter(private val ct: Context) :
    BaseQuickAdapter<MaterialFileBean, BaseViewHolder>(R.layout.item_files) {
    override fun convert(holder: BaseViewHolder, item: MaterialFileBean) {
        holder.setText(R.id.tv_file_name,item.fileName)//标题

        val tv_file_name = holder.getView<TextView>(R.id.tv_file_name)
        tv_file_name.setOnClickListener {
             // The intent has no FLAG_ACTIVITY_NEW_TASK, so startActivity on ct works only when ct
             // is an Activity context.
             val intent = Intent(ct, WebViewsActivity::class.java)
             intent.putExtra("webviewtype", 2)
             intent.putExtra("chapterData", HttpConfig.API_BASE_URL+item.fileUrl)
             ct.startActivity(intent)
         }


    }
}
