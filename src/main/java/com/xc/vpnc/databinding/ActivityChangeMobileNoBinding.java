/*
 * Ties the views of the activity_change_mobile_no layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. Callers that already hold an inflated tree may call bind directly. bind fetches each child
 * by id in a fixed order and passes them all to the private constructor. A binding is only built
 * with every field filled: the first id that cannot be found stops the lookups and is named in a
 * NullPointerException.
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

public final class ActivityChangeMobileNoBinding implements ViewBinding {
  /**
   * Same object as main. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constPhoneNumber;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView refer
   * to the same layout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvAddYourNewNumber;

  @NonNull
  public final AppCompatTextView tvChangeNumber;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvGetOTP;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final View viewLine;

  private ActivityChangeMobileNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constPhoneNumber, @NonNull AppCompatEditText etMobileNo,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tvAddYourNewNumber, @NonNull AppCompatTextView tvChangeNumber,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvGetOTP,
      @NonNull AppCompatTextView tvMsg, @NonNull View vTopLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constPhoneNumber = constPhoneNumber;
    this.etMobileNo = etMobileNo;
    this.ivBack = ivBack;
    this.main = main;
    this.tvAddYourNewNumber = tvAddYourNewNumber;
    this.tvChangeNumber = tvChangeNumber;
    this.tvCountryCode = tvCountryCode;
    this.tvGetOTP = tvGetOTP;
    this.tvMsg = tvMsg;
    this.vTopLine = vTopLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent only supplies layout params for
    // the root, and attaching is done by hand below. That way bind receives the inflated root
    // rather than the parent, which inflate would return on a true flag.
    View root = inflater.inflate(R.layout.activity_change_mobile_no, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming exactly the
    // view that was absent. For example, if constPhoneNumber is found but etMobileNo is not, no
    // later lookups run and the error names etMobileNo.
    missingId: {
      id = R.id.constPhoneNumber;
      ConstraintLayout constPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (constPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      AppCompatEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root fills main instead of a child lookup. A root that is not a ConstraintLayout fails
      // here with a ClassCastException, not with the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAddYourNewNumber;
      AppCompatTextView tvAddYourNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddYourNewNumber == null) {
        break missingId;
      }

      id = R.id.tvChangeNumber;
      AppCompatTextView tvChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNumber == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvGetOTP;
      AppCompatTextView tvGetOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOTP == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityChangeMobileNoBinding((ConstraintLayout) rootView, constPhoneNumber,
          etMobileNo, ivBack, main, tvAddYourNewNumber, tvChangeNumber, tvCountryCode, tvGetOTP,
          tvMsg, vTopLine, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
