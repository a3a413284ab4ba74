/*
 * Binds InventoryList items for the inventory detail list. The CAS and classification rows are
 * hidden when their values are null, and the stock text is built from outUsages and chemicalUnit.
 * The chemicalType flag passed to the constructor decides, for every row alike, whether the status
 * badge is shown and styled.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.InventoryList
import com.cysarix.inspection.R

class InventoryDetailsAdapter(var ct: Context,private var chemicalType:Boolean) : BaseQuickAdapter<InventoryList, BaseViewHolder>(R.layout.item_inventory_details) {
    override fun convert(holder: BaseViewHolder, item: InventoryList) {
        // When the flag is false the badge is hidden and the styling block at the end is skipped.
        holder.setVisible(R.id.chemical_type,this.chemicalType)
        holder.setText(R.id.chemical_name,"${item.chemicalName}")
        holder.setText(R.id.tv_chemical_num,"${item.chemicalNum}")
        //CAS号
        if(item.casNum ==null){
            // Both branches set visibility because rows are recycled; without the VISIBLE branch,
            // a row that once had no CAS number would stay hidden.
            holder.getView<RelativeLayout>(R.id.reCas).visibility =View.GONE
        }else{
            holder.getView<RelativeLayout>(R.id.reCas).visibility =View.VISIBLE
            holder.setText(R.id.cas_num,"${item.casNum}")
        }
        //分类属性
        if(item.classifyAttribute !=null){
            holder.getView<RelativeLayout>(R.id.reAttribute).visibility =View.VISIBLE
            holder.setText(R.id.classify_Attribute,"${item.classifyAttribute}")
        }else{
            holder.getView<RelativeLayout>(R.id.reAttribute).visibility =View.GONE
        }
        //库存量
        if(item.chemicalUnit !=null){
            // Stock is outUsages followed by the unit only when both are non-null, e.g. 5 and L
            // give 5L; otherwise a dash.
            if(item.outUsages != null){
                holder.setText(R.id.stock_num,"${item.outUsages}${item.chemicalUnit}")
            }else{
                holder.setText(R.id.stock_num,("-"))
            }
        }else{
            holder.setText(R.id.stock_num,("-"))
        }
        if(this.chemicalType){
            //判读当前的状态
            when(item.chemicalType){
                0 ->{
                    holder.setTextColor(R.id.chemical_type, ContextCompat.getColor(ct,R.color.purple_f503))
                    holder.setText(R.id.chemical_type,("异常"))
                    holder.setBackgroundResource(R.id.chemical_type, R.drawable.ic_bgm_yi_chang)
                }
                else ->{
                    holder.setTextColor(R.id.chemical_type, ContextCompat.getColor(ct,R.color.purple_fa))
                    holder.setText(R.id.chemical_type,("正常"))
                    holder.setBackgroundResource(R.id.chemical_type, R.drawable.ic_bgm_de_view)
                }
            }
        }
    }

}
