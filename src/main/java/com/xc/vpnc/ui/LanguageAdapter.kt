/*
 * Shows each language as a text-only row, coloring the saved language's name in the project color
 * and the rest black. Tapping a row saves its code, redraws every row, applies that locale and
 * then passes the tapped position to the listener.
 */
package com.xc.vpnc.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.R
import com.xc.vpnc.databinding.StreamingPlatformItemBinding
import com.xc.vpnc.utils.LocaleHelper
import com.xc.vpnc.utils.SharedPreference

class LanguageAdapter(
    var context: Context,
    var list: List<Language>,
    var setOnClickListener: SetOnClickListener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    class ViewHolder(var binding: StreamingPlatformItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return ViewHolder(StreamingPlatformItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The shared row layout has an image slot, which language rows hide.
            tvPlatformImage.visibility = View.GONE
            tvPlatformName.text = list[position].name
            // The highlight follows the stored code, so after a tap the full redraw moves the
            // color to the new row.
            if (SharedPreference.get(context).language == list[position].code) {
                tvPlatformName.setTextColor(context.getColor(R.color.project_color))
            } else{
                tvPlatformName.setTextColor(context.getColor(R.color.black))
            }
            root.setOnClickListener {
                // Saving first lets the redraw and setLocale both read the new code back from
                // preferences.
                SharedPreference.get(context).language = list[position].code
                notifyDataSetChanged()
                LocaleHelper.setLocale(context, SharedPreference.get(context).language)
                // The listener runs last, after the locale is already set on this adapter's
                // context.
                setOnClickListener.onClick(position)
            }
        }
    }
}
