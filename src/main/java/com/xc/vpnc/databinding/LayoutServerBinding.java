/*
 * Binds the layout_server layout to a holder with a tab button container, a back icon, two
 * RecyclerViews named for free and premium servers, their two headings, a select-country title and
 * a top line view. The inflate overloads build the tree and pass it to bind, which resolves the
 * children in order and aborts with the first missing id. main is not a child lookup but the root
 * ConstraintLayout, the same object getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class LayoutServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constTabBtn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvFreeServers;

  @NonNull
  public final RecyclerView rvPremiumServers;

  @NonNull
  public final AppCompatTextView tvFreeServers;

  @NonNull
  public final AppCompatTextView tvPremiumServers;

  @NonNull
  public final AppCompatTextView tvSelectCountry;

  @NonNull
  public final View vTopLine;

  private LayoutServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constTabBtn, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvFreeServers,
      @NonNull RecyclerView rvPremiumServers, @NonNull AppCompatTextView tvFreeServers,
      @NonNull AppCompatTextView tvPremiumServers, @NonNull AppCompatTextView tvSelectCountry,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.constTabBtn = constTabBtn;
    this.ivBack = ivBack;
    this.main = main;
    this.rvFreeServers = rvFreeServers;
    this.rvPremiumServers = rvPremiumServers;
    this.tvFreeServers = tvFreeServers;
    this.tvPremiumServers = tvPremiumServers;
    this.tvSelectCountry = tvSelectCountry;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root that bind casts. When
    // attachToParent is true the root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the throw, with id naming the
    // last lookup attempted. For example, if only rvPremiumServers is absent, the earlier lookups
    // succeed and the message names rvPremiumServers.
    missingId: {
      id = R.id.constTabBtn;
      ConstraintLayout constTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (constTabBtn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root doubles as main, so this step cannot fail a lookup and does not touch id. Only a
      // root that is not a ConstraintLayout breaks it, with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvFreeServers;
      RecyclerView rvFreeServers = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeServers == null) {
        break missingId;
      }

      id = R.id.rvPremiumServers;
      RecyclerView rvPremiumServers = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiumServers == null) {
        break missingId;
      }

      id = R.id.tvFreeServers;
      AppCompatTextView tvFreeServers = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeServers == null) {
        break missingId;
      }

      id = R.id.tvPremiumServers;
      AppCompatTextView tvPremiumServers = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumServers == null) {
        break missingId;
      }

      id = R.id.tvSelectCountry;
      AppCompatTextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      return new LayoutServerBinding((ConstraintLayout) rootView, constTabBtn, ivBack, main,
          rvFreeServers, rvPremiumServers, tvFreeServers, tvPremiumServers, tvSelectCountry,
          vTopLine);
    }
    // getResourceName turns the integer id into its package-qualified name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
