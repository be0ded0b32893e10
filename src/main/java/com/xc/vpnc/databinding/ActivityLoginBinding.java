/*
 * Gives typed, non-null access to every view of the login layout that the rest of the app reaches
 * by field. inflate builds the tree from R.layout.activity_login and hands the root to bind, which
 * is also callable on an existing tree. bind checks each id in a fixed order and stops at the
 * first absent one with an exception. Success constructs the binding once, with each field final
 * and pointing at a view inside that tree. The root view serves both as getRoot's result and as
 * the main field, so both name the same object.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xc.vpnc.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same instance as main; it must be a NestedScrollView or the
   * casts in bind throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbTermCondition;

  @NonNull
  public final ConstraintLayout constCountryCodePicker;

  @NonNull
  public final ConstraintLayout constPhoneNumber;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final AppCompatEditText etReferralCode;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RoundedImageView ivCountryFlag;

  @NonNull
  public final RoundedImageView ivGoogle;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final RoundedImageView tvApple;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final RoundedImageView tvFacebook;

  @NonNull
  public final AppCompatTextView tvOrContinueWith;

  @NonNull
  public final AppCompatTextView tvTermCondition;

  @NonNull
  public final AppCompatTextView tvTheFastestAndMostReliableVPN;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null; it just stores the references it gets.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbTermCondition,
      @NonNull ConstraintLayout constCountryCodePicker,
      @NonNull ConstraintLayout constPhoneNumber, @NonNull AppCompatEditText etMobileNo,
      @NonNull AppCompatEditText etReferralCode, @NonNull AppCompatImageView ivBg,
      @NonNull RoundedImageView ivCountryFlag, @NonNull RoundedImageView ivGoogle,
      @NonNull AppCompatImageView ivLogo, @NonNull NestedScrollView main,
      @NonNull RoundedImageView tvApple, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvCountryName,
      @NonNull RoundedImageView tvFacebook, @NonNull AppCompatTextView tvOrContinueWith,
      @NonNull AppCompatTextView tvTermCondition,
      @NonNull AppCompatTextView tvTheFastestAndMostReliableVPN, @NonNull View vLeft,
      @NonNull View vRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbTermCondition = cbTermCondition;
    this.constCountryCodePicker = constCountryCodePicker;
    this.constPhoneNumber = constPhoneNumber;
    this.etMobileNo = etMobileNo;
    this.etReferralCode = etReferralCode;
    this.ivBg = ivBg;
    this.ivCountryFlag = ivCountryFlag;
    this.ivGoogle = ivGoogle;
    this.ivLogo = ivLogo;
    this.main = main;
    this.tvApple = tvApple;
    this.tvContinue = tvContinue;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
    this.tvFacebook = tvFacebook;
    this.tvOrContinueWith = tvOrContinueWith;
    this.tvTermCondition = tvTermCondition;
    this.tvTheFastestAndMostReliableVPN = tvTheFastestAndMostReliableVPN;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view that was passed to bind, typed as NestedScrollView rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because inflate with attach true returns the parent, not
    // the layout root that bind must receive. Passing parent still builds layout params for it. If
    // attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with id still
    // holding the identifier being searched. The checks run top to bottom, so if both etMobileNo
    // and tvContinue are absent, only etMobileNo is reported.
    missingId: {
      id = R.id.cbTermCondition;
      AppCompatCheckBox cbTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermCondition == null) {
        break missingId;
      }

      id = R.id.constCountryCodePicker;
      ConstraintLayout constCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (constCountryCodePicker == null) {
        break missingId;
      }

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

      id = R.id.etReferralCode;
      AppCompatEditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      RoundedImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      RoundedImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // main is the root itself, not a child, so it is obtained by casting rather than by a child
      // lookup, and no null check is needed for it.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.tvApple;
      RoundedImageView tvApple = ViewBindings.findChildViewById(rootView, id);
      if (tvApple == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      RoundedImageView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvOrContinueWith;
      AppCompatTextView tvOrContinueWith = ViewBindings.findChildViewById(rootView, id);
      if (tvOrContinueWith == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      AppCompatTextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tvTheFastestAndMostReliableVPN;
      AppCompatTextView tvTheFastestAndMostReliableVPN = ViewBindings.findChildViewById(rootView, id);
      if (tvTheFastestAndMostReliableVPN == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups succeeded, so every reference passed to the
      // constructor is non-null. The root is passed twice, as rootView and as main.
      return new ActivityLoginBinding((NestedScrollView) rootView, cbTermCondition,
          constCountryCodePicker, constPhoneNumber, etMobileNo, etReferralCode, ivBg,
          ivCountryFlag, ivGoogle, ivLogo, main, tvApple, tvContinue, tvCountryCode, tvCountryName,
          tvFacebook, tvOrContinueWith, tvTermCondition, tvTheFastestAndMostReliableVPN, vLeft,
          vRight, viewLine);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the missing
    // id in readable form, not as a number. For example, a missing tvApple gives "...:id/tvApple".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
