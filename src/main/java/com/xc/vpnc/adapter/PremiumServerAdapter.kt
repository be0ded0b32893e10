/*
 * Shows premium server rows with one selection marker, using the same scheme as the free server
 * list. A tap on a new row stores it and redraws the previous and new rows. This adapter binds no
 * country data. Every tap, including one on the already selected row, calls onItemClicked.
 */
package com.xc.vpnc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.databinding.PremiumServerItemBinding
import com.xc.vpnc.response.ServerListResponse

class PremiumServerAdapter(
    val premiumServerList: List<ServerListResponse.Data>,
    val onItemClicked: (serverType: Int) -> Unit
) : RecyclerView.Adapter<PremiumServerAdapter.ViewHolder>() {
    private var selectedPosition = -1

    inner class ViewHolder(val binding: PremiumServerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PremiumServerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return premiumServerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            ivSelectCountry.isActivated = selectedPosition == position
            root.setOnClickListener {
                if (selectedPosition != position) {
                    val prevSelectedPosition = selectedPosition
                    selectedPosition = holder.absoluteAdapterPosition
                    notifyItemChanged(prevSelectedPosition)
                    notifyItemChanged(selectedPosition)
                }
                // Passes the position captured when the row was bound to a parameter named
                // serverType.
                this@PremiumServerAdapter.onItemClicked(position)
            }
        }
    }
}
