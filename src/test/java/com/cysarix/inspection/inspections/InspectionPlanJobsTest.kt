/*
 * Drives patrol-plan checks from the inspection hub: pass or fail a plan, enter findings with
 * check items, photos and voice notes, save or submit, then read InspectionsState plans and
 * hazards to see what the app sent. The private helpers chain in a fixed order: enterFinding opens
 * the hub and taps the first tv_check, which is plan 1001, failWithDeadline marks it 不合格 with a
 * deadline and notice and moves on to the findings, and pickCheckItem walks the three-level
 * picker. Each helper relies on the screen the previous step left open, so they only work called
 * in that order.
 */
package com.cysarix.inspection.inspections

import com.cysarix.inspection.ui.PatrolManagementActivity
import com.cysarix.inspection.ui.SecurityCheckActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The plan jobs driven from the app's start. */
class InspectionPlanJobsTest : InspectionScreens() {

    /** On an open check form: 不合格, a deadline, the notice, then on to the findings; returns that screen. */
    private fun failWithDeadline() =
        run("tap spinner_view", "tap 不合格", "tap tv_time_view", "tap 确定", "tap radio_inform", "tap tv_next")

    /** The check item 1.1.1安全责任人落实 picked for a finding (the first row's, unless another row's field is named). */
    private fun pickCheckItem(field: String = "tv_check_name") = run("tap $field", "tap 基础安全", "tap 安全责任体系", "tap 安全责任人落实")

    /** 2024春季校园安全巡查 (plan 1001, comprehensive): 不合格, deadline, notice, one finding entered. */
    private fun enterFinding(): String {
        // With no user named, inspectionHub is called with its default, and the first tv_check on
        // the hub is plan 1001's.
        inspectionHub()
        host.exec("tap tv_check")
        failWithDeadline()
        // The findings screen after the item is picked is returned, so callers can check the row
        // it filled in.
        return pickCheckItem()
    }

    @Test
    fun plansByStatusCollegeAndSearch_buttonByStatusAndStartDate() {
        inspectionHub()
        host.exec("tap 校园巡查")
        // The 已检查 tab lists only checked plans, so the still-waiting plan 1001 is absent.
        val checked = host.exec("tap 已检查")
        assertTrue(checked, checked.contains("有机化学实验室开学检查") && checked.contains("整改进度:1/2"))
        assertTrue(checked, !checked.contains("2024春季校园安全巡查"))
        host.exec("tap 全部")
        host.exec("tap tv_college")
        host.exec("tap 材料科学学院")
        // tv_affirm applies the college filter; only 材料科学学院 plans stay, and this one's button
        // reads 编辑.
        val college = host.exec("tap tv_affirm")
        assertTrue(college, college.contains("材料合成实验室月度巡查") && college.contains("#tv_check \"编辑\""))
        assertTrue(college, !college.contains("有机化学实验室"))
        // 取消 drops the college: the next tab lists every college again
        host.exec("tap tvCancel")
        // Had the college filter stuck, the 化学与化工学院 plan would not show on this tab.
        assertTrue(host.exec("tap 已检查").contains("有机化学实验室开学检查"))
        host.exec("tap 全部")
        host.exec("type ed_input A203")
        // The search runs on the enter key, and A203 narrows the list to the plan of that room.
        val found = host.exec("enter ed_input")
        assertTrue(found, found.contains("气瓶与危化品专项巡查") && !found.contains("材料合成实验室月度巡查"))
        host.exec("tap tv_icon_left")
        val self = host.exec("tap 实验室自查")
        // plan 1003 starts in 2099: not yet open, and its button does nothing
        assertTrue(self, self.contains("材料楼年终自查") && self.contains("#tv_check \"计划未开始\""))
        host.exec("tap tv_check")
        // Tapping a not-started plan's button must leave the app on the plan list.
        assertTrue(host.current() is PatrolManagementActivity)
    }

    @Test
    fun passedInspectionSubmitsAsChecked() {
        inspectionHub()
        val form = host.exec("tap tv_check")
        // the plan's attachment is listed on the form
        assertTrue(form, form.contains("#tv_next \"提交\"") && form.contains("#tv_file_name \"校园安全巡查方案.pdf\""))
        host.exec("tap tv_next")
        // manageStatus 2 with checkResult "1" is how the server holds a finished, passed check.
        assertEquals(2, state().plan("1001").manageStatus)
        assertEquals("1", state().plan("1001").checkResult)
        // back on the hub (recreated on restart): no longer waiting
        val hub = host.exec("screen")
        assertTrue(host.current() is SecurityCheckActivity)
        assertTrue(hub, !hub.contains("2024春季校园安全巡查"))
    }

