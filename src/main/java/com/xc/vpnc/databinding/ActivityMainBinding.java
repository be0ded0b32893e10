/*
 * Gives typed, non-null access to the views of the main layout, whose root is a DrawerLayout. The
 * inflate overloads build the tree from R.layout.activity_main and pass its root to bind, which
 * may also be called on a tree built elsewhere. bind searches for each required child by id in
 * declaration order and throws on the first one absent. Otherwise it creates the binding with
 * final references into that tree. The root is exposed twice, through getRoot and through
 * drawerLayout, while main refers to a ConstraintLayout found inside the tree.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.xc.vpnc.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to DrawerLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout constTabBtn;

  /**
   * Same object as rootView, since bind assigns it from the cast root instead of looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Unlike the other bindings in this package, main here is a child found by the id main, not the
   * root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavigationView navViewRight;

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

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AdView adView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout constTabBtn, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull NavigationView navViewRight,
      @NonNull RecyclerView rvFreeServers, @NonNull RecyclerView rvPremiumServers,
      @NonNull AppCompatTextView tvFreeServers, @NonNull AppCompatTextView tvPremiumServers,
      @NonNull AppCompatTextView tvSelectCountry, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomNavigation = bottomNavigation;
    this.constTabBtn = constTabBtn;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.main = main;
    this.navViewRight = navViewRight;
    this.rvFreeServers = rvFreeServers;
    this.rvPremiumServers = rvPremiumServers;
    this.tvFreeServers = tvFreeServers;
    this.tvPremiumServers = tvPremiumServers;
    this.tvSelectCountry = tvSelectCountry;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because inflate with attach true would return parent and bind
    // would then be handed the wrong view. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, on the first null, the break carries that identifier
    // to the error path. If fragmentContainer and rvFreeServers were both absent, only
    // fragmentContainer would be named.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.constTabBtn;
      ConstraintLayout constTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (constTabBtn == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than looked up among the children, and
      // no null check applies to it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is searched among the children like any other view; a layout that puts the id main
      // only on the root would fail here.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.nav_view_right;
      NavigationView navViewRight = ViewBindings.findChildViewById(rootView, id);
      if (navViewRight == null) {
        break missingId;
      }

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

      // Reached only after all thirteen child lookups returned non-null. The root is passed both
      // as rootView and as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, adView, bottomNavigation, constTabBtn,
          drawerLayout, fragmentContainer, ivBack, main, navViewRight, rvFreeServers,
          rvPremiumServers, tvFreeServers, tvPremiumServers, tvSelectCountry, vTopLine);
    }
    // The numeric id is turned into its "package:type/entry" name, so the exception says which
    // view is missing. For example, a missing vTopLine ends in "id/vTopLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
