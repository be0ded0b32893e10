/*
 * Binds points history entries to RecyclerView rows, filling each row with the points, a formatted
 * timestamp, a reward source label and a credit or debit label. A null list gives zero rows, so
 * binding only runs when entries exist.
 */
package com.xc.vpnc.ui.m6

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.R
import com.xc.vpnc.databinding.ItemPointsHistoryBinding
import com.xc.vpnc.response.GetTotalRewardsResponse
import com.xc.vpnc.utils.formatTimestamp

class PointsHistoryAdapter(
    val context: Context,
    val data: ArrayList<GetTotalRewardsResponse.Data.PointsHistory>?
) :
    RecyclerView.Adapter<PointsHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPointsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Calling toString on a null entry or null points yields the text "null" rather than
        // throwing.
        holder.binding.tvAddedPoints.text = data?.get(position)?.points.toString()
        holder.binding.tvPointsDateAndTime.text =
            formatTimestamp(data?.get(position)?.createdAt.toString())
        // Only rewardType 1 gets the watched video label; any other value, including null, falls
        // through to the lucky spin label.
        if (data?.get(position)?.rewardType == 1) {
            holder.binding.tvTotalPoints.text = context.getString(R.string.watched_video)
        } else {
            holder.binding.tvTotalPoints.text = context.getString(R.string.lucky_spin)
        }
        // Only the exact string "credit" shows the credit label; every other value, null included,
        // shows debit.
        if (data?.get(position)?.transactionType == "credit") {
            holder.binding.tvCreditOrDebit.text = context.getString(R.string.cr)
        } else {
            holder.binding.tvCreditOrDebit.text = context.getString(R.string.dr)
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    inner class ViewHolder(val binding: ItemPointsHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
