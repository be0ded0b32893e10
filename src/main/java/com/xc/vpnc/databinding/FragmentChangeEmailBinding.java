/*
 * Wraps the inflated change-email layout (R.layout.fragment_change_email) to give callers typed,
 * non-null references to its email field, back icon, title, save text and top line. The inflate
 * overloads pass through to bind, which looks up the five child IDs in order and builds the object
 * only if all are present; otherwise it throws naming the first missing ID.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etEmailId;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvEditProfile;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Held as a plain View; cast it if a subtype is needed.
   */
  @NonNull
  public final View vTopLine;

  /**
   * Only bind calls this, and only after all five lookups succeed, so no field is ever null.
   */
  private FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etEmailId, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvEditProfile, @NonNull AppCompatTextView tvSave,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.etEmailId = etEmailId;
    this.ivBack = ivBack;
    this.tvEditProfile = tvEditProfile;
    this.tvSave = tvSave;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given a parent's layout params.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A failed lookup leaves id on the ID just tried and breaks out; e.g. a missing tvSave skips
    // vTopLine and reports tvSave.
    missingId: {
      id = R.id.etEmailId;
      AppCompatEditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      AppCompatTextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, etEmailId, ivBack,
          tvEditProfile, tvSave, vTopLine);
    }
    // Converts the integer ID into its resource name so the exception text shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
