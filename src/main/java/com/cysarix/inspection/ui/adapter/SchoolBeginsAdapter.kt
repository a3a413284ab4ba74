/*
 * Lists course days. Each row shows its date followed by its week text and hosts a nested list of
 * that day's courses, and a tap on a course's details view opens a screen chosen by courseType.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rc.core.log.RcLog
import com.rc.httpcore.vo.CourseListBean
import com.rc.httpcore.vo.CourseVoListBean
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.CourseDetailsActivity
import com.cysarix.inspection.ui.NoCourseDetailsActivity

class SchoolBeginsAdapter(private val ct: Context, private var courseType: Int) :
    BaseQuickAdapter<CourseListBean, BaseViewHolder>(R.layout.item_school_begins_fm_title) {

    override fun convert(helper: BaseViewHolder, item: CourseListBean) {
        helper.setText(R.id.tv_co_date, item.coStartDate + item.week)
        val vp: RecyclerView = helper.getView(R.id.rv_item)
        // A fresh inner adapter and layout manager are created on every bind, and nested scrolling
        // is turned off so the inner list does not take part in nested scrolling with the outer
        // one.
        val adapter = SchoolBeginsItemAdapter()

        vp.adapter = adapter
        vp.layoutManager = LinearLayoutManager(ct)
        vp.isNestedScrollingEnabled = false
        adapter.setNewInstance(item.courseVoList.toMutableList())
        // i is the position inside the inner list, so it indexes this day's courseVoList.
        // courseType 0 selects NoCourseDetailsActivity and any other value selects
        // CourseDetailsActivity. The id is sent as a string extra, so 42 becomes "42".
        adapter.setOnItemChildClickListener { _, _, i ->

            val intent = if (courseType == 0) {
                Intent(ct, NoCourseDetailsActivity::class.java)
            } else {
                Intent(ct, CourseDetailsActivity::class.java)
            }
            RcLog.info( "===========id+++++" + (item.courseVoList[i] as CourseVoListBean).id )
            intent.putExtra("courseId", "" + (item.courseVoList[i] as CourseVoListBean).id)
            ct. startActivity(intent)
        }
    }
}
