package com.cysarix.inspection.courses

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cysarix.inspection.AppScreens
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.SafetyTrainingActivity
import com.cysarix.inspection.ui.adapter.SchoolBeginsAdapter
import com.rc.httpcore.vo.CourseListBean
import labserver.CoursesState

/** The app from its start, logged in by password and on the 安全培训 screen; the server's courses. */
abstract class CourseScreens : AppScreens() {

    protected val courses: CoursesState get() = host.server().courses

    /** Logs in as zhangsan and opens 安全培训 from the home grid; returns the screen. */
    protected fun training(): String = passwordLogin("zhangsan").let { host.exec("tap 安全培训") }

    /** The tab page (0 未开课, 1 已开课) of the training screen. */
    protected fun page(tab: Int): Fragment =
        (host.current() as SafetyTrainingActivity).supportFragmentManager.fragments
            .first { it.javaClass.simpleName == if (tab == 0) "NoStartedFragment" else "SchoolBeginsFragment" }

    /** The day groups the tab page shows. */
    protected fun days(tab: Int): List<CourseListBean> =
        (page(tab).requireView().findViewById<RecyclerView>(R.id.rv).adapter as SchoolBeginsAdapter).data

    /** Taps 详情 on the row of the named course in a tab page (both pages are laid out side by side). */
    protected fun details(tab: Int, courseName: String): String {
        var row: View = find(page(tab).requireView()) { it is TextView && it.text == courseName }!!
        while (row.findViewById<View>(R.id.tv_details) == null) row = row.parent as View
        row.findViewById<View>(R.id.tv_details).performClick()
        return host.exec("screen")
    }
}
