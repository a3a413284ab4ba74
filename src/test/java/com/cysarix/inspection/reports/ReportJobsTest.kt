/*
 * Runs the quick-photo hazard report jobs end to end. A user logs in, reaches the hub, files a
 * report with photos, browses reports in their own list, the full list and the status tabs, and
 * rectifies one. Each test checks the rendered screen and also the server's report record, which
 * report() finds by its description.
 */
package com.cysarix.inspection.reports

import com.cysarix.inspection.AppScreens
import com.cysarix.inspection.ui.HandClapManagementActivity
import com.cysarix.inspection.ui.HandyRectificationDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The quick-photo report jobs, from the app's start. */
class ReportJobsTest : AppScreens() {

    /**
     * single() throws if no report or several reports carry the description, so each description a
     * test uses must be unique in the seeded data.
     */
    private fun report(describe: String) = host.server().reports.reports.single { it.hazardDescribe == describe }

    @Test
    fun reportAHazardByQuickPhoto() {
        inspectionHub("zhangsan")
        // Searching A101 lists matching labs. Picking 有机化学实验室 gives subId 101, and the list later
        // shows the name and room together as 有机化学实验室A101.
        run("tap line_random", "tap ed_subject_name", "type ed_subject_name A101", "tap tv_affirm", "tap 有机化学实验室")
        // Each "photo" answers the camera that the tv_meg tap before it opened, so this report
        // carries two photos.
        val screen = run("type ed_hazard_describe 走廊堆放纸箱", "tap tv_meg", "photo", "tap tv_meg", "photo", "tap tv_commit")
        assertTrue(screen, host.current() is HandClapManagementActivity)
        assertTrue(screen, screen.contains("#tv_hazard_describe \"走廊堆放纸箱\""))
        assertTrue(screen, screen.contains("#tv_sub_name \"有机化学实验室A101\""))
        val r = report("走廊堆放纸箱")
        // A new report starts at rectifyStatus 0, and createBy is the logged-in account.
        assertEquals(listOf(101, 0, "zhangsan", 2), listOf(r.subId, r.rectifyStatus, r.createBy, r.photos.size))
        // A photo counts as uploaded when its URL's last path segment is a key among the server's
        // stored files.
        assertTrue(r.photos.all { host.server().state.files.containsKey(it.fileUrl.substringAfterLast('/')) })
    }

    @Test
    fun trackReportsMineAndAllByStatus() {
        inspectionHub("lisi")
        // tv_random_clap lists only lisi's own reports, while rel_hand_clap_view below lists every
        // report, so only the second screen shows 实验台面有积水.
        var screen = run("tap line_random", "tap tv_random_clap")
        assertTrue(screen, screen.contains("通风橱内堆放杂物") && !screen.contains("实验台面有积水"))
        screen = run("back", "tap rel_hand_clap_view")
        assertTrue(screen, screen.contains("通风橱内堆放杂物") && screen.contains("实验台面有积水"))
        screen = run("tap 暂无法整改")
        assertTrue(screen, screen.contains("灭火器过期") && !screen.contains("通风橱内堆放杂物"))
        screen = run("tap 已整改", "tap 废液桶未加盖")
        assertTrue(screen, host.current() is HandyRectificationDetailsActivity)
        // The detail screen repeats the rectify description in two views, and both are checked.
        for (shown in listOf("#tv_sub_name \"分析化学实验室\"", "#tv_create_name \"赵六\"", "#tv_create_time \"2024-05-12 14:05:00\"",
                "#rectifyDescribe \"已加盖并张贴标识\"", "#tv_rectify_describe \"已加盖并张贴标识\"", "#rectifyPeople \"张三\"", "#rectifyStatusTxt \"已整改\"")) {
            assertTrue(shown, screen.contains(shown))
        }
    }

    @Test
    fun rectifyAReport() {
        inspectionHub("zhangsan")
        // radio_not_rectify with a description and a photo sends the rectification as "cannot
        // rectify".
        var screen = run("tap line_random", "tap rel_hand_clap_view", "tap 通风橱内堆放杂物", "tap radio_not_rectify",
                "type ed_hazard_describe 需更换通风橱", "tap tv_meg", "photo", "tap tv_next")
        assertTrue(screen, host.current() is HandClapManagementActivity)
        val r = report("通风橱内堆放杂物")
        // Status 2 is what the 暂无法整改 tab and status text read, while radio_rectify in
        // ReportRulesTest gives 1.
        assertEquals(listOf(2, "zhangsan", "需更换通风橱", 1), listOf(r.rectifyStatus, r.rectifyBy, r.rectifyDescribe, r.rectifyPhotos.size))
        screen = run("tap 暂无法整改", "tap 通风橱内堆放杂物")
        assertTrue(screen, screen.contains("#rectifyDescribe \"需更换通风橱\"") && screen.contains("#rectifyStatusTxt \"暂无法整改\""))
        // Once a report has been answered, its detail screen no longer offers the rectify form.
        assertFalse(screen, screen.contains("#tv_next"))
    }
}
