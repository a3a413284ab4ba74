/*
 * Binds one HandManBean per row of the hazard list. The location, hazard, department, time flag
 * and creator are written as text, and rectifyStatus picks one of three badge styles. The Context
 * given to the constructor is used only to resolve the badge colors.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.HandManBean
import com.cysarix.inspection.R

class HandClapManagementAdapter(private var ct: Context) : BaseQuickAdapter<HandManBean, BaseViewHolder>(R.layout.item_hand_clap_management) {

    override fun convert(holder: BaseViewHolder, item: HandManBean) {
        // Sub name and room number are joined with no separator, e.g. subName A and roomNum 101
        // show as A101.
        holder.setText(R.id.tv_sub_name,"${item.subName}${item.roomNum}")
        holder.setText(R.id.tv_hazard_describe,"${item.hazardDescribe}")
        // Statuses 0 and 1 have their own styles, and every other value falls to the third. Each
        // branch sets text, color and background, so a recycled row never keeps an earlier style.
        when(item.rectifyStatus){
            0 -> {
                holder.setText(R.id.tv_status,"待整改")
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(ct,R.color.purple_fa))
                holder.setBackgroundResource(R.id.tv_status, R.drawable.ic_bgm_to_be_checked)
            }
            1 -> {
                holder.setText(R.id.tv_status,"已整改")
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(ct,R.color.purple_2fd331))
                holder.setBackgroundResource(R.id.tv_status, R.drawable.ic_bgm_wu_fa_zheng_gai)
            }
            else -> {
                holder.setText(R.id.tv_status,"暂无法整改")
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(ct,R.color.purple_ff00))
                holder.setBackgroundResource(R.id.tv_status, R.drawable.ic_bgm_jian_cha_zhong)
            }
        }
        holder.setText(R.id.tv_dept_name,"${item.deptName}")
        holder.setText(R.id.tv_time_flag,"${item.timeFlag}")
        holder.setText(R.id.tv_create_name,"${item.createName}")
    }
}
