/*
 * Drives the app with command lines through run and the ChemicalScreens helpers, then reads the
 * returned screen dump. In that dump a view appears as #id "text" and a toast as toast "text". The
 * tests then check what the server recorded through chem, or check the printer output.
 */
package com.cysarix.inspection.chemicals

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.CabinetActivity
import com.cysarix.inspection.ui.MainActivity
import com.cysarix.inspection.ui.WebViewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Stock-takes, labels and home scans from the app's start against the in-process server. */
class ChemicalJobsTest : ChemicalScreens() {

    @Test
    fun reviewPastStockTakes() {
        var screen = run("tap 库存盘点", "tap 按化学品柜")
        // Without a filter only the cabinet stock-take is listed, so the lab stock-take can only
        // appear through the filter.
        assertTrue(screen.contains("材料试剂柜季度盘点") && !screen.contains("分析化学实验室月度盘点"))
        // the filter dialog: the past week, all types
        screen = run("tap img_condition", "tap tv_one", "tap but_affirm")
        assertTrue(screen.contains("分析化学实验室月度盘点") && !screen.contains("材料试剂柜季度盘点"))
        screen = run("tap 分析化学实验室月度盘点")
        assertTrue(screen.contains("#chemical_name \"盐酸\"") && screen.contains("#chemical_type \"正常\""))
        // Viewing and filtering must not add a stock-take: the server still holds exactly two.
        assertEquals(2, chem.stockTakes.size)
    }

    @Test
    fun cabinetStockTakeDetailsNameItsKind() {
        val details = run("tap 库存盘点", "tap 按化学品柜", "tap 材料试剂柜季度盘点")
        assertTrue(details, details.contains("#tv_classification \"按化学品机柜\"") && details.contains("#tvCabinetName \"材料试剂柜\""))
    }

    @Test
    fun takeStockOfALabByLabels() {
        pickLab("but_chemical")
        run("tap but_affirm")
        var screen = scan("HX0003")
        assertTrue(screen.contains("#tv_chemical_name \"氢氧化钠\"") && screen.contains("#tv_inventory_results \" 材料科学学院,\""))
        run("tap butContinueInventory")
        // each item is judged on its own
        screen = scan("HX0001")
        assertTrue(screen, screen.contains("#tv_inventory_results \" \""))
        assertEquals(1, roomDetails("101").size)
        commit("有机化学实验室盘点")
        val take = chem.stockTakes.last()
        // A take by labels has takeType 1, while the cabinet takes below have 2. The pairs tie
        // each stock id to the chemicalType the server stored for it.
        assertEquals(listOf("有机化学实验室盘点", 1, 101), listOf(take.takeTitle, take.takeType, take.subId))
        assertEquals(setOf(5003 to 0, 5001 to 1), take.details.map { it.stockId to it.chemicalType }.toSet())
        // After the commit, no head for room 101 is left.
        assertNull(roomHead("101"))
        assertTrue(run("tap 库存盘点").contains("#tv_title \"有机化学实验室盘点\""))
    }

    @Test
    fun takeStockOfACabinetByItsQr() {
        pickLab("but_chemical")
        // The cabinet QR carries code=8001, which becomes the take's cabinetId and sets
        // cabinetFlag on its detail.
        val screen = run("tap line_scan").let { scan("https://lab/admin/#/codeHtml?code=8001&type=8") }
        assertTrue(screen.contains("#tv_cabinet \"1号试剂柜\"") && screen.contains("#tv_inventory_results \" \""))
        commit("1号试剂柜盘点")
        val take = chem.stockTakes.last()
        assertEquals(listOf(2, 8001, 1), listOf(take.takeType, take.cabinetId, take.details[0].cabinetFlag))
    }

    @Test
    fun takeStockFromTheLabsCabinetList() {
        pickLab("but_laboratory")
        val screen = run("tap but_next")
        assertTrue(screen.contains("#cabinet_name \"1号试剂柜\"") && screen.contains("#cabinet_name \"2号易燃品柜\""))
        val list = top().findViewById<RecyclerView>(R.id.rv_recycler_view)
        // Row index 1 is 2号易燃品柜; the click goes to the row's tv_inventory button, not to the row
        // itself.
        list.getChildAt(1).findViewById<android.view.View>(R.id.tv_inventory).performClick()
        assertTrue(run("screen").contains("#tv_chemical_name \"丙酮\""))
        commit("易燃品柜盘点")
        val take = chem.stockTakes.last()
        // Its one detail is 丙酮, stock 5002, in cabinet 8002.
        assertEquals(listOf(2, 8002, 5002), listOf(take.takeType, take.cabinetId, take.details[0].stockId))
    }

