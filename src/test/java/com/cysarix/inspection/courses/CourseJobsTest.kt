/*
 * Drives the safety-training screens from the app's start with host.exec commands against the
 * in-process server, then checks both what the screens show and what the server's CoursesState
 * records. Each test calls training() to log in and open the training screen, then details(tab,
 * name) to open one course, where tab 0 holds courses not yet started and tab 1 the held ones.
 * Actions such as sending a notice or ending a course are confirmed by reading the server's
 * courses and files after the taps.
 */
package com.cysarix.inspection.courses

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.CourseDetailsActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The safety-training jobs from the app's start against the in-process server. */
class CourseJobsTest : CourseScreens() {

    @Test
    fun browseCoursesByDay() {
        assertTrue(training().contains("2027-01-04 星期一"))
        assertTrue(host.exec("tap 已开课").contains("2026-12-07 星期一"))
        assertEquals(listOf("实验室安全准入培训", "危险化学品使用与管理"), days(0)[0].courseVoList.map { it.courseName })
        // The day groups on tab 0 must match the distinct start dates of courses with isStart 0,
        // so no day appears twice and none is missing.
        assertEquals(courses.courses.filter { it.isStart == 0 }.map { it.coStartDate }.distinct().size, days(0).size)
        // Held courses come newest day first: 2026-12-09 ahead of 2026-12-07.
        assertEquals(listOf("2026-12-09", "2026-12-07"), days(1).map { it.coStartDate })
    }

    @Test
    fun runCourseSignInsAndNotice() {
        training()
        var screen = details(0, "实验室安全准入培训")
        assertTrue(screen.contains("#tv_sub_name \"有机化学实验室 - A101\"") && screen.contains("#tv_sign_in \"1\""))
        // The sign-in QR names the server the app is set to.
        val qr = (host.current()!!.findViewById<ImageView>(R.id.img_sign).drawable as BitmapDrawable).bitmap
        // The bitmap's pixels are copied row by row into an ARGB array, which is the form
        // RGBLuminanceSource takes.
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // HybridBinarizer turns the luminance into black and white before ZXing's QR reader
        // decodes it.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))).text
        // The decoded text must be the server's own baseUrl plus the code page path, so a QR
        // pointing at another host fails here.
        assertEquals(host.server().baseUrl() + "admin/#/codeHtml?code=1&type=7", text)

        screen = host.exec("tap lin_sign_in")
        assertTrue(screen.contains("#tv_nick_name \"李四\"") && screen.contains("2027-01-04 08:52:10"))
        host.exec("back")
        screen = host.exec("tap but_notice")
        assertTrue(screen.contains("课程名称：实验室安全准入培训,上课时间：09:00,通知人数：2"))
        screen = host.exec("tap but_affirm")
        assertTrue(screen.startsWith("== SafetyTrainingActivity"))
        // single() fails unless exactly one notice reached the server.
        val notice = courses.notices.single()
        assertEquals("1" to "zhangsan", notice.courseId to notice.sender)
        assertEquals(listOf("wangwu", "zhaoliu"), notice.to)
    }

    @Test
    fun endCourseWithSummaryAndPhoto() {
        training()
        details(0, "实验室安全准入培训")
        host.exec("tap but_ending")
        host.exec("type ed_course_sm 完成准入考核")
        host.exec("tap tv_meg")
        host.exec("photo")
        host.exec("tap but_affirm")
        val course = courses.course("1")
        assertEquals(1, course.isStart)
        assertEquals("完成准入考核", course.courseSm)
        // The photo taken on the ending dialog is the newest stored file, and the course must list
        // it by that key.
        val stored = host.server().state.files.keys.last()
        assertEquals(listOf("base/file/view/$stored"), course.photos)
        // Back to the home grid and in again: the course is held now.
        host.exec("tap tv_icon_left")
        host.exec("tap 安全培训")
        // After ending, course 1 leaves the not-started tab and appears on the held tab.
        assertTrue(days(0).none { day -> day.courseVoList.any { it.id == "1" } })
        assertTrue(days(1).any { day -> day.courseVoList.any { it.id == "1" } })
    }

    @Test
    fun reviewHeldCourse() {
        training()
        val screen = details(1, "实验废弃物分类处置")
        assertTrue(host.current() is CourseDetailsActivity)
        assertTrue(screen.contains("预约人数：3") && screen.contains("签到人数：2"))
        assertTrue(screen.contains("讲解废液分类并现场演示贴签"))
        // The adapter's itemCount is compared rather than the shown views, so photos scrolled out
        // of sight still count.
        val photos = host.current()!!.findViewById<RecyclerView>(R.id.rv_recycler_photos).adapter!!.itemCount
        assertEquals(courses.course("6").photos.size, photos)
        // The sign-ins by time: 李四 08:49, then 王五 08:55.
        assertTrue(screen.indexOf("\"李四\"") in 0 until screen.indexOf("\"王五\""))
    }
}
