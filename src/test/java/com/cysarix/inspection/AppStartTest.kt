package com.cysarix.inspection

import android.view.View
import android.widget.TextView
import com.cysarix.inspection.ui.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsFromTheApplicationAndShowsTheLoginMenu() {
        assertTrue(RuntimeEnvironment.getApplication() is InspectionApp)
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        for (id in listOf(R.id.face_login, R.id.pwd_login, R.id.cred_login)) {
            val button = menu.findViewById<TextView>(id)
            assertEquals(View.VISIBLE, button.visibility)
            assertTrue(button.text.isNotEmpty())
        }
    }
}
