/*
 * Gives typed access to the views of the premium_server_item layout. The inflate overloads produce
 * the root and hand it to bind. bind finds constServer, ivCountryFlag, ivSelectCountry and
 * tvCountryName in that order, and fails with a NullPointerException naming the first id it cannot
 * find.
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

public final class PremiumServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constServer;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivSelectCountry;

  @NonNull
  public final AppCompatTextView tvCountryName;

  private PremiumServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constServer, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull AppCompatImageView ivSelectCountry, @NonNull AppCompatTextView tvCountryName) {
    this.rootView = rootView;
    this.constServer = constServer;
    this.ivCountryFlag = ivCountryFlag;
    this.ivSelectCountry = ivSelectCountry;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root. When attachToParent is
    // true, the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.premium_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumServerItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search so the error path can name the failing view.
    missingId: {
      id = R.id.constServer;
      ConstraintLayout constServer = ViewBindings.findChildViewById(rootView, id);
      if (constServer == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      // For example, if only ivCountryFlag is missing, constServer has already been found, id
      // equals R.id.ivCountryFlag when the block breaks, and the exception message carries that
      // resource name.
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivSelectCountry;
      AppCompatImageView ivSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all four lookups have passed.
      return new PremiumServerItemBinding((ConstraintLayout) rootView, constServer, ivCountryFlag,
          ivSelectCountry, tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
