/*
 * Lists notifications with a title, a description and a relative time from timeAgo, and styles
 * read and unread rows differently. A null list shows as empty. Tapping an unread row passes its
 * id to itemClick. The adapter changes no state on a tap, so a row keeps its look until it is
 * bound again.
 */
package com.xc.vpnc.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.R
import com.xc.vpnc.databinding.NotificationItemBinding
import com.xc.vpnc.response.NotificationResponse
import com.xc.vpnc.utils.timeAgo

class NotificationAdapter(
    val notificationList: List<NotificationResponse.Data>?,
    val itemClick: (id: Int) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    var selectedPosition= -1
    inner class ViewHolder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder never runs against it.
        return notificationList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tvHeader.text=notificationList?.get(position)?.title
            tvNotificationMsg.text=notificationList?.get(position)?.description
            // createdAt goes through timeAgo only when it is present; otherwise the text is set to
            // null.
            tvTime.text=notificationList?.get(position)?.createdAt?.timeAgo()

            val isRead = notificationList?.get(position)?.isRead
            // Read rows get the read look; any other value gets the layout's unread look back, as
            // rows are recycled.
            if (isRead=="1") {
               tvHeader.setTextColor(Color.parseColor("#090807"))
                ivNotification.setImageResource(R.drawable.old_notification)
                root.isSelected=true
            } else {
                tvHeader.setTextColor(root.context.getColor(R.color.project_color))
                ivNotification.setImageResource(R.drawable.new_notification)
                root.isSelected=false
            }

           root.setOnClickListener {
               // Only unread notifications are reported back
               if (notificationList?.get(position)?.isRead=="0") {
                   // Reaching this line means the list was non-null, so it is indexed directly.
                   // The position is the one captured at bind time, and a null id throws here.
                   val id = notificationList[position].id!!
                   itemClick(id)
               }
           }
        }
    }
}
