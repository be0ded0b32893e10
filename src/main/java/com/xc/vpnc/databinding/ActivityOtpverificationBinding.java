/*
 * Binds the views of the activity_otpverification layout to typed fields under a NestedScrollView
 * root. inflate creates the tree and calls bind, which looks up each required child by id. Only
 * when all are present does bind build the binding through the private constructor; it also works
 * on a tree inflated elsewhere. The back button is a RoundedImageView from the makeramen library
 * and the code field a PinView from com.chaos.view, while the other looked-up children use
 * AppCompat types. main and rootView refer to the same root object.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.xc.vpnc.R;

public final class ActivityOtpverificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as RoundedImageView; bind assigns its lookup into this type, so the layout's ivBack view
   * must be one.
   */
  @NonNull
  public final RoundedImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final PinView pinViewOtp;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDigitOTP;

  @NonNull
  public final AppCompatTextView tvOTPVerification;

  @NonNull
  public final AppCompatTextView tvResendOTP;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ActivityOtpverificationBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView ivBack, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivLogo, @NonNull NestedScrollView main,
      @NonNull PinView pinViewOtp, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvDigitOTP, @NonNull AppCompatTextView tvOTPVerification,
      @NonNull AppCompatTextView tvResendOTP) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.main = main;
    this.pinViewOtp = pinViewOtp;
    this.tvContinue = tvContinue;
    this.tvDigitOTP = tvDigitOTP;
    this.tvOTPVerification = tvOTPVerification;
    this.tvResendOTP = tvResendOTP;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent; when
    // attachToParent is true, addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otpverification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpverificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ivBack, ivBg and ivLogo are looked up before the main cast, so if ivBg is missing the
    // message names ivBg even when later views are also missing.
    missingId: {
      id = R.id.ivBack;
      RoundedImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root doubles as main; a root of another type throws ClassCastException here, before
      // the remaining lookups run.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.pinViewOtp;
      PinView pinViewOtp = ViewBindings.findChildViewById(rootView, id);
      if (pinViewOtp == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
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

      // Reached only when all eight lookups succeeded; rootView and main receive the same
      // reference.
      return new ActivityOtpverificationBinding((NestedScrollView) rootView, ivBack, ivBg, ivLogo,
          main, pinViewOtp, tvContinue, tvDigitOTP, tvOTPVerification, tvResendOTP);
    }
    // Control gets here only through a break; id holds the failed lookup and getResourceName turns
    // it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying that name, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
