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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

/**
 * The FragmentPlanBinding class binds the views declared in the fragment_plan
 * layout and gives access to them. Binding fails with an exception if a required
 * view is missing from the layout.
 */
public final class FragmentPlanBinding implements ViewBinding {

  /**
   * This holds a reference to the root view of the fragment. It is set in the constructor
   * and used to provide access to the root view of fragment.
   */
  private final ConstraintLayout rootView;

  /**
   * The clSinglePlan in the layout
   */
  public final ConstraintLayout clSinglePlan;

  /**
   * The rvPurchasePlan in the layout
   */
  public final RecyclerView rvPurchasePlan;

  /**
   * The tvAdditionalAdditionalFeatures in the layout
   */
  public final AppCompatTextView tvAdditionalAdditionalFeatures;

  /**
   * The tvBuyThePremium in the layout
   */
  public final AppCompatTextView tvBuyThePremium;

  /**
   * The tvDescription in the layout
   */
  public final AppCompatTextView tvDescription;

  /**
   * The tvExpiryDate in the layout
   */
  public final TextView tvExpiryDate;

  /**
   * The tvNoPlans in the layout
   */
  public final AppCompatTextView tvNoPlans;

  /**
   * The tvPlanDuration in the layout
   */
  public final AppCompatTextView tvPlanDuration;

  /**
   * The tvPlanName in the layout
   */
  public final AppCompatTextView tvPlanName;

  /**
   * The tvPrice in the layout
   */
  public final AppCompatTextView tvPrice;

  /**
   * The tvTopLogo in the layout
   */
  public final AppCompatImageView tvTopLogo;

  /**
   * The tvUnlockPremium in the layout
   */
  public final AppCompatTextView tvUnlockPremium;

  /**
   * The vHorizontalLine in the layout
   */
  public final View vHorizontalLine;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field is null.
   */
  private FragmentPlanBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clSinglePlan, @NonNull final RecyclerView rvPurchasePlan,
      @NonNull final AppCompatTextView tvAdditionalAdditionalFeatures,
      @NonNull final AppCompatTextView tvBuyThePremium,
      @NonNull final AppCompatTextView tvDescription, @NonNull final TextView tvExpiryDate,
      @NonNull final AppCompatTextView tvNoPlans,
      @NonNull final AppCompatTextView tvPlanDuration,
      @NonNull final AppCompatTextView tvPlanName, @NonNull final AppCompatTextView tvPrice,
      @NonNull final AppCompatImageView tvTopLogo,
      @NonNull final AppCompatTextView tvUnlockPremium, @NonNull final View vHorizontalLine) {
    this.rootView = rootView;
    this.clSinglePlan = clSinglePlan;
    this.rvPurchasePlan = rvPurchasePlan;
    this.tvAdditionalAdditionalFeatures = tvAdditionalAdditionalFeatures;
    this.tvBuyThePremium = tvBuyThePremium;
    this.tvDescription = tvDescription;
    this.tvExpiryDate = tvExpiryDate;
    this.tvNoPlans = tvNoPlans;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvTopLogo = tvTopLogo;
    this.tvUnlockPremium = tvUnlockPremium;
    this.vHorizontalLine = vHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_plan with attachToRoot always false, so bind gets the ConstraintLayout root
   * and not parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      // The view is attached only after inflating, so the value returned by inflate is still the
      // layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and all 13 ids below must resolve under it to the
   * declared types, or no binding is returned.
   */
  @NonNull
  public static FragmentPlanBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.clSinglePlan;
      final ConstraintLayout clSinglePlan = ViewBindings.findChildViewById(rootView, id);
      if (clSinglePlan == null) {
        break missingId;
      }

      id = R.id.rvPurchasePlan;
      final RecyclerView rvPurchasePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchasePlan == null) {
        break missingId;
      }

      id = R.id.tvAdditionalAdditionalFeatures;
      final AppCompatTextView tvAdditionalAdditionalFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalAdditionalFeatures == null) {
        break missingId;
      }

      id = R.id.tvBuyThePremium;
      final AppCompatTextView tvBuyThePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyThePremium == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      // This view is declared as a plain TextView, so any TextView subclass under this id binds.
      // vHorizontalLine likewise accepts any View, while the other lookups fail with
      // ClassCastException on a type mismatch.
      final TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvNoPlans;
      final AppCompatTextView tvNoPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlans == null) {
        break missingId;
      }

      id = R.id.tvPlanDuration;
      final AppCompatTextView tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      final AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      final AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTopLogo;
      final AppCompatImageView tvTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLogo == null) {
        break missingId;
      }

      id = R.id.tvUnlockPremium;
      final AppCompatTextView tvUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPremium == null) {
        break missingId;
      }

      id = R.id.vHorizontalLine;
      final View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentPlanBinding((ConstraintLayout) rootView, clSinglePlan, rvPurchasePlan,
          tvAdditionalAdditionalFeatures, tvBuyThePremium, tvDescription, tvExpiryDate, tvNoPlans,
          tvPlanDuration, tvPlanName, tvPrice, tvTopLogo, tvUnlockPremium, vHorizontalLine);
    }
    // For example, a layout without tvNoPlans yields "Missing required view with ID:
    // com.xc.vpnc:id/tvNoPlans".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
