package com.cysarix.inspection.inspections

import com.cysarix.inspection.ui.CheckAllActivity
import com.cysarix.inspection.ui.SecurityCheckActivity
import com.cysarix.inspection.ui.SecurityScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The rules the inspection jobs rest on: a plan row's button by status and start date, the lab sign's scan text. */
class InspectionRulesTest : InspectionScreens() {



    /** Each plan row's title with the text of its button. */
    private fun buttons(screen: String) =
        Regex("#tv_check \"([^\"]*)\"[\\s\\S]*?#tv_title \"([^\"]*)\"").findAll(screen).associate { it.groupValues[2] to it.groupValues[1] }

    @Test
    fun planRowButtonFollowsStatusAndStartDate() {
        state().plan("1001").cycleStartTime = LocalDate.now().plusDays(1).toString()
        state().plan("1003").cycleStartTime = LocalDate.now().toString()
        state().plan("1006").checkResult = "1"
        inspectionHub()
        val campus = buttons(host.exec("tap 校园巡查"))
        // a start date still to come holds the plan back
        assertEquals(listOf("计划未开始", "开始检查"), listOf(campus["2024春季校园安全巡查"], campus["气瓶与危化品专项巡查"]))
        host.exec("tap tv_icon_left")
        // the start date reached today: the plan may be started; a passed one reads 已完成
        val self = buttons(host.exec("tap 实验室自查"))
        assertEquals(listOf("开始检查", "已完成"), listOf(self["材料楼年终自查"], self["材料合成实验室自查"]))
        host.exec("tap 开始检查")
        assertTrue(host.current() is CheckAllActivity)
    }

    @Test
    fun labSignScanTextGivesTheLabAndItsKey_malformedTextIsRefused() {
        inspectionHub()
        host.exec("tap img_scan")
        host.exec("type edit https://lab/admin/#/codeHtml?code=101-A101-7&type=5")
        host.exec("tap button1")
        val scan = host.current()!!
        assertTrue(scan is SecurityScanActivity)
        assertEquals(listOf("101", "7"), listOf(scan.intent.getStringExtra("values"), scan.intent.getStringExtra("resultTwo")))
        host.exec("back")
        // no "-" after the code: nothing to split
        host.exec("tap img_scan")
        host.exec("type edit https://lab/admin/#/codeHtml?code=101&type=5")
        val refused = host.exec("tap button1")
        assertTrue(refused, host.current() is SecurityCheckActivity && refused.contains("-- toast \"二维码信息不对\""))
    }
}
