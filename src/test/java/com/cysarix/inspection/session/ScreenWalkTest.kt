package com.cysarix.inspection.session

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.cysarix.inspection.AppScreens
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ways in from the first screen, by touch, on the tests' phone of 360 x 740 dp (AppScreens). */
class ScreenWalkTest : AppScreens() {

    /** The view that takes a touch at (x, y) of the window: the topmost one there that handles touches. */
    private fun taker(v: View, x: Int, y: Int): View? {
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) {
            val c = v.getChildAt(i)
            val at = IntArray(2).also { c.getLocationInWindow(it) }
            if (c.visibility == View.VISIBLE && x >= at[0] && x < at[0] + c.width && y >= at[1] && y < at[1] + c.height) {
                taker(c, x, y)?.let { return it }
            }
        }
        return if (v.isClickable || v.isLongClickable || v is AdapterView<*> || v is RecyclerView) v else null
    }

    private fun holds(outer: View, inner: View): Boolean =
        inner === outer || (inner.parent as? View)?.let { holds(outer, it) } ?: false

    /** Scrolls the control into view as a user would, checks that a finger at its centre reaches it, then taps it. */
    private fun touch(key: String) {
        val v = host.find(key)
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        val root = v.rootView
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2
        val y = at[1] + v.height / 2
        assertTrue("$key is 0 px: ${v.width} x ${v.height}", v.width > 0 && v.height > 0)
        assertTrue("$key is off the screen at $x, $y", x in 0 until root.width && y in 0 until root.height)
        val taker = taker(root, x, y)
        assertTrue("$key is not reached by a touch: $taker takes it", taker != null && (holds(taker, v) || holds(v, taker)))
        host.exec("tap $key")
    }

    @Test
    fun eachControlOnTheWayInHasASizeLiesOnTheScreenAndTakesTheTouch() {
        touch("cred_login")
        touch("tv_icon_left")
        touch("pwd_login")
        touch("ed_no")
        host.exec("type ed_no zhangsan")
        touch("ed_pwd")
        host.exec("type ed_pwd 123456")
        touch("but_login")
        for (key in listOf("安全巡检", "检查中", "待复核", "校园巡查", "已检查", "tv_college", "材料科学学院", "tv_affirm",
                "tv_icon_left", "tv_icon_left", "安全培训", "已开课", "tv_icon_left", "库存盘点", "img_condition", "tv_one",
                "but_affirm", "按化学品柜", "tv_icon_left", "药品管理", "化学与化工学院", "有机化学实验室A101", "but_affirm", "硬件设备")) {
            touch(key)
        }
        val labels = host.screen()
        assertTrue(labels, labels.contains("LabelManagementActivity"))
    }
}
