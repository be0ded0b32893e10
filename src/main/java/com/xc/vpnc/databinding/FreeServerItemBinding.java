package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

/**
 * The FreeServerItemBinding class binds the views declared in the free_server_item
 * layout and gives access to them. Binding fails with an exception if a required
 * view is missing from the layout.
 */
public final class FreeServerItemBinding implements ViewBinding {

  /**
   * This holds a reference to the root view of the item. It is set in the constructor
   * and used to provide access to the root view of the item.
   */
  private final ConstraintLayout rootView;

  /**
   * The constServer in the free server item
   */
  public final ConstraintLayout constServer;

  /**
   * The cvFlag in the free server item
   */
  public final CardView cvFlag;

  /**
   * The ivCountryFlag in the free server item
   */
  public final AppCompatImageView ivCountryFlag;

  /**
   * The ivSelectCountry in the free server item
   */
  public final AppCompatImageView ivSelectCountry;

  /**
   * The tvCountryName in the free server item
   */
  public final AppCompatTextView tvCountryName;

  /**
   * This constructor is reached only from bind, with every view already found.
   */
  private FreeServerItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout constServer, @NonNull final CardView cvFlag,
      @NonNull final AppCompatImageView ivCountryFlag,
      @NonNull final AppCompatImageView ivSelectCountry,
      @NonNull final AppCompatTextView tvCountryName) {
    this.rootView = rootView;
    this.constServer = constServer;
    this.cvFlag = cvFlag;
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
  public static FreeServerItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates free_server_item without attaching, so bind gets the item's own root. parent only
   * shapes layout parameters and must be non-null when attachToParent is true.
   */
  @NonNull
  public static FreeServerItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.free_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all five ids below with matching types.
   */
  @NonNull
  public static FreeServerItemBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.constServer;
      final ConstraintLayout constServer = ViewBindings.findChildViewById(rootView, id);
      if (constServer == null) {
        break missingId;
      }

      id = R.id.cvFlag;
      final CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      final AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivSelectCountry;
      final AppCompatImageView ivSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      final AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The root is cast only after the child lookups pass; another root type throws
      // ClassCastException here.
      return new FreeServerItemBinding((ConstraintLayout) rootView, constServer, cvFlag,
          ivCountryFlag, ivSelectCountry, tvCountryName);
    }
    // For example, a missing ivSelectCountry yields "Missing required view with ID:
    // com.xc.vpnc:id/ivSelectCountry".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
