package com.cysarix.inspection.chemicals

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cysarix.inspection.room.RoomUtils
import com.cysarix.inspection.ui.MainActivity
import kotlinx.coroutines.runBlocking
import labhost.HostSession
import labserver.Chemicals
import labserver.ChemicalsState
import org.junit.After
import org.junit.Before
import java.io.File
import java.nio.charset.Charset

/** The app from its start, logged in by password on the home grid; the server's chemical state; the printer's output. */
abstract class ChemicalScreens {

    protected val host = HostSession()
    protected lateinit var chem: ChemicalsState
    private val printer = File("target/printer-out.bin")
    private var printed = 0L

    @Before
    fun open() {
        host.open()
        chem = Chemicals.data
        runBlocking { RoomUtils.getInstance().deleteAllDataHead(); RoomUtils.getInstance().deleteAllDataDetail() }
        run("tap pwd_login", "type ed_no zhangsan", "type ed_pwd 123456", "tap but_login")
        printed = printer.length()
    }

    @After
    fun close() = host.close()

    /** Runs the command lines; returns the last screen. */
    protected fun run(vararg lines: String): String = lines.fold("") { _, line -> host.exec(line) }

    /** 库存盘点 → the button (but_chemical: label or cabinet scan; but_laboratory: cabinet list) → college → lab. */
    protected fun pickLab(button: String, lab: String = "有机化学实验室A101") =
        run("tap 库存盘点", "tap $button", "tap 化学与化工学院", "tap $lab")

    /** What the camera reads: typed into the scan screen (label scanner or Scan Kit) and confirmed. */
    protected fun scan(text: String) = run("type edit $text", "tap button1")

    /** The search key pressed in a search field after typing. */
    protected fun search(field: String, text: String): String {
        run("type $field $text")
        (view { it is TextView && idName(it) == field && it.text.toString() == text } as TextView)
            .onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return run("screen")
    }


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

    private fun find(v: View, hit: (View) -> Boolean): View? {
        if (hit(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), hit)?.let { return it }
        return null
    }

    private fun idName(v: View) = if (v.id == View.NO_ID) null else v.resources.getResourceEntryName(v.id)
}
