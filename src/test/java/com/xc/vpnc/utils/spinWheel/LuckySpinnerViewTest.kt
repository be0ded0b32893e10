/*
 * Checks that LuckySpinnerView, given six equal sections, three full rounds and target 4, spins
 * until section 4 sits under the cursor and reports that index once to its listener.
 */
package com.xc.vpnc.utils.spinWheel

import android.graphics.Color
import android.os.Looper
import android.view.View
import com.xc.vpnc.R
import com.xc.vpnc.utils.spinWheel.model.SpinWheelItemSectionModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LuckySpinnerViewTest {
    @Test
    fun spinStopsWithTargetSectionUnderCursorAndReportsIt() {
        val view = LuckySpinnerView(RuntimeEnvironment.getApplication())
        view.setData(List(6) { i -> SpinWheelItemSectionModel().apply { color = if (i % 2 == 0) Color.RED else Color.WHITE; secondaryText = "${i * 10} Points" } })
        view.setRound(3)
        val selected = mutableListOf<Int>()
        view.setLuckyRoundItemSelectedListener { selected.add(it) }

        view.startLuckyWheelWithTargetIndex(4)
        // Ten seconds of looper time lets the spin animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals(listOf(4), selected)
        // Section i starts centred at the top; a clockwise turn of 360 - i * 60 degrees brings it back there.
        val rotation = view.findViewById<View>(R.id.pieView).rotation
        // For target 4, three rounds give 1080 degrees, plus 360 - 4 * 60 = 120.
        assertEquals(3 * 360f + 120f, rotation, 0.01f)
    }
}
