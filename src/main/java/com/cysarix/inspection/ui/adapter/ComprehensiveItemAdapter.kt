/*
 * Binds one hazard record per row: a status label, the hazard level, the check profession, point
 * and description, a horizontal strip of uploaded photos and a collapsible detail area. Tapping
 * the status label opens DefectTreatmentActivity through UiManager.switcher. It passes a map
 * holding the record id, a value from ConfLogoSp and a tab position chosen by rectifyStatus. Each
 * bind resets the row to collapsed, so an expanded state does not survive rebinding.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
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

class ComprehensiveItemAdapter(private val ct: Context) :
    BaseQuickAdapter<CheckHazardDto, BaseViewHolder>(R.layout.item_comprehensive_cont) {

    override fun convert(holder: BaseViewHolder, item: CheckHazardDto) {


        // relAway and relAwayFla work as a pair that is never visible at the same time. Tapping
        // relAway hides it and shows relAwayFla plus the linOne detail block, and tapping
        // relAwayFla reverses that.
        val relAway = holder.getView<RelativeLayout>(R.id.relAway)
        val relAwayFla = holder.getView<RelativeLayout>(R.id.relAwayFla)
        val linOne = holder.getView<LinearLayout>(R.id.linOne)
        relAway.visibility = View.VISIBLE
        relAwayFla.visibility = View.GONE
        linOne.visibility = View.GONE

            relAway.setOnClickListener {
                relAway.visibility = View.GONE
                if(relAwayFla.visibility==View.GONE){
                    relAwayFla.visibility = View.VISIBLE
                    linOne.visibility = View.VISIBLE
                }
            }
            relAwayFla.setOnClickListener {
                relAwayFla.visibility = View.GONE
                if(relAway.visibility==View.GONE){
                    relAway.visibility = View.VISIBLE
                    linOne.visibility = View.GONE
                }
            }
    // Status "1" shows completed, "2" shows awaiting rectification and "3" shows awaiting review.
    // Any other value, null or "4" included, shows the temporarily-unable-to-rectify label.
    if (item.rectifyStatus == "1"){
        holder.setText(R.id.tvNext,"已完成>>")
    }else if(item.rectifyStatus == "2"){
        holder.setText(R.id.tvNext,"待整改>>")
    }else if(item.rectifyStatus == "3"){
        holder.setText(R.id.tvNext,"待复核>>")
    }else{
        holder.setText(R.id.tvNext,"暂时无法整改>>")
    }

    // Level 1 is shown as a major hazard and level 2 as a general hazard. Every other value is
    // labelled as a management issue.
    when(item.hazardLevel){
        1->{
            holder.setText(R.id.tvHazardLevel,"重大隐患")
        }
        2->{
            holder.setText(R.id.tvHazardLevel,"一般隐患")
        }
        else->{
            holder.setText(R.id.tvHazardLevel,"管理问题")
        }
    }
    val tvNext = holder.getView<TextView>(R.id.tvNext)
    tvNext.setOnClickListener {
        // When rectifyStatus is null the tap does nothing. A status outside "1" to "4" builds the
        // map but starts no activity.
        if (item.rectifyStatus !=null){
        val resultDateMaps: MutableMap<String,Any> = mutableMapOf()
        val ids = item.id.toString()
        resultDateMaps.put("ids", ids)
        // The !! operator means a null from ConfLogoSp.getGentles throws NullPointerException at
        // the moment of the tap.
        val gentle = ConfLogoSp.getGentles(ct)!!
        resultDateMaps.put("mgentle",gentle)
        RcLog.info("==============当前跳转ComprehensiveItemAdapter "+gentle)
        // Statuses 1 and 4 pass an explicit rectifystatus with tabposition -1. Statuses 2 and 3
        // pass only a tab position, 6 and 7 respectively, with no rectifystatus.
        if(item.rectifyStatus == "1"){//已完成
            resultDateMaps.put("rectifystatus",1)//已完成
            resultDateMaps.put("tabposition",-1)
            UiManager.switcher(ct, resultDateMaps,DefectTreatmentActivity::class.java)
        }else if (item.rectifyStatus == "2"){//待整改
            resultDateMaps.put("tabposition",6)
            UiManager.switcher(ct, resultDateMaps,DefectTreatmentActivity::class.java)
        }else if (item.rectifyStatus == "3"){//待复核
            resultDateMaps.put("tabposition",7)
            UiManager.switcher(ct, resultDateMaps,DefectTreatmentActivity::class.java)
        }else if (item.rectifyStatus == "4"){//无法整改
            resultDateMaps.put("rectifystatus",4)//无法整改
            resultDateMaps.put("tabposition",-1)
            UiManager.switcher(ct, resultDateMaps,DefectTreatmentActivity::class.java)

        }
        }



    }

        holder.setText(R.id.tvHazardCheckProStr,item.hazardCheckProStr)//专业
        holder.setText(R.id.tvHazardCheckPoint,item.hazardCheckPoint)//点名称
        holder.setText(R.id.tvHazardDescribe,item.hazardDescribe)//描述
        val uploadDtoList = item.uploadDtoList
        // With no uploads the adapter is cleared, so a recycled row does not show another record's
        // photos.
        if (uploadDtoList!=null && uploadDtoList.size >0){

            val viewPop = holder.getView<RecyclerView>(R.id.popView)
            val mAdapterPhoto = PhotoViewAdapter(ct)
            val mLinearLayoutManager = LinearLayoutManager(ct).apply {
                orientation = RecyclerView.HORIZONTAL;
            }
            viewPop.apply {
                layoutManager = mLinearLayoutManager
                isNestedScrollingEnabled = false;
                adapter = mAdapterPhoto
            }
            mAdapterPhoto.setNewInstance(uploadDtoList.toMutableList())
        } else {
            holder.getView<RecyclerView>(R.id.popView).adapter = null
        }
    }
}
