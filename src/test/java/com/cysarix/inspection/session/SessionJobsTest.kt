/*
 * Runs each way of starting and ending a session: first start, face login, password login, card
 * login and logout. A login counts when the home screen shows the user's name and HttpClient.token
 * equals the one token the server issued to that account. Logout counts when the stored login and
 * token are cleared and a lab call is refused with 401.
 */
package com.cysarix.inspection.session

import android.Manifest
import android.content.pm.PackageManager
import android.widget.ImageView
import com.cysarix.inspection.AppScreens
import com.cysarix.inspection.InspectionApp
import com.cysarix.inspection.R
import com.cysarix.inspection.ui.MainActivity
import com.cysarix.inspection.ui.MenuActivity
import com.cysarix.inspection.util.ConfLogoSp
import com.rc.httpcore.HttpClient
import com.rc.httpcore.exception.NetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.File

/** The session jobs, from the app's start. */
class SessionJobsTest : AppScreens() {

    /**
     * The path is relative to the test's working directory.
     */
    private fun face(name: String) = File("stubs/server/pictures/$name").absolutePath

    /**
     * single() also asserts that the server holds exactly one token for the account.
     */
    private fun tokenOf(username: String) = host.server().state.tokens.entries.single { it.value == username }.key

    @Test
    fun firstStartAsksForPermissionsSavesTheLogoConfigurationAndShowsTheBanner() {
        // Rendering the screen brings the first screen up, and that is where the permission
        // request and logo configuration fetch happen.
        host.exec("screen")
        val menu = host.current()!!
        assertEquals(PackageManager.PERMISSION_GRANTED, menu.checkSelfPermission(Manifest.permission.CAMERA))
        // The banner is stored as the server's relative path, not a full URL.
        assertEquals("base/file/view/banner.png", ConfLogoSp.loadConfLogo(menu)!!.loginBanner)
        assertNotNull(menu.findViewById<ImageView>(R.id.imgLog).drawable)
    }

    @Test
    fun logInByFace() {
        // The named picture becomes what the stub camera sees when face login starts it.
        host.exec("camera " + face("face-zhangsan.png"))
        val screen = host.exec("tap face_login")
        assertTrue(screen, host.current() is MainActivity)
        assertTrue(screen, screen.contains("#userName \"张三\""))
        assertEquals(tokenOf("zhangsan"), HttpClient.token)
    }

    @Test
    fun logInByAccountAndPassword() {
        val screen = passwordLogin("lisi")
        assertTrue(screen, host.current() is MainActivity)
        assertTrue(screen, screen.contains("#userName \"李四\""))
        assertEquals(tokenOf("lisi"), HttpClient.token)
    }

    @Test
    fun logInByCard() {
        host.exec("tap cred_login")
        // 0410203A read backwards is 3A201004 = 975179780, the number the server binds to wangwu.
        val screen = host.exec("nfc 0410203A")
        assertTrue(screen, host.current() is MainActivity)
        assertTrue(screen, screen.contains("#userName \"王五\""))
        assertEquals(tokenOf("wangwu"), HttpClient.token)
    }

    @Test
    fun logOut() {
        passwordLogin("zhaoliu")
        val screen = host.exec("tap imgClose")
        assertTrue(screen, host.current() is MenuActivity)
        assertNull(InspectionApp.sLearnLoginVo)
        assertNull(HttpClient.token)
        // fail() throws an AssertionError, not a NetException, so an answered call escapes the
        // catch and fails the test.
        try {
            HttpClient.createClientFactory().createLabClient().getCheckSetGentles().blockingFirst()
            fail("answered without a token")
        } catch (e: NetException) {
            assertEquals("401", e.code)
        }
    }
}
