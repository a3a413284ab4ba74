/*
 * Checks the rules login and role dispatch rest on. The stored gentle decides where 安全巡检 leads,
 * and a card UID is reversed and sent as an unsigned decimal. An unmatched face gets a retry that
 * takes a fresh picture, and the password screen refuses an empty field or a wrong password
 * without issuing a token.
 */
package com.cysarix.inspection.session

import com.cysarix.inspection.AppScreens
import com.cysarix.inspection.ui.LoginActivity
import com.cysarix.inspection.ui.MainActivity
import com.cysarix.inspection.ui.PasswordLoginActivity
import com.cysarix.inspection.ui.PotentialSafetyHazardTwoActivity
import com.cysarix.inspection.ui.SecurityCheckActivity
import com.cysarix.inspection.ui.SwipeCardLoginActivity
import com.cysarix.inspection.util.ConfLogoSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The rules the session jobs rest on: role dispatch, card numbers, face retry, login refusals. */
class SessionRulesTest : AppScreens() {

    @Test
    fun theRoleDecidesWhereSafetyInspectionLeads() {
        // no role: the home grid stays and says so
        passwordLogin("sunqi")
        var screen = host.exec("tap 安全巡检")
        assertTrue(screen, host.current() is MainActivity && screen.contains("暂无权限"))
        // -1 is what ConfLogoSp holds for an account with no role.
        assertEquals(-1, ConfLogoSp.getGentles(host.current()!!))
        host.exec("tap imgClose")
        // roles 3, 1, 0: the inspector hub; role 2: the rectifier's hazard screen
        for ((user, gentle) in listOf("zhaoliu" to 3, "lisi" to 1, "zhangsan" to 0, "wangwu" to 2)) {
            passwordLogin(user)
            screen = host.exec("tap 安全巡检")
            // The user name is the assert message, so a failure says which account went wrong.
            assertEquals(user, gentle, ConfLogoSp.getGentles(host.current()!!))
            val expected = if (gentle == 2) PotentialSafetyHazardTwoActivity::class.java else SecurityCheckActivity::class.java
            assertEquals(screen, expected, host.current()!!.javaClass)
            assertEquals(gentle, host.current()!!.intent.extras!!.get("mgentle"))
            // Only the hub is left and logged out of. wangwu comes last, so the hazard screen
            // needs no way back.
            if (gentle != 2) {
                host.exec("tap tv_icon_right")
                host.exec("tap imgClose")
            }
        }
    }

    @Test
    fun theCardScreenSendsTheReversedUidAsADecimalNumber() {
        host.exec("tap cred_login")
        // 04A1B2C3 read backwards is C3B2A104 = 3283263748, past the range of an Int
        var screen = host.exec("nfc 04A1B2C3")
        assertTrue(screen, screen.contains("#userName \"张三\""))
        host.exec("tap imgClose")
        host.exec("tap cred_login")
        // 01020304 reversed is 04030201 = 67305985, which the toast shows zero-padded to nine
        // digits as 067305985.
        screen = host.exec("nfc 01020304")
        assertTrue(screen, host.current() is SwipeCardLoginActivity)
        assertTrue(screen, screen.contains("toast \"卡号未绑定用户：067305985\""))
    }

    @Test
    fun aFaceOfNobodyIsRefusedAndTheRetryTakesANewPicture() {
        val pictures = File("stubs/server/pictures")
        // logo.png holds no enrolled face, so the comparison fails.
        host.exec("camera " + File(pictures, "logo.png").absolutePath)
        var screen = host.exec("tap face_login")
        assertTrue(screen, host.current() is LoginActivity && screen.contains("人脸对比不符"))
        host.exec("camera " + File(pictures, "face-lisi.png").absolutePath)
        // The refusal dialog's 确定 retries the capture, and the retry reads the camera scene again,
        // so it picks up lisi's picture set just before.
        screen = host.exec("tap 确定")
        assertTrue(screen, host.current() is MainActivity && screen.contains("#userName \"李四\""))
    }

    @Test
    fun thePasswordScreenRefusesEmptyFieldsAndWrongPasswords() {
        host.exec("tap pwd_login")
        host.exec("type ed_no lisi")
        // Only the account is filled, and that is enough for the empty-field refusal, so both
        // fields are required.
        var screen = host.exec("tap but_login")
        assertTrue(screen, screen.contains("toast \"请输入账号密码\""))
        host.exec("type ed_pwd 654321")
        screen = host.exec("tap but_login")
        assertTrue(screen, host.current() is PasswordLoginActivity && screen.contains("toast \"用户名或密码错误\""))
        // Neither refused attempt left a token on the server.
        assertTrue(host.server().state.tokens.isEmpty())
    }
}
