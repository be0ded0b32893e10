/*
 * Binds the views of the activity_otp_verification_mobile_change layout, whose root is a
 * NestedScrollView, to typed fields. The inflate overloads build the tree and pass its root to
 * bind. bind checks each required child by id, including a PinView from the com.chaos.view
 * library, and hands them to the private constructor. The root appears both as rootView, returned
 * by getRoot, and as main, the same object. If any child is absent bind throws instead of
 * returning a partly filled binding.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.xc.vpnc.R;

public final class ActivityOtpVerificationMobileChangeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView main;

  /**
   * A PinView from com.chaos.view; bind assigns its lookup into this type, so the layout's
   * pinViewOtp view must be one.
   */
  @NonNull
  public final PinView pinViewOtp;

  @NonNull
  public final AppCompatTextView tvDigitOTP;

  @NonNull
  public final AppCompatTextView tvOTPVerification;

  @NonNull
  public final AppCompatTextView tvResendOTP;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final View vTopLine;

  /**
   * Private: only bind reaches it, and only once every lookup has returned non-null.
   */
  private ActivityOtpVerificationMobileChangeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivBack, @NonNull NestedScrollView main,
      @NonNull PinView pinViewOtp, @NonNull AppCompatTextView tvDigitOTP,
      @NonNull AppCompatTextView tvOTPVerification, @NonNull AppCompatTextView tvResendOTP,
      @NonNull AppCompatTextView tvSettings, @NonNull AppCompatTextView tvSubmit,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.pinViewOtp = pinViewOtp;
    this.tvDigitOTP = tvDigitOTP;
    this.tvOTPVerification = tvOTPVerification;
    this.tvResendOTP = tvResendOTP;
    this.tvSettings = tvSettings;
    this.tvSubmit = tvSubmit;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationMobileChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationMobileChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent; the attach is
    // done afterwards by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp_verification_mobile_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the lookups, so a missing view fails here just as with a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationMobileChangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; with tvResendOTP and tvSubmit both absent, id still holds
    // tvResendOTP when the break fires, so that is the name reported.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup: the root is the main view, and the cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.pinViewOtp;
      PinView pinViewOtp = ViewBindings.findChildViewById(rootView, id);
      if (pinViewOtp == null) {
        break missingId;
      }

      id = R.id.tvDigitOTP;
      AppCompatTextView tvDigitOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitOTP == null) {
        break missingId;
      }

      id = R.id.tvOTPVerification;
      AppCompatTextView tvOTPVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPVerification == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      AppCompatTextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // rootView and main receive the same reference.
      return new ActivityOtpVerificationMobileChangeBinding((NestedScrollView) rootView, ivBack,
          main, pinViewOtp, tvDigitOTP, tvOTPVerification, tvResendOTP, tvSettings, tvSubmit,
          vTopLine);
    }
    // getResourceName maps the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
