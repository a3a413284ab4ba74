/*
 * A TabLayout whose tabs each get an inflated custom view with a badge TextView pinned to the top
 * end corner. addTab stores each badge view in a list in the order tabs are added, and
 * updateBadgeCount writes text into the badge at a given index. Badge text can only be updated
 * after the matching tab has been added.
 */
package com.cysarix.inspection.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.cysarix.inspection.R

class CustomTabLayout(
    context: Context, attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    private val badgeTextViewList: MutableList<TextView> = mutableListOf()

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        val tabView: View = getTabView(position)
        tab.customView = tabView

        // 在这里，你可以根据实际需求设置TextView的内容或其他操作
        val badgeTextView: TextView = tabView.findViewById(R.id.badgeTextView)
        // Appended in call order, so the badge index equals the tab position only when each tab is
        // added at the end.
        badgeTextViewList.add(badgeTextView)

    }

    private fun getTabView(position: Int): View {
        // Inflated with no parent; the view is attached when it becomes the tab's custom view.
        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_layout_badge, null)

        val badgeTextView = tabView.findViewById<TextView>(R.id.badgeTextView)
        // 更改TextView的gravity和layout_gravity属性，使其显示在右上角
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.TOP or Gravity.END // 设置显示在右上角
        badgeTextView.layoutParams = layoutParams

        return tabView
    }

    // 根据实际需求，定义一个方法来更新徽章数字
    fun updateBadgeCount(position: Int, count: String) {
        // Indexes outside the list are ignored without error, e.g. position 3 with three badges
        // changes nothing.
        if (position >= 0 && position < badgeTextViewList.size) {
            val badgeTextView = badgeTextViewList[position]
            badgeTextView.text = count.toString()
        }
    }

}
