/*
 * Gives typed access to the views of the activity_country layout: two RecyclerViews, their tab
 * labels, a header, a back icon and a tab container. Either inflate overload produces the tree and
 * delegates to bind, which resolves every child by id. bind builds the binding only if each lookup
 * succeeds, so callers never see a null field. The root doubles as main and must be a
 * ConstraintLayout.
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

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constTabBtn;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds the root layout itself, the same object as rootView, not a separately found child.
   */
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

  private ActivityCountryBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no layout params are taken from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the new root. The optional attach to parent
    // happens next, and a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for early returns. Any null lookup breaks out to the error path
    // below with id still set to the id just tried. With all ids found, the return inside the
    // block is reached and the code after it never runs.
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

      // Casting here, between child lookups, means a wrong root type surfaces as
      // ClassCastException after constTabBtn and ivBack were already found.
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

      return new ActivityCountryBinding((ConstraintLayout) rootView, constTabBtn, ivBack, main,
          rvFreeServers, rvPremiumServers, tvFreeServers, tvPremiumServers, tvSelectCountry,
          vTopLine);
    }
    // id is the first missing one in lookup order. For example, if rvPremiumServers is absent, the
    // message names it even if tvSelectCountry is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
