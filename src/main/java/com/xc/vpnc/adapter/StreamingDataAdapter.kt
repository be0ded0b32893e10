/*
 * Feeds a RecyclerView with one row per streaming platform, writing each entry's platform name
 * into an inflated item binding; the list is fixed at construction and may be null.
 */
package com.xc.vpnc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.databinding.StreamingPlatformItemBinding
import com.xc.vpnc.ovpn.adapter.StreamingData

class   StreamingDataAdapter(private val list: List<StreamingData>?) : RecyclerView.Adapter<StreamingDataAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: StreamingPlatformItemBinding) :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StreamingPlatformItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound and the lookup below never runs
        // against a null list.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list?.get(position)
        holder.binding.tvPlatformName.text = item?.platformName

    }
}
