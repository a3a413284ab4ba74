package com.cysarix.inspection.inspections

import com.cysarix.inspection.ui.PotentialSafetyHazardTwoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The inspection and hazard jobs driven from the app's start. */
class InspectionJobsTest : InspectionScreens() {



    @Test
    fun workloadShowsTheServersCountsAndLists() {
        val hub = inspectionHub("zhangsan")
        // zhangsan inspects 7 plans (3 checked, 1 qualified) with 4 hazards, 1 closed
        assertTrue(hub, hub.contains("#tv_check_total \"7\""))
        assertTrue(hub, hub.contains("#tv_qualify_rate \"33%\""))
        assertTrue(hub, hub.contains("#tv_rectify_total \"1\""))
        assertTrue(hub, hub.contains("2024春季校园安全巡查"))
        val review = host.exec("tap 待复核")
        assertTrue(review, review.contains("有机化学实验室开学检查") && review.contains("待复核"))
    }

    @Test
    fun rectifierRectifiesAndTheHazardWaitsForReview() {
        val hub = inspectionHub("wangwu")
        assertTrue(host.current() is PotentialSafetyHazardTwoActivity)
        assertTrue(hub, hub.contains("材料合成实验室自查") && hub.contains("待整改"))
        host.exec("tap 材料合成实验室自查")
        host.exec("tap 隐患整改")
        host.exec("tap radio")
        // an empty measure, then no photo: the form says so and still takes both
        assertTrue(host.exec("tap tv_commit").contains("toast \"请输入整改信息\""))
        host.exec("type ed_input 已签订安全责任书")
        assertTrue(host.exec("tap tv_commit").contains("toast \"请上传照片\""))
        host.exec("tap tv_meg")
        host.exec("photo")
        val hubAgain = host.exec("tap tv_commit")
        // the screen closes; the hub's list of hazards to rectify no longer holds it
        assertTrue(host.current() is PotentialSafetyHazardTwoActivity)
        assertTrue(hubAgain, !hubAgain.contains("材料合成实验室自查"))
        val h = state().hazard("3002")
        assertEquals(3, h.rectifyStatus)
        assertEquals("已签订安全责任书", h.rounds.last().rectifyMeasure)
        assertEquals(1, h.rounds.last().uploadDtoList.size())
    }

    @Test
    fun reviewRejectOpensANewRoundAndPassCloses() {
        inspectionHub("zhangsan")
        host.exec("tap 待复核")
        host.exec("tap tv_check")
        val form = host.exec("tap 整改复核")
        assertTrue(form, form.contains("#but_reject"))
        assertTrue(host.exec("tap but3").contains("#ed_input \"整改不到位\""))
        host.exec("tap but_reject")
        val h = state().hazard("3001")
        assertEquals(2, h.rectifyStatus)
        assertEquals(0, h.rounds.last().examineResult)
        // rectified again from the hazard list: the new round's tab follows the history
        host.exec("tap lin_potential_safet")
        assertTrue(host.exec("tap 待整改").contains("\"二次隐患整改\""))
        host.exec("tap 二次隐患整改")
        host.exec("type ed_input 已分柜存放并张贴标识")
        host.exec("tap tv_meg")
        host.exec("photo")
        host.exec("tap tv_commit")
        assertEquals(3, h.rectifyStatus)
        host.exec("back")
        host.exec("tap 待复核")
        host.exec("tap tv_check")
        host.exec("tap 二次整改复核")
        host.exec("tap but1")
        val hub = host.exec("tap but_pass_through")
        assertTrue(hub, hub.contains("#tv_rectify_total \"2\""))
        assertEquals(1, h.rectifyStatus)
        assertEquals(listOf(0, 1), h.rounds.map { it.examineResult })
    }

    @Test
    fun hazardListFiltersBySourceAndStatusAcrossTabSwitches() {
        inspectionHub("zhangsan")
        host.exec("tap lin_potential_safet")
        val self = host.exec("tap 实验室自查隐患")
        // self-check hazards of the labs zhangsan rectifies (lab 101): none
        assertTrue(self, !self.contains("#tv_be_checked"))
        host.exec("tap 待复核")
        // back on campus patrol the 待复核 filter still holds
        val back = host.exec("tap 校院巡查隐患")
        assertTrue(back, back.contains("有机化学实验室开学检查") && back.contains("#tv_be_checked \"待复核\""))
        assertTrue(back, !back.contains("#tv_be_checked \"已完成\""))
    }
}
