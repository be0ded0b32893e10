/*
 * Shows a user's plans in a RecyclerView, one card per plan. Each bind picks active or expired
 * styling from the plan's status, prints its start and end times as dates, and wires up a renew
 * button. Tapping renew either warns that the stored plan name already matches this row, or, for
 * status "0" or "2", hands the amount, plan name and end time as strings to the onItemClicked
 * callback. A null plan list is treated as empty.
 */
package com.xc.vpnc.ui.m6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.xc.vpnc.R
import com.xc.vpnc.databinding.VpnUserPlansBinding
import com.xc.vpnc.response.UserActivePlansResponse
import com.xc.vpnc.utils.SharedPreference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The context supplies strings, colours and the Glide request; myPlans may be null, which gives
 * zero rows.
 */
class UserPlansAdapter(
    private val context: Context,
    private val myPlans: ArrayList<UserActivePlansResponse.Data.MyPlan>?,
    private val onItemClicked: (String, String, String) -> Unit
) : RecyclerView.Adapter<UserPlansAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: VpnUserPlansBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates without attaching to parent, because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPlansAdapter.ViewHolder {
        return ViewHolder(
            VpnUserPlansBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserPlansAdapter.ViewHolder, position: Int) {
        // Bind only runs for positions below getItemCount, so get is reached only on a non-null
        // list and within range.
        val active = myPlans?.get(position)
        holder.binding.apply {

            // Only status "1" counts as active; any other value, including null, gets the expired
            // styling and icon. Each branch sets its whole look, as rows are recycled.
            if (active?.status == "1") {
                tvPurchase.text = context.getString(R.string.active)
                tvRenew.visibility = View.GONE
                tvPurchase.setTextColor(ContextCompat.getColorStateList(context, R.color.project_color))
                tvPurchase.backgroundTintList = null
                planCard.backgroundTintList = null
                tvPlanName.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                tvExpiryFromAndTo.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                tvPrice.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                tvPlanDuration.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                tvDescription.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                Glide.with(context).load(R.drawable.plan).into(ivKingPlan)
            } else {
                tvPurchase.text = context.getString(R.string.expired)
                tvRenew.visibility = View.VISIBLE
                tvPurchase.setTextColor(ContextCompat.getColorStateList(context, R.color.red))
                tvPurchase.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red_faded)
                planCard.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white_faded)
                tvPlanName.setTextColor(ContextCompat.getColorStateList(context, R.color.black))
                tvExpiryFromAndTo.setTextColor(ContextCompat.getColorStateList(context, R.color.black))
                tvPrice.setTextColor(ContextCompat.getColorStateList(context, R.color.black))
                tvPlanDuration.setTextColor(ContextCompat.getColorStateList(context, R.color.black))
                tvDescription.setTextColor(ContextCompat.getColorStateList(context, R.color.black))
                Glide.with(context).load(R.drawable.plan_active).into(ivKingPlan)
            }

            // Start and end are read as epoch milliseconds, and a missing value falls back to 0,
            // the epoch itself. Both are printed day/month/year in the default locale and joined
            // with " - ".
            val endDate = active?.endDate ?: 0
            val toDate = Date(endDate)
            val startDate = active?.startDate ?: 0
            val fromDate = Date(startDate)
            val locale = Locale.getDefault()
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", locale)
            tvExpiryFromAndTo.text = simpleDateFormat.format(fromDate) + " - " + simpleDateFormat.format(toDate)
            planCard.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.btn_bg)

            // The amount follows a literal dollar sign, so 9.99 reads "$9.99".
            tvPrice.text = "$${active?.amount}"
            tvPlanName.text = active?.planName
            tvPlanDuration.text = active?.planName
            // The listener is set on every bind, though renew is visible only on rows that are not
            // active.
            tvRenew.setOnClickListener {
                // A plan name equal to the one stored in SharedPreference blocks renewal with a
                // toast. Otherwise only status "0" or "2" reaches the callback, and any other
                // status does nothing.
                if (SharedPreference.getInstance()?.planName == active?.planName) {
                    Toast.makeText(
                        tvPurchase.context,
                        context.getString(R.string.you_already_have_an_same_plan),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (active?.status == "0" || active?.status == "2") {
                        onItemClicked.invoke(
                            active?.amount.toString(),
                            active?.planName.toString(),
                            active?.endDate.toString()
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list yields no rows.
        return myPlans?.size ?: 0
    }
}
