/*
 * Checks the notification list against the test API server, whose new users start with one unread
 * "Welcome" notification. Tapping an unread row sends read-notification and reloads the list with
 * a new adapter. Tapping a read row sends nothing. A recycled row's read look is reset on each
 * bind.
 */
package com.xc.vpnc.ui.m6

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.adapter.NotificationAdapter
import com.xc.vpnc.response.NotificationResponse
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    @get:Rule val api = ApiServerRule()

    @Test
    fun tappingAnUnreadNotificationMarksItReadAndReloadsWhileAReadOneSendsNothing() {
        val token = "Bearer " + api.signIn().accessToken
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvNotification)
        waitFor { list.adapter?.itemCount == 1 }
        // Lays the list out again before each read, since a reload replaces the adapter and its
        // rows.
        fun row() = list.run { measure(0, 0); layout(0, 0, 1000, 2000); getChildAt(0) }
        assertEquals("Welcome", row().findViewById<TextView>(R.id.tvHeader).text)
        assertEquals("Just now", row().findViewById<TextView>(R.id.tvTime).text)
        // An unread row is not selected; selection marks a read one.
        assertFalse(row().isSelected)

        val unread = list.adapter
        row().performClick()
        // A new adapter instance shows that the list was fetched again after the read call.
        waitFor { list.adapter !== unread && row().isSelected }
        assertEquals("1", RetrofitUtil.createBaseApiService().getNotification(token).blockingFirst().data!![0].isRead)

        val read = list.adapter
        row().performClick()
        // Idling, sleeping 300 ms for any network answer, then idling again gives a stray request
        // time to reload; the same adapter afterwards shows that none was made.
        shadowOf(activity.mainLooper).idle()
        Thread.sleep(300)
        shadowOf(activity.mainLooper).idle()
        assertSame(read, list.adapter)
        assertTrue(row().isSelected)
    }

    @Test
    fun aRowRecycledFromAReadNotificationShowsAnUnreadOneAsUnread() {
        api.signIn()
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val stamp = "2024-01-02T03:04:05.000000Z"
        // The first item is read ("1") and the second unread ("0"); the empty lambda ignores taps.
        val adapter = NotificationAdapter(listOf(NotificationResponse.Data(1, "Old", "", "1", stamp),
            NotificationResponse.Data(2, "New", "", "0", stamp))) {}
        val holder = adapter.onCreateViewHolder(activity.findViewById(R.id.rvNotification), 0)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.binding.root.isSelected)
        // Rebinding to the unread item must clear selection and set the unread header colour.
        adapter.onBindViewHolder(holder, 1)
        assertFalse(holder.binding.root.isSelected)
        assertEquals(activity.getColor(R.color.project_color), holder.binding.tvHeader.currentTextColor)
    }
}
