/*
 * Renders each Classify as a titled section whose body depends on classifyType. Type 1 shows
 * publicList as a vertical list through PrivateListTitle, and type 2 shows it as a four-column
 * grid through PrivateListAdapter. The title background uses showColour when that value is
 * non-null. Both nested lists are emptied before either is filled, so a recycled holder never
 * keeps the other type's content.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.core.log.RcLog
import com.rc.httpcore.bean.Classify
import com.cysarix.inspection.R

class ClassifyListAdapter(private val ct: Context) :
    BaseQuickAdapter<Classify, BaseViewHolder>(R.layout.item_security_fylist) {
    override fun convert(holder: BaseViewHolder, item: Classify) {
        holder.setText(R.id.tvTitles, item.classifyName)//标题
        if(item.showColour!=null){
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as an empty one.
            val color = Color.parseColor(item.showColour) //定义的颜色
            val textView = holder.getView<TextView>(R.id.tvTitles)
            textView.setBackgroundColor(color)
        }


        // Any classifyType other than 1 or 2 leaves both nested lists without an adapter.
        holder.getView<RecyclerView>(R.id.rvImgsOne).adapter = null
        holder.getView<RecyclerView>(R.id.rvImgs).adapter = null
        if (item.classifyType == 1) {
            val mViewAdapterList = PrivateListTitle()
            val rvImgsOnes = holder.getView<RecyclerView>(R.id.rvImgsOne)
            val mGridLayoutManager = LinearLayoutManager(ct).apply {
                orientation = RecyclerView.VERTICAL;
            }
            rvImgsOnes.apply {
                layoutManager = mGridLayoutManager
                isNestedScrollingEnabled = false;
                adapter = mViewAdapterList
            }
            mViewAdapterList.setNewInstance(item.publicList.toMutableList())
        }
        if (item.classifyType == 2) {
            val mListTitleAdapterList = PrivateListAdapter(ct)
            val rvImgs = holder.getView<RecyclerView>(R.id.rvImgs)


            // With four spans, a publicList of 10 entries fills three rows of 4, 4 and 2.
            val mGridLayoutManager = GridLayoutManager(ct, 4)
            rvImgs.apply {
                layoutManager = mGridLayoutManager
                isNestedScrollingEnabled = false;
                adapter = mListTitleAdapterList
            }
            mListTitleAdapterList.setNewInstance(item.publicList.toMutableList())
        }
        // For isSpecial equal to 2 this block only writes log lines, including the first
        // privateList entry's infoContent when that list is non-empty. Nothing on screen changes.
        if (item.isSpecial == 2) {
            RcLog.info("============b=c===")
            val strsbf = StringBuffer()
            if(item.privateList!=null&&item.privateList.size>0){
                RcLog.info("============b===="+item.privateList[0].infoContent)
            }
        }

    }
}
