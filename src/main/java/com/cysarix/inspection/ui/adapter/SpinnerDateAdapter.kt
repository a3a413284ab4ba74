/*
 * Supplies a Spinner with AppNoAuthList entries, showing each deptName through the app's
 * simple_spinner_item_two layout, and uses positions as ids.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.rc.httpcore.vo.AppNoAuthList
import com.cysarix.inspection.R

class SpinnerDateAdapter(private val mDate: List<AppNoAuthList>, var ct: Context) :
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
        // Each call inflates a new row with no parent, and the layout needs a TextView with the
        // app's R.id.text1. BaseAdapter's default getDropDownView reuses this method for the
        // dropdown rows.
        val view = LayoutInflater.from(ct).inflate(
            R.layout.simple_spinner_item_two,
            null
        )
        view?.findViewById<TextView>(R.id.text1)?.apply {
            text = mDate[position].deptName
        }
        return view
    }
}
