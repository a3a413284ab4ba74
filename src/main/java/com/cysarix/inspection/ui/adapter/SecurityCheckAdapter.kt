/*
 * Binds inspection Records into rows: a check-range icon, subject-room and title text, an overdue
 * marker, a status badge whose colour, background and action button follow manageStatus, and a
 * check-category label. Taps on the action button tv_check reach the host's item-child-click
 * listener.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.Record
import com.cysarix.inspection.R
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.DateTimeUtils

class SecurityCheckAdapter(private var ct: Context) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_security) {
    init {
        addChildClickViewIds(R.id.tv_check)
    }

    /**
     * This declaration must stay above the init block that assigns the field. Kotlin runs
     * initializers in declaration order, so -1 is set first and is then replaced by the stored
     * value.
     */
    private var gentles: Int = -1

    init {
        // getGentles must return a non-null value here, or the !! makes construction throw.
        this.gentles = ConfLogoSp.getGentles(ct)!!
    }

    override fun convert(holder: BaseViewHolder, item: Record) {

        // 检查范围
        when (item.checkRange) {
            // Exactly one of the three icons is shown, and codes other than 1 and 2 show the
            // third.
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
        // The two fields are joined with a hyphen, so subject Chemistry and room 101 display as
        // Chemistry-101.
        holder.setText(
            R.id.tv_name_no,
            item.subjectName + "-" + item. roomNumber
        )
        holder.setText( R.id.tv_title, item.title)

        // Both branches set the visibility so a recycled row cannot keep an old overdue marker,
        // and only the value 1 shows it.
        if (item.isOverdue == 1) {
            holder.setVisible(R.id.is_overdue, true)

        } else {
            holder.setVisible(R.id.is_overdue, false)
        }
        when (item.manageStatus) {
            // Pending: the button text follows DateTimeUtils.isDateOneBigger applied to
            // cycleStartTime and today's date from getDateYMD. True offers to start the check and
            // false says the plan has not started.
            0 -> {
                // 待检查
                holder.setTextColor(
                    R.id.tv_be_checked,
                    ContextCompat.getColor(ct, R.color.purple_fa)
                )
                holder.setBackgroundResource(
                    R.id.tv_be_checked,
                    R.drawable.ic_bgm_to_be_checked
                )
                holder.setText(R.id.tv_be_checked, "待检查")
                val dateYMD = DateTimeUtils.getDateYMD()
                val dateOneBigger = DateTimeUtils.isDateOneBigger(item.cycleStartTime, dateYMD)
                if (dateOneBigger) {
                    holder.setText(
                        R.id.tv_check,
                        "开始检查"
                    )
                } else {
                    holder.setText(
                        R.id.tv_check,
                        "计划未开始"
                    )
                }
                holder.setVisible(R.id.tv_check, true)
                holder.setVisible(R.id.tv_to_be_rectified, false)
            }
            // In progress: the button becomes an edit action and stays visible.
            1 -> {
                // 检查中
                holder.setTextColor(
                    R.id.tv_be_checked,
                    ContextCompat.getColor(ct, R.color.purple_ff00)
                )
                holder.setBackgroundResource(
                    R.id.tv_be_checked,
                    R.drawable.ic_bgm_jian_cha_zhong
                )
                holder.setText(R.id.tv_be_checked, "检查中")
                holder.setText(R.id.tv_check, "编辑")
                holder.setVisible(R.id.tv_check, true)
                holder.setVisible(R.id.tv_to_be_rectified, false)
            }
            // Checked: the button shows the rectification progress when checkResult is 0 and a
            // completed label when it is 1.
            2 -> {
                // 已检查
                holder.setTextColor(
                    R.id.tv_be_checked,
                    ContextCompat.getColor(ct, R.color.purple_1a5d)
                )
                holder.setBackgroundResource(
                    R.id.tv_be_checked,
                    R.drawable.ic_bgm_to_be_purle
                )
                holder.setText(R.id.tv_be_checked, "已检查")
                if (item.checkResult == 0) {
                    holder.setText(
                        R.id.tv_check,
                        "整改进度:" + item.rectifySchedule
                    )
                } else if (item.checkResult == 1) {
                    holder.setText(
                        R.id.tv_check,
                        "已完成"
                    )
                }
            }

        }
        // 检查分类

        when (item.checkCategory) {

            // The nesting is the reverse of SafetyHazardAdapter, but the mapping is the same:
            // checkType 1 gives the patrol prefix, and checkCategory 1 gives comprehensive rather
            // than special.
            1 -> {
                if (item.checkType == 1) {
                    holder.setText(
                        R.id.tv_check_category,
                        "校院巡查-综合检查"
                    )
                } else {
                    holder.setText(
                        R.id.tv_check_category,
                        "实验室自查-综合检查"
                    )

                }
            }
            else -> {
                if (item.checkType == 1) {
                    holder.setText(
                        R.id.tv_check_category,
                        "校院巡查-专项检查"
                    )
                } else {
                    holder.setText(
                        R.id.tv_check_category,
                        "实验室自查-专项检查"
                    )
                }
            }
        }

        holder.setText(R.id.tv_college_name, item.collegeName)

    }
}
