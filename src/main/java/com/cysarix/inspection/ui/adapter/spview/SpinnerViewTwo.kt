/*
 * Feeds a list of ChildrenX entries to a Spinner, showing each entry's name in the platform's
 * simple_spinner_item text view. The count and the items come straight from the list, and each id
 * is the item's position.
 */
package com.cysarix.inspection.ui.adapter.spview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.rc.httpcore.ChildrenX

//二级
class SpinnerViewTwo(private val mDate: List<ChildrenX>, var ct: Context) : BaseAdapter() {

    override fun getCount(): Int {
        return mDate.size
    }

    override fun getItem(position: Int): Any? {
        return mDate[position]
    }

    /**
     * An id is only a position, so it refers to another entry once the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(ct)
        // A fresh view is inflated on every call and convertView is ignored, so no row view is
        // recycled.
        val layoutView = inflater.inflate(android.R.layout.simple_spinner_item, null)
        //官方把item布局的 TextView id 已定义好了，官方的命名空间加上TextView的id ：android:id/text1
        //名字的命名规则是永的是以点分割开来，其中第二个是类型，第三个是名字。如下：
        val textview = layoutView?.findViewById(android.R.id.text1) as TextView?
        textview?.text = mDate[position].name
        return layoutView
    }
}
