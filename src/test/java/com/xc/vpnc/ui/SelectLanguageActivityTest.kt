/*
 * With "ar" saved as the language, opens SelectLanguageActivity and checks the right-to-left
 * layout: the back arrow is rotated 180°. The 30-row list shows Arabic at position 3 in the
 * project colour and other rows in black. Tapping row 1 must store "hi", make it the default
 * Locale and start HomeActivity.
 */
package com.xc.vpnc.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.R
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.waitFor
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectLanguageActivityTest {

    @Test
    fun marksTheSavedLanguageTurnsTheArrowForArabicAndATapAppliesAnotherThenGoesHome() {
        val pref = SharedPreference.get(RuntimeEnvironment.getApplication())
        pref.language = "ar"
        val screen = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        assertEquals(180f, screen.findViewById<View>(R.id.ivBack).rotation)

        val list = screen.findViewById<RecyclerView>(R.id.rvLanguage)
        assertEquals(30, list.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only rows near
        // the top are read; !! fails otherwise.
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun name(position: Int) = row(position).findViewById<TextView>(R.id.tvPlatformName)
        assertEquals("Arabic", name(3).text.toString())
        assertEquals(screen.getColor(R.color.project_color), name(3).currentTextColor)
        assertEquals(screen.getColor(R.color.black), name(0).currentTextColor)

        row(1).performClick()
        // waitFor pumps the main looper, so a start posted there is still caught.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("hi", pref.language)
        // The default Locale is checked as well, so the tap must apply the language and not only
        // save it.
        assertEquals("hi", Locale.getDefault().language)
    }
}
