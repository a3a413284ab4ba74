package com.cysarix.inspection.courses

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysarix.inspection.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import labserver.CoursesState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the course jobs rest on: day groups and paging, the photos a course is ended with. */
class CourseRulesTest : CourseScreens() {

    @Test
    fun daysGroupAndLoadMoreSkipsNoPage() {
        // The app asks for 200 days a page: 203 days of courses not held make a second page of 3.
        for (i in 0 until 203) {
            courses.courses.add(CoursesState.Course().apply {
                id = "p$i"; courseName = "加课$i"; lecturer = "lisi"; subId = 102
                coStartDate = java.time.LocalDate.of(2027, 3, 1).plusDays(i.toLong()).toString()
                coStartTime = "08:00"; coEndTime = "09:00"
            })
        }
        training()
        val expected = courses.courses.filter { it.isStart == 0 }.map { it.coStartDate }.distinct().sorted()
        // One day's courses in one group, by start time.
        assertEquals(listOf("09:00", "14:00"), days(0)[0].courseVoList.map { it.coStartTime })

        // Scrolled to the end, the list loads the next page (the layout does so on its own, too).
        val refresh = page(0).requireView() as SmartRefreshLayout
        refresh.autoLoadMore()
        host.exec("screen")
        assertEquals(expected, days(0).map { it.coStartDate })

        // A pull restarts from page 1: no day twice.
        refresh.autoRefresh()
        host.exec("screen")
        val shown = days(0).map { it.coStartDate }
        assertTrue(shown.size >= 200)
        assertEquals(expected.take(shown.size), shown)
    }

    @Test
    fun aPhotoDeletedBeforeSendingIsNotSent() {
        training()
        details(0, "危险化学品使用与管理")
        host.exec("tap but_ending")
        repeat(3) {
            host.exec("tap tv_meg")
            host.exec("photo")
        }
        val uploads = host.server().state.files.keys.toList().takeLast(3).map { "base/file/view/$it" }
        // Delete the second photo.
        val grid = host.current()!!.findViewById<RecyclerView>(R.id.rv_recycler_view)!!
        grid.getChildAt(1).findViewById<View>(R.id.tv_delete)!!.performClick()
        host.exec("tap but_affirm")
        assertEquals(listOf(uploads[0], uploads[2]), courses.course("2").photos)
        assertEquals(1, courses.course("2").isStart)
    }
}
