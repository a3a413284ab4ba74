/*
 * Binds hazard Records into rows: title, room, college and deadline text, one of three check-range
 * icons, a rectification-status label and a check-category label derived from two codes. types
 * only decides whether line1 is made visible.
 */
package com.cysarix.inspection.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.Record
import com.cysarix.inspection.R

class SafetyHazardAdapter(private val types: Int) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_potential_safety_hazard) {
    init {
        // Without this registration, taps on tv_check would not reach the host's item-child-click
        // listener.
        addChildClickViewIds(R.id.tv_check)
    }


    override fun convert(holder: BaseViewHolder, item: Record) {

        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_name_no, item.subRoom.toString())

        if (types == 1) {
            holder.getView<LinearLayout>(R.id.line1).visibility = View.VISIBLE
        }

        // 检查范围
        when (item.checkRange) {
            // Each branch sets all three icons, so a recycled row keeps none from its previous
            // item. Codes other than 1 and 2, such as 3 or 0, show the third icon.
            1 -> {
                holder.setVisible(R.id.img_check_range_1, true)
                holder.setVisible(R.id.img_check_range_2, false)
                holder.setVisible(R.id.img_check_range_3, false)
            }
            2 -> {
                holder.setVisible(R.id.img_check_range_1, false)
                holder.setVisible(R.id.img_check_range_2, true)
                holder.setVisible(R.id.img_check_range_3, false)
            }
            else -> {
                holder.setVisible(R.id.img_check_range_1, false)
                holder.setVisible(R.id.img_check_range_2, false)
                holder.setVisible(R.id.img_check_range_3, true)
            }
        }

        // 整改状态
        when (item.rectifyStatus) {
            // Codes 1 to 4 read completed, awaiting rectification, awaiting review and not
            // rectifiable for now.
            1 -> holder.setText(
                R.id.tv_be_checked, "已完成"
            )
            2 -> holder.setText(
                R.id.tv_be_checked, "待整改"
            )
            3 -> holder.setText(
                R.id.tv_be_checked, "待复核"
            )
            4 -> holder.setText(
                R.id.tv_be_checked, "暂无法整改"
            )
        }
        // 检查分类

        when (item.checkType) {

            // checkType 1 gives the school/college patrol prefix and any other value the lab
            // self-check prefix. checkCategory 1 then means comprehensive and any other value
            // special, so type 2 with category 1 yields the lab self-check comprehensive label.
            1 -> {
                if (item.checkCategory == 1) {
                    holder.setText( R.id.tv_check_category, "校院巡查-综合检查" )
                } else {
                    holder.setText(R.id.tv_check_category, "校院巡查-专项检查" )

                }
            }
            else -> {
                if (item.checkCategory == 1) {
                    holder.setText( R.id.tv_check_category, "实验室自查-综合检查" )
                } else {
                    holder.setText( R.id.tv_check_category, "实验室自查-专项检查" )
                }
            }
        }

        holder.setText(R.id.tv_college_name, item.collegeName)
        holder.setText(R.id.tv_deadline, "整改期限:" + item.rectifyDeadline)

    }
}
