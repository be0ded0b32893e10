/*
 * Binds the server picker list: each row shows a country name, a flag and a selection marker, and
 * for premium users an expandable card listing that country's streaming platforms. Two position
 * fields hold the single selected row and the single expanded row, with -1 meaning none. Click
 * handlers update them and rebind the old and new rows, so only one row is highlighted and one is
 * open. Row taps are also reported to the hosting context through NavItemClickListener.
 */
package com.xc.vpnc.ovpn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.R
import com.xc.vpnc.adapter.StreamingDataAdapter
import com.xc.vpnc.databinding.ServerListViewBinding
import com.xc.vpnc.ovpn.interfaces.NavItemClickListener
import com.xc.vpnc.response.ServerListResponse

class ServerListRVAdapter(
    private val serverLists: List<ServerListResponse.Data> = emptyList(),
    private val context: Context,
    private val isPremium: Boolean,
    private val streamingPlatformsByCountry: Map<String,List<StreamingData>> = emptyMap()
    ) : RecyclerView.Adapter<ServerListRVAdapter.MyViewHolder>() {

    /**
     * The context must implement NavItemClickListener, or constructing the adapter throws
     * ClassCastException.
     */
    private val listener = context as NavItemClickListener
    private var activatedPosition = -1
    private var streamingCardShowingPosition = -1
    inner class MyViewHolder(val binding: ServerListViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ServerListViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val server = serverLists[position]
        with(holder.binding) {
            countryTv.text = server.country
            // Flag paths containing country_flag are relative and get the flag host prefixed, e.g.
            // country_flag/fr.png; any other value, null included, is loaded unchanged.
            Glide.with(context).load(if (!server.flagUrl.isNullOrEmpty() && server.flagUrl.toString().contains("country_flag")) "https://www.flag-host.example/${server.flagUrl}" else server.flagUrl).into(iconImg)
            ivSelectCountry.setImageResource(if (isPremium) R.drawable.plan_selection_server else R.drawable.free_selection_server)
            // Every row compares itself with the one stored position, so rebinding after a tap
            // moves the highlight.
            ivSelectCountry.isActivated = position == activatedPosition
            if (isPremium){
                streamingCard.visibility = if (streamingCardShowingPosition != position) View.GONE else View.VISIBLE
                val countryName = countryTv.text.toString()
                // The key is the displayed country text, so map keys must match server.country
                // exactly. A country without an entry shows none, not a recycled row's platforms.
                if (streamingPlatformsByCountry.containsKey(countryName)){
                    rvStreamingPlatform.adapter = StreamingDataAdapter(list = streamingPlatformsByCountry[countryName])
                } else {
                    rvStreamingPlatform.adapter = null
                }

                ivDropDown.visibility = View.VISIBLE
                ivDropDown.setOnClickListener {
                    val previousPosition = streamingCardShowingPosition
                    // Tapping the open row's arrow closes it (-1); tapping another row's arrow
                    // opens that row, and both rows are rebound to update their cards.
                    streamingCardShowingPosition = if (streamingCardShowingPosition == holder.absoluteAdapterPosition) -1 else position
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(streamingCardShowingPosition)
                }
            }else{
                ivDropDown.visibility = View.GONE
                streamingCard.visibility = View.GONE
            }

            serverItemLayout.setOnClickListener {
                listener.clickedItem(position)

                val previousPosition = activatedPosition
                activatedPosition = holder.absoluteAdapterPosition
                // On the first selection there is no previous row to refresh.
                if (previousPosition != -1) {
                    notifyItemChanged(previousPosition)
                }
                notifyItemChanged(activatedPosition)
            }


        }
    }

    override fun getItemCount(): Int {
        return serverLists.size
    }

}
