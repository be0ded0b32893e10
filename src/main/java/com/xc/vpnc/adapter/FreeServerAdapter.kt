/*
 * Shows free servers as rows with a country name and a flag image loaded through Glide, and keeps
 * one selected row. A tap on a row that is not selected stores it as selected and redraws the old
 * and new rows, so the activated marker moves. Nothing outside the adapter is told about the tap.
 */
package com.xc.vpnc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.xc.vpnc.databinding.FreeServerItemBinding
import com.xc.vpnc.response.ServerListResponse

class FreeServerAdapter(val freeServerList:List<ServerListResponse.Data>):
    RecyclerView.Adapter<FreeServerAdapter.ViewHolder>() {
    /**
     * -1 means no row is selected yet, so every marker starts off.
     */
    private var selectedPosition =-1
    inner class ViewHolder(val binding: FreeServerItemBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FreeServerItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)

    }
    override fun getItemCount(): Int {
       return freeServerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tvCountryName.text = freeServerList[position].country
            Glide.with(root.context).load(freeServerList[position].flagUrl).into(ivCountryFlag)
            ivSelectCountry.isActivated = selectedPosition == position
            root.setOnClickListener {
                if (selectedPosition != position) {
                    val prevSelectedPosition = selectedPosition
                    // Takes the holder's current adapter position rather than the position
                    // captured at bind time.
                    selectedPosition = holder.absoluteAdapterPosition
                    notifyItemChanged(prevSelectedPosition)
                    notifyItemChanged(selectedPosition)
                }
            }
        }
    }
}
