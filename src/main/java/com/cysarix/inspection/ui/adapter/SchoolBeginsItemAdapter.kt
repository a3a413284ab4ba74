/*
 * Binds one course per row (name, lecturer, start time) for the nested list that
 * SchoolBeginsAdapter hosts.
 */
package com.cysarix.inspection.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.CourseVoListBean
import com.cysarix.inspection.R

class SchoolBeginsItemAdapter :
    BaseQuickAdapter<CourseVoListBean, BaseViewHolder>(R.layout.item_school_begins_fm) {

    init {
        // Registers tv_details so that its taps reach the item-child-click listener that
        // SchoolBeginsAdapter sets.
        addChildClickViewIds(R.id.tv_details)
    }

    override fun convert(holder: BaseViewHolder, item: CourseVoListBean) {
        holder.setText(R.id.course_name, item.courseName)
        holder.setText(R.id.tv_lecturer_name, item.lecturerName.toString())
        holder.setText(R.id.tv_co_start_time,item.coStartTime.toString() )
    }
}
