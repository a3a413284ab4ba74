package com.cysarix.inspection.inspections

import com.cysarix.inspection.ui.PotentialSafetyHazardActivity
import labserver.InspectionsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the hazard jobs rest on: the lists' tab filters and DefectTreatmentActivity's editable tab. */
class HazardRulesTest : InspectionScreens() {



    /** The status shown on each listed hazard. */
    private fun statuses(screen: String) =
        Regex("#tv_be_checked \"([^\"]*)\"").findAll(screen).map { it.groupValues[1] }.toList()

    /** DefectTreatmentActivity's tab titles. */
    private fun tabs(screen: String) = screen.substringAfter("TabLayout #tab_view\n").lines()
        .takeWhile { it.startsWith("  ") && !it.contains("#") }.map { it.substringAfter("\"").removeSuffix("\"") }

    @Test
    fun listTabsFilterByStatusAndSource() {
        inspectionHub("wangwu")
        // the rectifier hub's self-check tile opens on the self-check tab (hazardType 2, staffType 2)
        val self = host.exec("tap 实验室自查隐患")
        assertEquals(listOf("待整改", "暂无法整改"), statuses(self))
        assertTrue(self, !self.contains("校院巡查-"))
        // each status tab sends its rectifyStatus (taps ordered so that no listed row bears the tab's text)
        for ((tab, rows) in listOf("待复核" to listOf(), "待整改" to listOf("待整改"), "暂无法整改" to listOf("暂无法整改"),
                "已完成" to listOf(), "全部" to listOf("待整改", "暂无法整改"))) {
            assertEquals(tab, rows, statuses(host.exec("tap $tab")))
        }
        // the campus tab: hazardType 1 and no staffType, so every campus hazard
        val campus = host.exec("tap 校院巡查隐患")
        assertEquals(listOf("待复核", "已完成"), statuses(campus))
        assertTrue(campus, !campus.contains("实验室自查-"))
        host.exec("tap 待整改")
        assertEquals(listOf("待复核"), statuses(host.exec("tap 待复核")))
        assertEquals(listOf("已完成"), statuses(host.exec("tap 已完成")))
    }

    @Test
    fun rectifierGetsTheRectifyTabOnlyWhileTheHazardAwaitsIt() {
        // 3002 was rectified once and rejected: a second rectification is due
        val h = state().hazard("3002")
        h.rounds.add(InspectionsState.Round().apply { rectifyResult = 1; createName = "王五"; examineResult = 0 })
        inspectionHub("wangwu")
        host.exec("tap 实验室自查隐患")
        // opened from the list the tiles lead to: the role still reaches the screen
        val due = host.exec("tap 待整改")
        assertEquals(listOf("隐患检查", "隐患整改", "整改复核", "二次隐患整改"), tabs(due))
        assertTrue(host.exec("tap 二次隐患整改").contains("#radio "))
        assertTrue(host.exec("tap radio_two").contains("#tv_hazard_describe \"原因描述：\""))
        host.exec("type ed_input 需更换防爆柜")
        host.exec("tap tv_meg")
        host.exec("photo")
        host.exec("tap tv_commit")
        assertTrue(host.current() is PotentialSafetyHazardActivity)
        assertEquals(4, h.rectifyStatus)
        assertEquals(listOf(1, 0), h.rounds.map { it.rectifyResult })
        // 暂无法整改 opens read-only (the list re-queries on a tab)
        host.exec("tap 已完成")
        assertEquals(listOf("暂无法整改", "暂无法整改"), statuses(host.exec("tap 暂无法整改")))
        val unable = host.exec("tap 暂无法整改")
        assertEquals(listOf("隐患检查", "隐患整改", "整改复核", "二次隐患整改"), tabs(unable))
        val last = host.exec("tap 二次隐患整改")
        assertTrue(last, last.contains("#tv_msg \"暂无法整改\"") && last.contains("需更换防爆柜") && !last.contains("#radio "))
        host.exec("back")
        // a rectification waiting for review: no review tab for a rectifier
        state().hazard("3004").apply { rectifyStatus = 3; rounds[0].rectifyResult = 1 }
        host.exec("tap 待复核")
        assertEquals(listOf("隐患检查", "隐患整改"), tabs(host.exec("tap 待复核")))
    }

    @Test
    fun inspectorGetsTheReviewTabOnlyWhileTheHazardAwaitsReview() {
        inspectionHub("zhangsan")
        host.exec("tap 待复核")
        val waiting = host.exec("tap tv_check")
        assertEquals(listOf("隐患检查", "隐患整改", "整改复核"), tabs(waiting))
        assertTrue(host.exec("tap 整改复核").contains("#but_reject"))
        host.exec("back")
        // a closed hazard: the same tabs, read-only
        host.exec("tap lin_potential_safet")
        val done = host.exec("tap 已完成")
        assertEquals(listOf("隐患检查", "隐患整改", "整改复核"), tabs(done))
        val review = host.exec("tap 整改复核")
        assertTrue(review, review.contains("#tv_msg \"整改到位\"") && !review.contains("#but_reject"))
    }
}
