/*
 * Shows purchasable plans as cards with price, name, duration, features and a background for each
 * plan. The plan whose name matches the plan name stored in SharedPreference counts as owned, and
 * its card shows an expiry date in place of the purchase button. A tap on purchase calls
 * onItemClicked with price, name and duration. For the owned plan it shows a toast instead.
 */
package com.xc.vpnc.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.R
import com.xc.vpnc.databinding.VpnPlusCardItemBinding
import com.xc.vpnc.ui.m2.fragments.PlanModel
import com.xc.vpnc.utils.SharedPreference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlanPurchaseAdapter(
    var context: Context,
    private val planList: List<PlanModel>,
    private val onItemClicked: (price: String, planName: String, duration: String) -> Unit
) : RecyclerView.Adapter<PlanPurchaseAdapter.viewHolder>() {

    class viewHolder(val binding: VpnPlusCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val binding =
            VpnPlusCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return viewHolder(binding)
    }

    override fun getItemCount(): Int {
        return planList.size
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {

        val plan = planList[position]
        holder.binding.apply {

            // The currently owned plan shows its expiry date instead of the purchase button
            if (plan.planName == SharedPreference.getInstance()?.planName) {
                // endDate is converted to a Long and read as milliseconds since the epoch. With no
                // instance or no endDate, 0L is used.
                val date = Date(SharedPreference.getInstance()?.endDate?.toLong() ?: 0L)
                Log.d("TAG", date.toString())
                val pattern = "dd/MM/yyyy"
                val locale = Locale.getDefault()
                val sdf = SimpleDateFormat(pattern, locale)
                // The pattern gives a zero-padded day and month followed by the four-digit year.
                // It is appended straight after the expires string, with no separator added here.
                tvExpiryDate.text = context.getString(R.string.expires) + sdf.format(date)
                tvExpiryDate.alpha = 0.6f

                tvPurchase.visibility = View.GONE
                tvExpiryDate.visibility = View.VISIBLE
            } else {
                tvPurchase.visibility = View.VISIBLE
                tvExpiryDate.visibility = View.GONE
            }

            // plan.background is a drawable resource id, resolved against the row's own context.
            planCard.background =
                ContextCompat.getDrawable(holder.itemView.context, plan.background)
            // The dollar sign is prefixed as it stands, so price must already be a display string.
            tvPrice.text = "$" + plan.price
            tvPlanName.text = plan.planName
            tvPlanDuration.text = plan.duration
            tvDescription.text = plan.features

            tvPurchase.setOnClickListener {
                // Ownership is checked again at tap time against the stored plan name as it is
                // then, not against the result from bind time.
                if (SharedPreference.getInstance()?.planName == plan.planName) {
                    Toast.makeText(
                        tvPurchase.context,
                        context.getString(R.string.you_already_have_an_same_plan),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    onItemClicked(plan.price, plan.planName, plan.duration)
                }
            }
        }
    }
}
