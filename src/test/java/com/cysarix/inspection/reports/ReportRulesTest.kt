/*
 * Checks what the report and rectify forms demand before sending: a description first, then at
 * least one photo. It also checks that nothing reaches the server while either is missing, that
 * the photo button goes after the fifth photo, and which reports give lisi the rectify form.
 */
package com.cysarix.inspection.reports

import com.cysarix.inspection.AppScreens
import com.cysarix.inspection.ui.RandomClapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the report and rectify screens check before sending, and who gets the rectify form. */
class ReportRulesTest : AppScreens() {

    @Test
    fun aReportNeedsADescriptionAndAPhotoAndTakesAtMostFive() {
        inspectionHub("lisi")
        // The seeded count lets the test show that both refused submits left the server's report
        // list unchanged.
        val seeded = host.server().reports.reports.size
        run("tap line_random", "tap ed_subject_name", "type ed_subject_name 分析", "tap tv_affirm", "tap 分析化学实验室")
        // The description is checked before the photos, so an empty form gets 请输入描述信息 and not
        // 请上传照片.
        var screen = run("tap tv_commit")
        assertTrue(screen, screen.contains("-- toast \"请输入描述信息\""))
        screen = run("type ed_hazard_describe 气瓶未固定", "tap tv_commit")
        assertTrue(screen, screen.contains("-- toast \"请上传照片\""))
        assertTrue(screen, host.current() is RandomClapActivity)
        assertEquals(seeded, host.server().reports.reports.size)
        // the same form still takes photos
        repeat(4) { run("tap tv_meg", "photo") }
        // The form already holds one photo plus four more. After four photos tv_meg is still
        // offered, and the fifth photo removes it.
        assertTrue(run("screen").contains("#tv_meg"))
        screen = run("tap tv_meg", "photo")
        assertEquals(5, Regex("#img_show").findAll(screen).count())
        assertFalse(screen, screen.contains("#tv_meg"))
    }

    @Test
    fun onlyTheLabsAdminOrARectifierGetsTheRectifyForm() {
        inspectionHub("lisi")
        // lisi is lab 102's admin and no rectifier
        var screen = run("tap line_random", "tap rel_hand_clap_view", "tap 实验台面有积水")
        // radio_rectify sits beside tv_next, and the form refuses a send in the same order:
        // description, then photo.
        assertTrue(screen, screen.contains("#tv_next") && screen.contains("#radio_rectify"))
        screen = run("tap tv_next")
        assertTrue(screen, screen.contains("-- toast \"请输入描述信息\""))
        screen = run("type ed_hazard_describe 已擦干", "tap radio_rectify", "tap tv_next")
        assertTrue(screen, screen.contains("-- toast \"请上传照片\""))
        // Report 4 stays at status 0 through both refusals and moves to 1 only once the photo is
        // added.
        assertEquals(0, host.server().reports.reports.single { it.id == "4" }.rectifyStatus)
        // the same form still takes a photo and sends
        run("tap tv_meg", "photo", "tap tv_next")
        assertEquals(1, host.server().reports.reports.single { it.id == "4" }.rectifyStatus)

        screen = run("tap 通风橱内堆放杂物")
        // 通风橱内堆放杂物 gives lisi no tv_next, so that report offers no rectify form.
        assertFalse(screen, screen.contains("#tv_next"))
    }
}