    @Test
    fun findingWithPhotoSubmittedOpensAHazard() {
        val row = enterFinding()
        assertTrue(row, row.contains("#tv_check_name \"1.1.1安全责任人落实\"") && row.contains("#tv_hazard_count \"0\""))
        // the level list opens as a dialog; 管理问题, the third, is recorded as level 3
        host.exec("tap spinner_view")
        assertTrue(host.exec("tap 管理问题").contains("#text1 \"管理问题\""))
        host.exec("type ed_hazard_describe 门口未张贴安全责任牌")
        host.exec("tap tv_meg")
        val photo = host.exec("photo")
        assertTrue(photo, photo.contains("#img_show"))
        // The count is taken before submitting, so the check below proves exactly one new hazard.
        val hazards = state().hazards.size
        host.exec("tap tv_sub")
        assertTrue(host.current() is SecurityCheckActivity)
        val p = state().plan("1001")
        assertEquals(2, p.manageStatus)
        assertEquals("0", p.checkResult)
        assertEquals(hazards + 1, state().hazards.size)
        val h = state().hazards.last()
        // The new hazard opens with rectifyStatus 2, the same status a rejected review sends a
        // hazard back to.
        assertEquals(2, h.rectifyStatus)
        assertEquals("门口未张贴安全责任牌", h.item.get("hazardDescribe").asString)
        // Level 3 matches 管理问题 being the third choice of the level list.
        assertEquals(3, h.item.get("hazardLevel").asInt)
        assertEquals(1, h.item.getAsJsonArray("uploadDtoList").size())
    }

    @Test
    fun photoLandsOnTheFindingItWasTakenFor() {
        enterFinding()
        host.exec("tap 添加不合格项")
        pickCheckItem("请选择检查项")
        host.exec("tap tv_meg")
        val rows = host.exec("photo")
        // each row lists its photos before its check item, so the first row's photo shows ahead of its 1.1.1
        assertTrue(rows, rows.substringBefore("#tv_check_name").contains("#img_show"))
    }

    @Test
    fun missingEntriesAreRefusedThenSaveKeepsChecking() {
        inspectionHub()
        host.exec("tap tv_check")
        host.exec("tap spinner_view")
        host.exec("tap 不合格")
        // Each missing entry is refused by its own toast, tap by tap, before the next can be
        // checked.
        assertTrue(host.exec("tap tv_next").contains("-- toast \"请选择时间\""))
        host.exec("tap tv_time_view")
        host.exec("tap 确定")
        host.exec("tap tv_next")
        assertTrue(host.exec("tap tv_save").contains("-- toast \"请选择检查项目\""))
        pickCheckItem()
        assertTrue(host.exec("tap tv_save").contains("-- toast \"请添加隐患描述信息\""))
        host.exec("type ed_hazard_describe 门口未张贴安全责任牌")
        assertTrue(host.exec("tap tv_save").contains("-- toast \"请添图片\""))
        host.exec("tap tv_meg")
        host.exec("photo")
        // Saving rather than submitting keeps manageStatus 1, so the plan stays under 检查中 with its
        // finding held on the plan.
        host.exec("tap tv_save")
        val p = state().plan("1001")
        assertEquals(1, p.manageStatus)
        assertEquals("门口未张贴安全责任牌", p.items[0].asJsonObject.get("hazardDescribe").asString)
        val checking = host.exec("tap 检查中")
        assertTrue(checking, checking.contains("2024春季校园安全巡查"))
    }

    @Test
    fun holdToTalkRecordsUploadsAndListsAVoiceNote() {
        enterFinding()
        host.exec("type ed_hazard_describe 门口未张贴安全责任牌")
        // The talk button is held for 3.5 seconds, long enough for a recording to be kept and
        // uploaded.
        val voice = host.exec("hold tvTalk 3.5")
        assertTrue(voice, voice.contains("#tvTimes"))
        val stored = host.server().state.files.values.last()
        assertTrue(stored.name, stored.name.endsWith("recorded_audio.mp3"))
        // The uploaded bytes start with a RIFF header.
        assertEquals("RIFF", String(stored.bytes, 0, 4))
        host.exec("tap tv_meg")
        host.exec("photo")
        host.exec("tap tv_sub")
        // The hazard's voiceRemark must name the uploaded file.
        assertTrue(state().hazards.last().item.get("voiceRemark").asString.contains(stored.name))
    }

    @Test
    fun voiceUploadAnsweredWithAnErrorPageEndsTheLoadingWithoutANote() {
        enterFinding()
        // The upload endpoint now answers with an HTML page instead of the usual response.
        host.server().openPost("base/file/upload") { "<html>502 Bad Gateway</html>" }
        val voice = host.exec("hold tvTalk 3.5")
        // The loading dialog must be closed and no duration row added when the upload's answer
        // can't be read.
        assertTrue(voice, !voice.contains("-- dialog LoadingDialog") && !voice.contains("#tvTimes"))
    }

    @Test
    fun specialInspectionOpensAHazardForTheNonCompliantItem() {
        inspectionHub()
        host.exec("tap tv_check")
        host.exec("tap tv_next") // 1001 passes; 1002 (special) is next
        host.exec("tap tv_check")
        val items = failWithDeadline()
        assertTrue(items, items.contains("#tv_content \"2.1.1.1酸碱分开存放\"") && items.contains("#tv_content \"2.1.2.1双人双锁\""))
        // The switch marks the listed item as the non-compliant one the hazard is opened for.
        host.exec("tap switch_view")
        host.exec("type ed_hazard_describe 气瓶未固定")
        host.exec("tap tv_meg")
        host.exec("photo")
        val hazards = state().hazards.size
        host.exec("tap tv_sub")
        assertTrue(host.current() is SecurityCheckActivity)
        assertEquals(2, state().plan("1002").manageStatus)
        assertEquals(hazards + 1, state().hazards.size)
        val h = state().hazards.last()
        // The hazard carries the special plan's id, not 1001's.
        assertEquals("1002", h.planId)
        assertEquals("气瓶未固定", h.item.get("hazardDescribe").asString)
    }
}
