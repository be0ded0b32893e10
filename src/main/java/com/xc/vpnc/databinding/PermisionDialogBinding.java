/*
 * Wraps the permision_dialog layout in an object that holds a typed reference to each of its
 * needed views. Both inflate methods end in bind, and bind can also be called directly on a root
 * that was already inflated. bind looks up each required child by id and stops at the first one
 * that is absent, throwing with that id's resource name. A binding is returned only when every
 * field has been filled.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xc.vpnc.R;

public final class PermisionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up by id. bind sets it to the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialogMain;

  @NonNull
  public final RoundedImageView ivLocationLogo;

  @NonNull
  public final AppCompatTextView tvAllow;

  @NonNull
  public final AppCompatTextView tvLocationPermissionRequired;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvWeWillNeedLocation;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * looked-up argument for null.
   */
  private PermisionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogMain, @NonNull RoundedImageView ivLocationLogo,
      @NonNull AppCompatTextView tvAllow, @NonNull AppCompatTextView tvLocationPermissionRequired,
      @NonNull AppCompatTextView tvNotNow, @NonNull AppCompatTextView tvWeWillNeedLocation,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.ivLocationLogo = ivLocationLogo;
    this.tvAllow = tvAllow;
    this.tvLocationPermissionRequired = tvLocationPermissionRequired;
    this.tvNotNow = tvNotNow;
    this.tvWeWillNeedLocation = tvWeWillNeedLocation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermisionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermisionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the layout's own root rather than
    // parent, and the attach is done by hand below. A non-null parent still lets the inflater
    // build layout params for the root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.permision_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermisionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When the block breaks, id still names the view
    // that was missing, so the first absent view in this order is the one reported.
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout. It needs no null
      // check because it is the root itself.
      ConstraintLayout dialogMain = (ConstraintLayout) rootView;

      id = R.id.ivLocationLogo;
      RoundedImageView ivLocationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationLogo == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      AppCompatTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvLocationPermissionRequired;
      AppCompatTextView tvLocationPermissionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionRequired == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvWeWillNeedLocation;
      AppCompatTextView tvWeWillNeedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWeWillNeedLocation == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PermisionDialogBinding((ConstraintLayout) rootView, dialogMain, ivLocationLogo,
          tvAllow, tvLocationPermissionRequired, tvNotNow, tvWeWillNeedLocation, viewLine);
    }
    // Turns the numeric id into a readable resource name for the message. It runs only after a
    // break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
