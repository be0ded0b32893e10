/*
 * Binds the refer-and-earn layout, whose root is a ConstraintLayout, to typed fields for its
 * children. inflate creates the view tree and hands it to bind, which takes the root as
 * activityMain and then looks up eight children by id in order. The first child that cannot be
 * found ends the lookups and leads to an exception naming that id, so a returned binding has every
 * field filled.
 */
package com.xc.vpnc.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class ActivityReferEarnBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; activityMain refers to this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by casting the root, not by an id search, so it is always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  /**
   * A Guideline is a View, so it is found and checked like the visible children even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline guideLine40;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivBackground2;

  @NonNull
  public final AppCompatImageView ivBackground3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView refer;

  @NonNull
  public final AppCompatTextView tvOfferAndDiscountText;

  @NonNull
  public final AppCompatTextView tvPlayAndWin;

  private ActivityReferEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull Guideline guideLine40,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivBackground2,
      @NonNull AppCompatImageView ivBackground3, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView refer, @NonNull AppCompatTextView tvOfferAndDiscountText,
      @NonNull AppCompatTextView tvPlayAndWin) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.guideLine40 = guideLine40;
    this.ivBackground = ivBackground;
    this.ivBackground2 = ivBackground2;
    this.ivBackground3 = ivBackground3;
    this.ivClose = ivClose;
    this.refer = refer;
    this.tvOfferAndDiscountText = tvOfferAndDiscountText;
    this.tvPlayAndWin = tvPlayAndWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the layout's own root, then adds it to parent
   * only if asked; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refer_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityReferEarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place for the
    // error message.
    missingId: {
      // This cast runs before any id is assigned; a root of the wrong type throws
      // ClassCastException here rather than a missing-view error.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.guideLine40;
      Guideline guideLine40 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackground2;
      AppCompatImageView ivBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground2 == null) {
        break missingId;
      }

      id = R.id.ivBackground3;
      AppCompatImageView ivBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground3 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refer;
      AppCompatTextView refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.tvOfferAndDiscountText;
      AppCompatTextView tvOfferAndDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAndDiscountText == null) {
        break missingId;
      }

      id = R.id.tvPlayAndWin;
      AppCompatTextView tvPlayAndWin = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAndWin == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the constructor just stores the references.
      return new ActivityReferEarnBinding((ConstraintLayout) rootView, activityMain, guideLine40,
          ivBackground, ivBackground2, ivBackground3, ivClose, refer, tvOfferAndDiscountText,
          tvPlayAndWin);
    }
    // A missing view ends in a NullPointerException whose message carries the resource name of the
    // first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
