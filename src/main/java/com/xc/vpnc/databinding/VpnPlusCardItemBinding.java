/*
 * Holds the views of the vpn_plus_card_item layout as typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind finds each required child and
 * stops at the first one it cannot find; only if all are found does it build the instance through
 * the private constructor. getRoot returns the CardView that every field sits beneath.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class VpnPlusCardItemBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever view it receives to CardView, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout planCard;

  @NonNull
  public final AppCompatTextView tvAdditionalAdditionalFeatures;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final AppCompatTextView tvPlanDuration;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final View vHorizontalLine;

  private VpnPlusCardItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout planCard,
      @NonNull AppCompatTextView tvAdditionalAdditionalFeatures,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvExpiryDate,
      @NonNull AppCompatTextView tvPlanDuration, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvPurchase,
      @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.planCard = planCard;
    this.tvAdditionalAdditionalFeatures = tvAdditionalAdditionalFeatures;
    this.tvDescription = tvDescription;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvPurchase = tvPurchase;
    this.vHorizontalLine = vHorizontalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnPlusCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the caller must
    // supply them when adding the card somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnPlusCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when the caller wants that. The parent is passed
    // only so the root's layout params are generated for it, and the next lines add the view
    // themselves.
    View root = inflater.inflate(R.layout.vpn_plus_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnPlusCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed. Reaching the return inside means all nine views were found,
    // checked in this order.
    missingId: {
      id = R.id.planCard;
      ConstraintLayout planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }

      id = R.id.tvAdditionalAdditionalFeatures;
      AppCompatTextView tvAdditionalAdditionalFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalAdditionalFeatures == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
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

      id = R.id.vHorizontalLine;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      // The root cast matches the type of the rootView field.
      return new VpnPlusCardItemBinding((CardView) rootView, planCard,
          tvAdditionalAdditionalFeatures, tvDescription, tvExpiryDate, tvPlanDuration, tvPlanName,
          tvPrice, tvPurchase, vHorizontalLine);
    }
    // Reached only through a break. It turns the numeric id into its resource name, of the form
    // package:id/tvPrice, so the exception names the first missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
