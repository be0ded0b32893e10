/*
 * Holds typed references to the views of the activity_my_subscription layout, so callers reach
 * them as fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each of the thirteen required children by id and passes them
 * all to the private constructor; it can also be called directly on a tree inflated elsewhere. The
 * ConstraintLayout root is exposed twice, through getRoot and through main, as the same object.
 * Every field is final and set once, so the binding reflects the tree as it was when bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class ActivityMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSinglePlan;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final AppCompatTextView tvAdditionalAdditionalFeatures;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Typed as plain TextView, unlike the other text fields; bind assigns its lookup into this type,
   * so the layout's tvExpiryDate view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final AppCompatTextView tvMyPlan;

  @NonNull
  public final AppCompatTextView tvNoPlans;

  @NonNull
  public final AppCompatTextView tvPlanDuration;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vTopLine;

  private ActivityMySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSinglePlan, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvPlans,
      @NonNull AppCompatTextView tvAdditionalAdditionalFeatures,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvExpiryDate,
      @NonNull AppCompatTextView tvMyPlan, @NonNull AppCompatTextView tvNoPlans,
      @NonNull AppCompatTextView tvPlanDuration, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPrice, @NonNull View vHorizontalLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.clSinglePlan = clSinglePlan;
    this.ivBack = ivBack;
    this.main = main;
    this.rvPlans = rvPlans;
    this.tvAdditionalAdditionalFeatures = tvAdditionalAdditionalFeatures;
    this.tvDescription = tvDescription;
    this.tvExpiryDate = tvExpiryDate;
    this.tvMyPlan = tvMyPlan;
    this.tvNoPlans = tvNoPlans;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.vHorizontalLine = vHorizontalLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add it
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; inflating with false returns the layout's
    // own root rather than the parent, while the parent still supplies layout params. addView then
    // does the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so both inflate paths fail the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside this block, so control only falls out below it through
    // a break, with id still naming the lookup that failed. Order decides the message: if ivBack
    // and rvPlans were both missing, ivBack would be reported because it is checked first.
    missingId: {
      id = R.id.clSinglePlan;
      ConstraintLayout clSinglePlan = ViewBindings.findChildViewById(rootView, id);
      if (clSinglePlan == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvPlans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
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

      id = R.id.tvMyPlan;
      AppCompatTextView tvMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlan == null) {
        break missingId;
      }

      id = R.id.tvNoPlans;
      AppCompatTextView tvNoPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlans == null) {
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

      id = R.id.vHorizontalLine;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; main already holds the same reference.
      return new ActivityMySubscriptionBinding((ConstraintLayout) rootView, clSinglePlan, ivBack,
          main, rvPlans, tvAdditionalAdditionalFeatures, tvDescription, tvExpiryDate, tvMyPlan,
          tvNoPlans, tvPlanDuration, tvPlanName, tvPrice, vHorizontalLine, vTopLine);
    }
    // getResourceName turns the integer id back into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException carrying that name; no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
