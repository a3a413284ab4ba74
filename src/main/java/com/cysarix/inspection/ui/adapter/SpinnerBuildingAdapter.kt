/*
 * Supplies a Spinner with InventoryList entries, showing each entry's name in the platform's
 * simple_spinner_item layout, and uses positions as ids.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.rc.httpcore.vo.InventoryList

class SpinnerBuildingAdapter (private val mDate: List<InventoryList>, var ct: Context) :
    BaseAdapter() {


    override fun getCount(): Int {
        return mDate.size
    }

    override fun getItem(position: Int): Any {
        return mDate[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call without a parent. BaseAdapter's default
        // getDropDownView calls this method, so dropdown rows look the same as the selected row.
        val view = LayoutInflater.from(ct).inflate(
            android.R.layout.simple_spinner_item,
            null
        )
        view?.findViewById<TextView>(android.R.id.text1)?.apply {
            text = mDate[position].name
        }
        return view
    }
}
