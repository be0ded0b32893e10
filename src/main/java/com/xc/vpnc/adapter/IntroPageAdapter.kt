/*
 * Binds each IntroData entry to one intro page view. It sets the title and description text and
 * loads the image into the logo view with Glide. The list is fixed when the adapter is built, so
 * the page count is its size.
 */
package com.xc.vpnc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.xc.vpnc.databinding.IntroItemViewPagerBinding

class IntroPageAdapter(
    val context: Context,
    private val list: List<IntroData>,
) :
    RecyclerView.Adapter<IntroPageAdapter.IntroPageViewHolder>() {

    inner class IntroPageViewHolder(val binding: IntroItemViewPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroPageViewHolder {
        return IntroPageViewHolder(
            IntroItemViewPagerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: IntroPageViewHolder, position: Int) {
        holder.binding.apply {
            tvTitle.text = list[position].title
            tvDesc.text = list[position].desc
            // The binding exposes the logo view as nullable, so a layout without it skips the
            // image load.
            ivIntroLogo?.let {
                Glide.with(context).load(list[position].image).into(it)
            }
        }
    }
}
