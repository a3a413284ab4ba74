package com.cysarix.inspection.session

import android.widget.ImageView
import com.cysarix.inspection.InspectionApp
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.MainActivity
import com.cysarix.inspection.ui.MenuActivity
import com.cysarix.inspection.util.ConfLogoSp
import com.rc.httpcore.HttpClient
import com.rc.httpcore.exception.NetException
import labhost.HostSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The session jobs J1-J4, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionJobsTest {

    private val host = HostSession()

    @Before
    fun setUp() = host.open()

    @After
    fun tearDown() = host.close()

    private fun face(name: String) = File("stubs/server/pictures/$name").absolutePath

    private fun tokenOf(username: String) = host.server().state.tokens.entries.single { it.value == username }.key

    @Test
    fun firstStartSavesTheLogoConfigurationAndShowsTheBanner() {
        host.exec("screen")
        val menu = host.current()!!
        assertEquals("base/file/view/banner.png", ConfLogoSp.loadConfLogo(menu)!!.loginBanner)
        assertNotNull(menu.findViewById<ImageView>(R.id.imgLog).drawable)
    }

    @Test
    fun j1LogInByFace() {
        host.exec("camera " + face("face-zhangsan.png"))
        val screen = host.exec("tap face_login")
        assertTrue(screen, host.current() is MainActivity)
        assertTrue(screen, screen.contains("#userName \"张三\""))
        assertEquals(tokenOf("zhangsan"), HttpClient.token)
    }

    @Test
    fun j2LogInByAccountAndPassword() {
        host.exec("tap pwd_login")
        host.exec("type ed_no lisi")
        host.exec("type ed_pwd 123456")
        val screen = host.exec("tap but_login")
        assertTrue(screen, host.current() is MainActivity)
        assertTrue(screen, screen.contains("#userName \"李四\""))
        assertEquals(tokenOf("lisi"), HttpClient.token)
    }

    @Test
    fun j3LogInByCard() {
        host.exec("tap cred_login")
        val screen = host.exec("nfc 0410203A")
        assertTrue(screen, host.current() is MainActivity)
        assertTrue(screen, screen.contains("#userName \"王五\""))
        assertEquals(tokenOf("wangwu"), HttpClient.token)
    }

    @Test
    fun j4LogOut() {
        host.exec("tap pwd_login")
        host.exec("type ed_no zhaoliu")
        host.exec("type ed_pwd 123456")
        host.exec("tap but_login")
        val screen = host.exec("tap imgClose")
        assertTrue(screen, host.current() is MenuActivity)
        assertNull(InspectionApp.sLearnLoginVo)
        assertNull(HttpClient.token)
        try {
            HttpClient.createClientFactory().createLabClient().getCheckSetGentles().blockingFirst()
            fail("answered without a token")
        } catch (e: NetException) {
            assertEquals("401", e.code)
        }
    }
}
