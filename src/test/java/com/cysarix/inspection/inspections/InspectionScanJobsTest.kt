/*
 * Drives three inspection flows from the hub against the in-process server and checks both the
 * rendered screen text and the server's records. Scanning a lab sign opens the lab card, then a
 * plan form whose submit updates plan 1001. A custom special inspection is created, a check-item
 * sign is scanned, and the inspection is recorded with that item's group. A checked inspection
 * shows its findings, and its attachment is downloaded to the cache and opened in the PDF viewer.
 */
package com.cysarix.inspection.inspections

import com.cysarix.inspection.ui.CheckAllNextActivity
import com.cysarix.inspection.ui.CreatePlanActivity
import com.cysarix.inspection.ui.PlanScanNextActivity
import com.cysarix.inspection.ui.WebViewsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The sign-scan and new-inspection jobs and the completed inspection, driven from the app's start. */
class InspectionScanJobsTest : InspectionScreens() {



    @Test
    fun scannedSignShowsTheLabCardThenAListedPlanIsSubmitted() {
        inspectionHub()
        host.exec("tap img_scan")
        // The code part splits on "-" as in InspectionRulesTest, so lab 101 is first and the third
        // part, here also 101, is the key.
        host.exec("type edit https://lab/admin/#/codeHtml?code=101-1-101&type=5")
        val card = host.exec("tap button1")
        // The card renders each contact as name-phone, and the hazard list items carry a leading
        // "·".
        assertTrue(card, card.contains("#tvTypeName \"化学类 | 一级\"") && card.contains("#adminName \"张三-13800000001\""))
        assertTrue(card, card.contains("#safeUserNameAdminPhone \"李四-13800000002\"") && card.contains("·易燃液体"))
        val form = host.exec("tap tv_inspect")
        assertTrue(host.current() is CreatePlanActivity)
        assertTrue(form, form.contains("#ed_subject_name \"有机化学实验室\"") && form.contains("\"2024春季校园安全巡查\""))
        host.exec("tap tv_commit")
        // checkResult "1" is the value that makes a plan row's button read 已完成 in
        // InspectionRulesTest.
        assertEquals(2, state().plan("1001").manageStatus)
        assertEquals("1", state().plan("1001").checkResult)
    }

    @Test
    fun customSpecialInspectionGoesOnWithTheScannedCheckItemAndIsRecorded() {
        inspectionHub()
        // The three 确定 taps close the start, end and time pickers in turn. The last step types a
        // check-item sign's text, code J02 of type 10 for subId 101, instead of a lab sign.
        listOf("tap img_scan", "type edit https://lab/admin/#/codeHtml?code=101-1-101&type=5", "tap button1",
            "tap tv_inspect", "tap tv_custom", "type ed_title 通风橱专项检查", "tap but_affirm", "tap sp_inspect",
            "tap 专项检查", "tap tv_start_time", "tap 确定", "tap tv_end_time", "tap 确定", "tap tv_time_view", "tap 确定",
            "tap tv_next", "type edit https://lab/admin/#/codeHtml?code=J02&type=10&subId=101").forEach { host.exec(it) }
        val items = host.exec("tap button1")
        assertTrue(items, host.current() is PlanScanNextActivity && items.contains("#tv_name \"危险化学品管理\""))
        // only the scanned item (J02) is ticked, so only its group goes on
        val form = host.exec("tap tv_affirm")
        // 气瓶安全 is the group J02 belongs to, so it is the only group shown.
        assertTrue(form, host.current() is CheckAllNextActivity && form.contains("#tv_hazard_name \"气瓶安全\""))
        assertTrue(form, !form.contains("危险化学品管理"))
        host.exec("tap tv_sub")
        val p = state().plans.single { it.title == "通风橱专项检查" }
        // subId 101 comes from the scanned item text. The other values are what the server stored
        // on submit.
        assertEquals(listOf(101, 2, 2, 2, "1"), listOf(p.subId, p.checkType, p.checkCategory, p.manageStatus, p.checkResult))
        assertEquals(listOf("J02"), p.groups.map { it.asJsonObject.get("joinHazardId").asString })
    }

    @Test
    fun checkedInspectionShowsFindingsAndAttachments_eachIsDownloadedForTheViewer() {
        inspectionHub()
        host.exec("tap 校园巡查")
        host.exec("tap 已检查")
        // On the 已检查 tab the row's tv_check opens the finished inspection rather than starting
        // one.
        val checked = host.exec("tap tv_check")
        assertTrue(checked, checked.contains("#tvHazardDescribe \"浓硫酸与氢氧化钠同柜存放\"") && checked.contains("#tvNext \"待复核>>\""))
        assertTrue(checked, checked.contains("#tv_file_name \"校园安全巡查方案.pdf\""))
        // 打开 and an attachment each download the PDF and hand it to the viewer
        val open = host.exec("tap tvOpen")
        assertTrue(open, host.current() is WebViewsActivity && open.contains("PDFView #pdfView"))
        val pdf = File(host.current()!!.cacheDir, "document.pdf")
        // single() also asserts that the server holds exactly one PDF, so the comparison cannot
        // pick the wrong file.
        val served = host.server().state.files.values.single { it.name.endsWith(".pdf") }
        assertArrayEquals(served.bytes, pdf.readBytes())
        // The file is deleted so the later byte check proves that the attachment tap downloaded it
        // again, not that the old copy was still there.
        pdf.delete()
        host.exec("back")
        host.exec("tap tv_file_name")
        assertTrue(host.current() is WebViewsActivity)
        assertArrayEquals(served.bytes, pdf.readBytes())
    }
}
