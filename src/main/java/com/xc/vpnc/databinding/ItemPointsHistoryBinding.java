/*
 * Holds typed references to the six views of one item_points_history row: a coin icon and five
 * text views for points, added points, credit or debit, date and time, and total. bind resolves
 * each child by id in declaration order and stops at the first absent one with an exception that
 * carries its resource name. The inflate overloads create the view tree and then delegate to bind,
 * and getRoot returns the ConstraintLayout the row was bound from.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class ItemPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoinIcon;

  @NonNull
  public final AppCompatTextView tvAddedPoints;

  @NonNull
  public final AppCompatTextView tvCreditOrDebit;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvPointsDateAndTime;

  @NonNull
  public final AppCompatTextView tvTotalPoints;

  private ItemPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoinIcon, @NonNull AppCompatTextView tvAddedPoints,
      @NonNull AppCompatTextView tvCreditOrDebit, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvPointsDateAndTime, @NonNull AppCompatTextView tvTotalPoints) {
    this.rootView = rootView;
    this.ivCoinIcon = ivCoinIcon;
    this.tvAddedPoints = tvAddedPoints;
    this.tvCreditOrDebit = tvCreditOrDebit;
    this.tvPoints = tvPoints;
    this.tvPointsDateAndTime = tvPointsDateAndTime;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params for that parent,
    // yet returns the row's own root. Attaching happens only on request and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path, with id left at
    // the last value assigned, so six checks share one throw.
    missingId: {
      id = R.id.ivCoinIcon;
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.tvAddedPoints;
      AppCompatTextView tvAddedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedPoints == null) {
        break missingId;
      }

      id = R.id.tvCreditOrDebit;
      AppCompatTextView tvCreditOrDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditOrDebit == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsDateAndTime;
      AppCompatTextView tvPointsDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, the type
      // getRoot promises.
      return new ItemPointsHistoryBinding((ConstraintLayout) rootView, ivCoinIcon, tvAddedPoints,
          tvCreditOrDebit, tvPoints, tvPointsDateAndTime, tvTotalPoints);
    }
    // Converts the numeric id into its resource name. For example, a missing tvTotalPoints yields
    // a message ending in that entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
