package com.cysarix.inspection.chemicals

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.ChemicalInventoryActivity
import com.cysarix.inspection.ui.LaboratoryActivity
import com.cysarix.inspection.ui.MainActivity
import com.cysarix.inspection.ui.SecurityScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules the chemical jobs rest on: location comparison, scope, takeType by path, Room progress, home-scan parsing. */
class ChemicalRulesTest : ChemicalScreens() {

    private fun red(id: Int) = top().findViewById<TextView>(id).currentTextColor == Color.RED

    @Test
    fun locationComparisonCountsEachMismatchByTakeType() {
        // takeType 1 (label scan in lab 101): a chemical owned by another college; the cabinet is not compared
        pickLab("but_chemical")
        run("tap but_affirm")
        var screen = scan("HX0003")
        var lab = top() as LaboratoryActivity
        assertEquals(1, lab.errorNum)
        assertTrue(red(R.id.tv_college) && !red(R.id.tv_build_name) && !red(R.id.tv_sub))
        assertEquals(View.GONE, top().findViewById<View>(R.id.relCabinet).visibility)
        assertTrue(screen.contains("#tv_inventory_results \" 材料科学学院,\""))
        // takeType 2 (cabinet QR of lab 102 while lab 101 is chosen): room and cabinet differ
        run("tap tv_icon_left", "tap line_scan")
        screen = scan("https://lab/admin/#/codeHtml?code=8003&type=8")
        lab = top() as LaboratoryActivity
        assertEquals(listOf("2", 2), listOf(lab.mTakeType, lab.errorNum))
        assertTrue(!red(R.id.tv_college) && red(R.id.tv_sub) && red(R.id.tv_cabinet))
        assertTrue(screen.contains("#tv_inventory_results \" 分析化学实验室,分析试剂柜\""))
        // committed, the server counts the item abnormal
        commit("跨实验室盘点")
        assertEquals(listOf(0, 0, 0), chem.stockTakes.last().details.map { it.chemicalType } + listOf(
            chem.stockTakes.last().details[0].subFlag, chem.stockTakes.last().details[0].cabinetFlag))
    }

    @Test
    fun codesOutsideTheScopeAreRefused() {
        // a lab picked under one college is dropped when another college is tapped
        pickLab("but_chemical", "分析化学实验室A203")
        assertTrue(run("tap 材料科学学院", "tap but_affirm").contains("toast \"请选择学院信息\""))
        run("tap 化学与化工学院", "tap 有机化学实验室A101", "tap but_affirm")
        // another lab's label, and a used-up chemical of this lab
        for (code in listOf("HX0004", "HX0006")) {
            val screen = scan(code)
            assertTrue(top() is ChemicalInventoryActivity && screen.contains("toast \"当前化学品不在盘点范围\""))
            run("tap but_affirm")
        }
        // the next label while checking: the current item stays
        scan("HX0001")
        run("tap butContinueInventory")
        val screen = scan("HX0005")
        assertTrue(screen.contains("toast \"当前化学品不在盘点范围\"") && screen.contains("#tv_chemical_name \"无水乙醇\""))
    }

    @Test
    fun manualSearchKeepsTheTakeTypeAndRoomKeepsOneHeadPerLab() {
        pickLab("but_chemical")
        run("tap but_affirm", "tap but_scan")
        // the label scanner hands takeType on to the manual search
        assertEquals("1", top().intent.getStringExtra("takeType"))
        assertTrue(search("edInputs", "乙醇").contains("\"无水乙醇\""))
        run("tap 无水乙醇")
        assertEquals("1", (top() as LaboratoryActivity).mTakeType)
        run("tap butContinueInventory")
        scan("HX0002")
        run("tap butContinueInventory")
        scan("HX0003")
        assertEquals(listOf(1001, 1002), roomDetails("101").map { it.chemicalId })
        assertEquals("有机化学实验室", roomHead("101")!!.subName)
        // a blank title is refused by the server; the dialog's default title is taken
        run("tap but_commit", "type ed_title  ")
        assertTrue(run("tap but_affirm").let { top() is LaboratoryActivity })
        assertEquals(2, chem.stockTakes.size)
        val screen = commit()
        assertTrue(top() is MainActivity)
        val take = chem.stockTakes.last()
        assertTrue(take.takeTitle.matches(Regex("\\d{14}化学品盘点")))
        assertEquals(listOf(5003, 5001, 5002), take.details.map { it.stockId })
        assertEquals(0, roomDetails("101").size)
        assertFalse(screen.contains("toast"))
    }

    @Test
    fun homeScanTextIsParsedByType() {
        // type 3: the server's code page
        run("tap 扫一扫")
        scan("https://lab/admin/#/codeHtml?code=101&type=3")
        assertTrue(shadowOf(view { it is WebView } as WebView).lastLoadedUrl.endsWith("codeHtml?code=101&type=3"))
        // type 5: the lab's safety card, code up to the first "-"
        run("back", "tap 扫一扫")
        scan("https://lab/admin/#/codeHtml?code=101-A101-1&type=5")
        assertTrue(top() is SecurityScanActivity)
        assertEquals(listOf("101", "1"), listOf(top().intent.getStringExtra("values"), top().intent.getStringExtra("resultTwo")))
        run("back")
        // malformed: type 5 without "-", an unknown cabinet, type 9 and text without a type do nothing visible
        for ((text, toast) in listOf("code=101&type=5" to "扫描信息不对", "code=8999&type=8" to "化学品柜不存在",
            "code=1&type=9" to null, "just-text" to null)) {
            val screen = run("tap 扫一扫").let { scan(text) }
            assertTrue(text, top() is MainActivity && (toast == null && !screen.contains("toast") || screen.contains("toast \"$toast\"")))
        }
    }
}
