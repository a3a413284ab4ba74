/*
 * Lays out checklist groups, one per row, each with an optional hazard-name header, a collapsible
 * body and a nested CheckAllNextTwoAdapter list of hazard entries. Collapse state is kept in each
 * item's hideType so that it survives view recycling, and the first row is always forced open. The
 * adapter registers itself as the inner adapters' callback, and they hand back an inner
 * RecyclerView through it. Touches on inner rows record the touched index and forward it to the
 * outer listener, and refreshTwos later redraws that row through the inner adapter stored for an
 * outer position.
 */
package com.cysarix.inspection.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rc.httpcore.vo.CheckHazardDto
import com.rc.httpcore.vo.CheckHazardInfoDto
import com.rc.httpcore.vo.CheckOptionBean
import com.cysarix.inspection.R

class CheckAllNextAdapter(private val ct:Context,private val listener: OnItemPotClickListener) : BaseQuickAdapter<CheckHazardInfoDto, BaseViewHolder>(R.layout.item_check_all_next,null) ,CheckAllNextTwoAdapter.OnItemPotClickListener {
    var recyclerViewTwo: RecyclerView? = null  //获取第二层RecylerView 获取参数
    private var lists: List<CheckOptionBean>?=null
    private var viewSp:TextView?=null
    private var mCheck = "2"
    private var mPops=-1
    private var mPopIndex=-1
    private var onSpeakItemClickListener : OnSpeakItemClickListener?=null

    /**
     * One inner adapter per bound row, stored at the row's position. refreshTwos and the
     * else branch look it up by position.
     */
    private val mCheckAllNextTwoAdapter = mutableListOf<CheckAllNextTwoAdapter>()


    private var index=-1

    override fun convert(holder: BaseViewHolder, item: CheckHazardInfoDto) {
        val linearLayout = holder.getView<LinearLayout>(R.id.line1)
        val layoutParams = linearLayout.layoutParams

        (holder.itemView.getTag(R.id.tv_hazard_name) as? View)?.let { (holder.itemView as ViewGroup).removeView(it) }
        // checkHazardDtoList must be non-null and non-empty, or !! or [0] throws. A header is
        // added only when the first entry has a hazard name, and tapping it reopens the body the
        // same way rel_view does.
        if (item.checkHazardDtoList!![0].hazardName != null){
            val inflate = LayoutInflater.from(ct).inflate(R.layout.header_layout_check, null)
            inflate.findViewById<TextView>(R.id.tv_hazard_name).text = "${item.checkHazardDtoList!![0].hazardName}"
            inflate.findViewById<TextView>(R.id.tv_hazard_name).setOnClickListener {
                linearLayout.visibility = View.VISIBLE
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                item.hideType = false
            }
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate.layoutParams = layoutParams
            (holder.itemView as ViewGroup).addView(inflate)
            holder.itemView.setTag(R.id.tv_hazard_name, inflate)
        }

        val relativeView = holder.getView<RelativeLayout>(R.id.rel_view)
        // rel_away collapses the body to zero size and rel_view restores it; both record the
        // choice in item.hideType so the next bind draws the same state.
        holder.getView<RelativeLayout>(R.id.rel_away).setOnClickListener {
           linearLayout.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
            item.hideType = true
        }
        relativeView.setOnClickListener {
            linearLayout.visibility = View.VISIBLE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            item.hideType = false
        }
        // The stored state is reapplied because the recycled holder may still show another item's
        // state; a null hideType counts as open.
        if (item.hideType == true) {
            linearLayout.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
        } else {
            linearLayout.visibility = View.VISIBLE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The first row is shown open and has its hideType cleared, whatever was stored.
        if (holder.adapterPosition == 0){
            linearLayout.visibility = View.VISIBLE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            item.hideType = false
        }

        linearLayout.layoutParams = layoutParams
        if (item.checkOptionList != null){

            lists = item.checkOptionList

        }

       // On this branch each bind creates a new inner adapter, passes it mCheck and this adapter
       // as its callback, and fills it from the row's hazard entries.
       if (mPops == -1){

           val itemRecyclerView = holder.getView<RecyclerView>(R.id.item_recycler_view)
           val adapterItem = CheckAllNextTwoAdapter(ct,mCheck,this)
           itemRecyclerView.layoutManager = LinearLayoutManager(ct)
           itemRecyclerView.isNestedScrollingEnabled = false
           itemRecyclerView.adapter = adapterItem
           adapterItem.setNewInstance(item.checkHazardDtoList!!.toMutableList())
           // Pads the list so that the row's position is a valid index, then stores this adapter
           // there. For example, with size 1 and position 3 it is added at 1, 2 and 3, and slots 1
           // and 2 are replaced when those rows bind.
           while (mCheckAllNextTwoAdapter.size <= holder.adapterPosition) mCheckAllNextTwoAdapter.add(adapterItem)
           mCheckAllNextTwoAdapter[holder.adapterPosition] = adapterItem
           // The tag marks a RecyclerView that already has the interceptor. Recycled holders reuse
           // the view, so adding it again on each bind would fire the callback several times for
           // one touch.
           if (itemRecyclerView.getTag(R.id.item_recycler_view) == null) itemRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {

               override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                   val childView = rv.findChildViewUnder(e.x, e.y)
                   if (childView != null) {
                       mPopIndex = rv.getChildAdapterPosition(childView)
                       // 在第二层RecyclerView的触摸事件中获取触摸位置
                       listener.onItemViewSpecialRecyclerView( recyclerViewTwo!!,mPopIndex)
                       Log.d("NestedRecyclerView", "Position of the second RecyclerView in the first 第二层RecyclerView: $mPopIndex")
                   }
                   // Returning false never claims the gesture, so inner rows still get their own
                   // touch and click events.
                   return false
               }
           })

           itemRecyclerView.setTag(R.id.item_recycler_view, true)
         // Speak events from inner rows are passed on only when a listener was set through
         // setOnSecondItemClickListener; otherwise they are dropped.
         adapterItem.setOnItemClickListener(object : CheckAllNextTwoAdapter.OnItemSpeakClickListener{
             override fun onItemSpeakClick(view: View, event: MotionEvent, position: Int) {
           
                 if (onSpeakItemClickListener != null){
                     onSpeakItemClickListener!!.onSpeakItemClick(view, event, position)
                 }
               
             }

         })

       }else{
           mCheckAllNextTwoAdapter[holder.adapterPosition].notifyItemChangedId(mPops)

       }

    }

    interface OnItemPotClickListener{
        fun onItemViewSpecialRecyclerView( recyclerView: RecyclerView?,index:Int)
    }

    interface OnSpeakItemClickListener{
        fun onSpeakItemClick(view: View, event: MotionEvent, position: Int)
    }

    fun setOnSecondItemClickListener(listener: OnSpeakItemClickListener) {
        onSpeakItemClickListener = listener
    }


    /**
     * Each inner adapter calls this, and the last caller wins. The touch interceptor reads the
     * field with !!, so it must be set before any inner row is touched.
     */
    override fun onItemViewSpecialRecyclerView(recyclerView: RecyclerView) {
        recyclerViewTwo = recyclerView
    }

    /**
     * posin must be a stored outer position. The inner row that is redrawn is mPopIndex, the last
     * one touched, which is -1 until the first touch.
     */
    fun  refreshTwos( posin:Int){
        mCheckAllNextTwoAdapter[posin].notifyItemChanged(mPopIndex)
    }

}
