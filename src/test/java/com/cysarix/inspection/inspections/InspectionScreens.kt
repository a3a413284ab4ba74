package com.cysarix.inspection.inspections

import labhost.HostSession
import labserver.InspectionsState
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** What the inspection and hazard tests share: the app started against the in-process server, a login to the hub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class InspectionScreens {

    protected val host = HostSession()

    @Before
    fun open() = host.open()

    @After
    fun close() = host.close()

    protected fun state(): InspectionsState =
        Class.forName("labserver.Inspections").getDeclaredField("state").apply { isAccessible = true }.get(null) as InspectionsState

    /** Logs in with the password screen and opens 安全巡检. */
    protected fun login(user: String = "zhangsan"): String {
        host.exec("tap pwd_login")
        host.exec("type ed_no $user")
        host.exec("type ed_pwd 123456")
        host.exec("tap but_login")
        return host.exec("tap 安全巡检")
    }
}
