/*
 * Renders one checked hazard entry per row: checked item text, count, description, a level label,
 * a rectification-status link and an optional horizontal photo strip. Non-compliant entries show
 * the link and the detail block, and compliant ones hide both. Tapping the link opens
 * DefectTreatmentActivity through UiManager.switcher, with a parameter map chosen by the
 * rectification status.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.core.log.RcLog
import com.rc.httpcore.vo.CheckHazardDto
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.DefectTreatmentActivity
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.UiManager

class CheckedContentAdapter(private val ct:Context) : BaseQuickAdapter<CheckHazardDto, BaseViewHolder>(R.layout.item_checked_content,null){
    private val mViewAdapter :PhotoViewAdapter by lazy {
        PhotoViewAdapter(ct)
    }
    override fun convert(holder: BaseViewHolder, item: CheckHazardDto) {
        holder.setText(R.id.tvHazardCheckProStr,item.hazardCheckProStr)
        holder.setText(R.id.tv_hazard_count,"${item.hazardCheckCount}")
        holder.setText(R.id.ed_hazard_describe,"${item.hazardDescribe}")
        // hazardLevel 1 and 2 get their own labels; any other value falls to the third label.
        when (item.hazardLevel) {
            1 -> {
                holder.setText(R.id.tvHazardLevel,"重大隐患")
            }
            2 -> {
                holder.setText(R.id.tvHazardLevel,"一般隐患")
            }
            else -> {
                holder.setText(R.id.tvHazardLevel,"管理问题")
            }
        }

        // equals on a null status is false, so a null status shows the last, fallback label, and
        // so does status 4.
        if (item.rectifyStatus.equals("1")){
            holder.setText(R.id.tvNext,"已完成>>")
        }else if (item.rectifyStatus.equals("2")){
            holder.setText(R.id.tvNext,"待整改>>")
        }else if (item.rectifyStatus.equals("3")){
            holder.setText(R.id.tvNext,"待复核>>")
        }else {
            holder.setText(R.id.tvNext,"暂时无法整改>>")

        }


        // Only checkFlag 0 shows tvNext and line1. Both are set in each branch so that recycled
        // rows don't keep the wrong visibility.
        if (item.checkFlag == 0){
            holder.setText(R.id.tvCheckFlag,"不符合")
            holder.getView<TextView>(R.id.tvNext).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.line1).visibility = View.VISIBLE
        }else {
            holder.setText(R.id.tvCheckFlag,"符合")
            holder.getView<LinearLayout>(R.id.line1).visibility = View.GONE
            holder.getView<TextView>(R.id.tvNext).visibility = View.GONE
        }

        // A new listener is set on every bind so that it captures the current item; with a null
        // status, a tap does nothing.
        holder.getView<TextView>(R.id.tvNext).setOnClickListener{
            if (item.rectifyStatus != null){

            val map = mutableMapOf<String, Any>()
                map["ids"] = "${item.id}"

                val gentles = ConfLogoSp.getGentles(ct)

                RcLog.info("============已检查跳转获取的权限$gentles")

                RcLog.info("============已检查跳转id获取的权限${item.id}")
                // The stored gentles value must be non-null, or !! throws before any navigation.
                map["mgentle"] = gentles!!

                // Status 1 sends rectifystatus 1 with tabposition -1, 2 sends tabposition 6, 3
                // sends tabposition 7, and 4 sends rectifystatus 4 with tabposition -1. Any other
                // status opens nothing.
                when{
                    item.rectifyStatus.equals("1")->{
                       //// 已完成
                        map["rectifystatus"] = 1
                        map["tabposition"] = -1

                            UiManager.switcher(ct, map, DefectTreatmentActivity::class.java)
                    }
                    item.rectifyStatus.equals("2")->{
                        //// 待整改
                        map["tabposition"] = 6
                            UiManager.switcher(ct, map, DefectTreatmentActivity::class.java)
                    }
                    item.rectifyStatus.equals("3")->{
                        //// 待复核
                        map["tabposition"] = 7
                            UiManager.switcher(ct, map, DefectTreatmentActivity::class.java)
                    }
                    item.rectifyStatus.equals("4")->{
                        //// 不符合的跳转
                        map["rectifystatus"] = 4
                        map["tabposition"] = -1
                            UiManager.switcher(ct, map, DefectTreatmentActivity::class.java)
                    }

                }

        }}
        // The photo strip is set up only for a non-empty upload list. Otherwise it is left
        // empty.
        holder.getView<RecyclerView>(R.id.reView).adapter = null
        // The adapter is cleared just above because the holder is recycled; without that, an item
        // with no uploads would still show photos bound for an earlier item.
        if (item.uploadDtoList != null){
            if (item.uploadDtoList!!.size > 0)
            {
            val viewPop = holder.getView<RecyclerView>(R.id.reView)
            // A new photo adapter and a horizontal layout manager are made on each bind, so each
            // row's strip holds only this item's uploads.
            val mAdapterPhoto= PhotoViewAdapter(ct)
            val layoutManager = LinearLayoutManager(ct)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            viewPop.layoutManager = layoutManager
            viewPop.isNestedScrollingEnabled = false
            viewPop.adapter = mAdapterPhoto
            mAdapterPhoto.setNewInstance(item.uploadDtoList!!.toMutableList())
        }
        }

    }
}
