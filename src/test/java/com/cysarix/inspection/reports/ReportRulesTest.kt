package com.cysarix.inspection.reports

import com.cysarix.inspection.ui.RandomClapActivity
import labhost.HostSession
import labserver.Reports
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** What the report and rectify screens check before sending, and who gets the rectify form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportRulesTest {

    private val host = HostSession()

    @Before
    fun setUp() = host.open()

    @After
    fun tearDown() = host.close()

    private fun run(vararg lines: String): String = lines.fold("") { _, line -> host.exec(line) }

    private fun logIn(user: String) =
        run("tap pwd_login", "type ed_no $user", "type ed_pwd 123456", "tap but_login", "tap 安全巡检")

    @Test
    fun aReportNeedsADescriptionAndAPhotoAndTakesAtMostFive() {
        logIn("lisi")
        val seeded = Reports.data.reports.size
        run("tap line_random", "tap ed_subject_name", "type ed_subject_name 分析", "tap tv_affirm", "tap 分析化学实验室")
        var screen = run("tap tv_commit")
        assertTrue(screen, screen.contains("-- toast \"请输入描述信息\""))
        screen = run("type ed_hazard_describe 气瓶未固定", "tap tv_commit")
        assertTrue(screen, screen.contains("-- toast \"请上传照片\""))
        assertTrue(screen, host.current() is RandomClapActivity)
        assertEquals(seeded, Reports.data.reports.size)

        // a fresh form: the failed send above took the add-photo cell out of this one's list
        run("back", "tap line_random")
        repeat(4) { run("tap tv_meg", "photo") }
        assertTrue(run("screen").contains("#tv_meg"))
        screen = run("tap tv_meg", "photo")
        assertEquals(5, Regex("#img_show").findAll(screen).count())
        assertFalse(screen, screen.contains("#tv_meg"))
    }

    @Test
    fun onlyTheLabsAdminOrARectifierGetsTheRectifyForm() {
        logIn("lisi")
        // lisi is lab 102's admin and no rectifier
        var screen = run("tap line_random", "tap rel_hand_clap_view", "tap 实验台面有积水")
        assertTrue(screen, screen.contains("#tv_next") && screen.contains("#radio_rectify"))
        screen = run("tap tv_next")
        assertTrue(screen, screen.contains("-- toast \"请输入描述信息\""))
        screen = run("type ed_hazard_describe 已擦干", "tap radio_rectify", "tap tv_next")
        assertTrue(screen, screen.contains("-- toast \"请上传照片\""))
        assertEquals(0, Reports.data.reports.single { it.id == "4" }.rectifyStatus)

        screen = run("back", "tap 通风橱内堆放杂物")
        assertFalse(screen, screen.contains("#tv_next"))
    }
}
