package com.cysarix.inspection.chemicals

import android.app.Activity
import android.view.View
import com.cysarix.inspection.AppScreens
import com.cysarix.inspection.room.RoomUtils
import com.cysarix.inspection.ui.MainActivity
import kotlinx.coroutines.runBlocking
import labserver.ChemicalsState
import org.junit.Before
import java.io.File
import java.nio.charset.Charset

/** The app from its start, logged in by password on the home grid; the server's chemical state; the printer's output. */
abstract class ChemicalScreens : AppScreens() {

    protected val chem: ChemicalsState get() = host.server().chemicals
    private val printer = File("target/printer-out.bin")
    private var printed = 0L

    @Before
    fun logIn() {
        runBlocking { RoomUtils.getInstance().deleteAllDataHead(); RoomUtils.getInstance().deleteAllDataDetail() }
        passwordLogin("zhangsan")
        printed = printer.length()
    }

    /** 库存盘点 → the button (but_chemical: label or cabinet scan; but_laboratory: cabinet list) → college → lab. */
    protected fun pickLab(button: String, lab: String = "有机化学实验室A101") =
        run("tap 库存盘点", "tap $button", "tap 化学与化工学院", "tap $lab")

    /** What the camera reads: typed into the scan screen (label scanner or Scan Kit) and confirmed. */
    protected fun scan(text: String) = run("type edit $text", "tap button1")

    /** The search key pressed in a search field after typing. */
    protected fun search(field: String, text: String): String = run("type $field $text", "enter $field")

    /** Confirms the 提交 dialog's title, then waits until the commit has returned to the home grid. */
    protected fun commit(title: String? = null): String {
        run("tap but_commit")
        if (title != null) run("type ed_title $title")
        var screen = run("tap but_affirm")
        repeat(40) { if (host.current() is MainActivity) return screen; screen = run("screen") }
        return screen
    }

    protected fun roomDetails(subId: String) = runBlocking { RoomUtils.getInstance().getAllDetailSubIds(subId) }

    protected fun roomHead(subId: String) = runBlocking { RoomUtils.getInstance().getInventoryHeadSubIds(subId) }

    /** The bytes sent to the printer since the test's start. */
    protected fun printedBytes(): ByteArray = printer.readBytes().copyOfRange(printed.toInt(), printer.length().toInt())

    protected fun printedText(): String = String(printedBytes(), Charset.forName("GBK"))

    protected fun top(): Activity = host.current()!!

    protected fun view(hit: (View) -> Boolean): View? = find(top().window.decorView, hit)
}
