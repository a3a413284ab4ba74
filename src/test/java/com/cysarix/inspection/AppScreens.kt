package com.cysarix.inspection

import android.view.View
import android.view.ViewGroup
import labhost.HostSession
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** What the tests share: the app from its start (as the start command starts it) against the in-process server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppScreens {

    protected val host = HostSession()

    @Before
    fun open() = host.open()

    @After
    fun close() = host.close()

    /** Runs the command lines; returns the last screen. */
    protected fun run(vararg lines: String): String = lines.fold("") { _, line -> host.exec(line) }

    /** Logs in on the password screen; returns the screen after 登录. */
    protected fun passwordLogin(user: String, password: String = "123456") =
        run("tap pwd_login", "type ed_no $user", "type ed_pwd $password", "tap but_login")

    /** Logs in on the password screen and opens 安全巡检; returns that screen. */
    protected fun inspectionHub(user: String = "zhangsan") = passwordLogin(user).let { host.exec("tap 安全巡检") }

    protected fun find(v: View, hit: (View) -> Boolean): View? {
        if (hit(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), hit)?.let { return it }
        return null
    }
}
