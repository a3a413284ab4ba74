/*
 * Renders infoContent as a one-line title and prefixes a middle dot unless the text begins with a
 * digit.
 */
package com.cysarix.inspection.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.bean.Public
import com.cysarix.inspection.R

class PrivateListTitle :
    BaseQuickAdapter<Public, BaseViewHolder>(R.layout.private_list_title) {

    override fun convert(holder: BaseViewHolder, item: Public) {
        val s = item.infoContent
        // An empty string counts as not starting with a digit, so it shows as a lone "·". For
        // example, "3 Rules" stays as it is and "Rules" becomes "·Rules".
        val isFirstCharDigit = s.isNotEmpty() && Character.isDigit(s[0])
        if (isFirstCharDigit) {
            println("第一位是数字")
            holder.setText(R.id.titles, item.infoContent.toString())
        } else {
            println("第一位不是数字")
            holder.setText(R.id.titles,"·"+ item.infoContent.toString())
        }

    }
}
