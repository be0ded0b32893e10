/*
 * Binds the vpn_user_plans layout to typed fields, with a ConstraintLayout as the root. Inflation
 * and binding run the same way as in the card binding: both inflate overloads delegate to bind.
 * bind looks up nine children in a fixed order and throws on the first absent one. Only a full set
 * of lookups reaches the private constructor.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class VpnUserPlansBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of any other view type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivKingPlan;

  @NonNull
  public final ConstraintLayout planCard;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvExpiryFromAndTo;

  @NonNull
  public final AppCompatTextView tvPlanDuration;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvRenew;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever left null.
   */
  private VpnUserPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivKingPlan, @NonNull ConstraintLayout planCard,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvExpiryFromAndTo,
      @NonNull AppCompatTextView tvPlanDuration, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvPurchase, @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.ivKingPlan = ivKingPlan;
    this.planCard = planCard;
    this.tvDescription = tvDescription;
    this.tvExpiryFromAndTo = tvExpiryFromAndTo;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvPurchase = tvPurchase;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnUserPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root therefore gets no layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnUserPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done on the next lines rather than by the inflater. The parent still goes in
    // here so that layout params suited to it are produced for the root.
    View root = inflater.inflate(R.layout.vpn_user_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnUserPlansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set to the view it searched for and breaks out of the block.
    // The return inside is reached only if ivKingPlan through tvRenew are all present.
    missingId: {
      id = R.id.ivKingPlan;
      AppCompatImageView ivKingPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivKingPlan == null) {
        break missingId;
      }

      id = R.id.planCard;
      ConstraintLayout planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpiryFromAndTo;
      TextView tvExpiryFromAndTo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryFromAndTo == null) {
        break missingId;
      }

      id = R.id.tvPlanDuration;
      AppCompatTextView tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the rootView field.
      return new VpnUserPlansBinding((ConstraintLayout) rootView, ivKingPlan, planCard,
          tvDescription, tvExpiryFromAndTo, tvPlanDuration, tvPlanName, tvPrice, tvPurchase,
          tvRenew);
    }
    // Runs only after a break. getResourceName converts the stored id to a readable name such as
    // package:id/tvRenew for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