    @Test
    fun bindAnRfidTag() {
        pickLab("but_chemical")
        run("tap but_affirm")
        scan("HX0001")
        assertTrue(run("tap butRfid").contains("#tv_title \"RFID刷卡\""))
        val screen = run("nfc 04112233")
        assertTrue(screen.contains("toast \"替换绑定成功!请将RFID标签粘在化学品瓶身上。\""))
        // Traces the tag id 04112233: its bytes reversed give 33221104 in hex, which is 857870596
        // in decimal. A leading 0 then makes the stored code 0857870596.
        assertEquals("0" + java.lang.Long.parseLong("33221104", 16), chem.byChemicalId(1001).rfidCode)
    }

    @Test
    fun printAChemicalsLabelWhileChecking() {
        pickLab("but_chemical")
        run("tap but_affirm")
        scan("HX0002")
        run("tap butPrint")
        // The label must carry both the name and the tag code of the scanned chemical.
        val text = printedText()
        assertTrue(text.contains("丙酮") && text.contains("HX0002"))
    }

    @Test
    fun lookUpALabelledChemicalAndPrintItsLabel() {
        run("tap 药品管理", "tap 化学与化工学院", "tap 有机化学实验室A101", "tap but_affirm")
        var screen = search("ed_cont", "酒精")
        assertTrue(screen.contains("\"无水乙醇\"") && !screen.contains("\"丙酮\""))
        screen = run("tap 无水乙醇")
        assertTrue(screen.contains("#tv_form \"液体\"") && screen.contains("#tv_cabinet_name \"1号试剂柜\""))
        screen = run("tap 使用记录")
        assertTrue(screen.contains("#tv_nick_name \"李四\"") && screen.contains("#tv_usage_amount \"20ml\""))
        screen = run("tap 申领记录")
        assertTrue(screen.contains("#tv_apply_num \"500ml\""))
        run("tap but_rfid")
        // ISO_8859_1 turns each byte into one char, so the printer command can be found with a
        // plain string search.
        val bytes = printedBytes()
        // a raster bitmap: GS v 0
        assertTrue(bytes.size > 1000 && String(bytes, Charsets.ISO_8859_1).contains("\u001dv0"))
    }

    @Test
    fun printAHardwareLabel() {
        run("tap 药品管理", "tap 化学与化工学院", "tap 有机化学实验室A101", "tap but_affirm", "tap 硬件设备", "tap 通风橱")
        val web = view { it is WebView } as WebView
        // The hardware card is rendered from HTML through loadDataWithBaseURL, so the check reads
        // the last data passed there.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<h3>通风橱</h3>"))
        run("tap tvPrint")
        val text = printedText()
        // The label's QR text uses the same codeHtml form that scanALabCodeFromHome scans.
        assertTrue(text.contains("通风橱") && text.contains("TFC-1500") && text.contains("codeHtml?code=9001&type=1"))
    }

    @Test
    fun viewAndPrintACabinetLabel() {
        run("tap 药品管理", "tap 化学与化工学院", "tap 有机化学实验室A101", "tap but_affirm", "tap 硬件设备")
        var screen = run("tap 2号易燃品柜")
        assertTrue(screen.contains("#tv_sa_name \"张三\"") && screen.contains("#tv_sum \"1个\"")
                && screen.contains("#tv_sub_name \"有机化学实验室A101\"") && screen.contains("#tv_spec \"规格：1650×1090×460\""))
        run("tap print_qr_code")
        assertTrue(printedText().contains("2号易燃品柜") && printedText().contains("1门"))
        // the same card from a home scan of the cabinet's QR
        run("tap tv_icon_right")
        screen = run("tap 扫一扫").let { scan("https://lab/admin/#/codeHtml?code=8002&type=8") }
        // A home scan of code 8002 must open the same cabinet in CabinetActivity.
        assertTrue(top() is CabinetActivity && screen.contains("#tv_cabinet_title \"2号易燃品柜 (1)\""))
    }

    @Test
    fun scanALabCodeFromHome() {
        run("tap 扫一扫")
        scan("https://lab/admin/#/codeHtml?code=9001&type=1")
        val web = view { it is WebView } as WebView
        assertTrue(top() is WebViewsActivity)
        assertEquals(host.server().baseUrl() + "/admin/#/codeHtml?code=9001&type=1", shadowOf(web).lastLoadedUrl)
        run("back", "tap 扫一扫")
        // This has the same form as the cabinet QRs, but its code is not a number, so the app must
        // stay on MainActivity and show a toast.
        val screen = scan("https://lab/admin/#/codeHtml?code=12a&type=8")
        assertTrue(top() is MainActivity && screen.contains("toast \"扫描信息不对\""))
    }
}
