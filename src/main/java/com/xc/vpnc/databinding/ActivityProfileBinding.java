/*
 * Wraps the profile screen's inflated layout in typed references to its child views, so callers
 * use fields instead of repeated findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up eighteen required children by id in a fixed order and
 * throws if any is absent, so a returned binding always has every field set. The root must be a
 * NestedScrollView: it is exposed through getRoot and through the main field, which are the same
 * object.
 */
package com.xc.vpnc.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xc.vpnc.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Top of the view tree handed to bind; getRoot returns it, and main points to this same object
   * rather than to a separate descendant.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constEmailId;

  @NonNull
  public final ConstraintLayout constPhoneNumber;

  @NonNull
  public final AppCompatTextView etEmailId;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChangePic;

  @NonNull
  public final AppCompatImageView ivEditMobile;

  @NonNull
  public final AppCompatImageView ivEmailId;

  @NonNull
  public final RoundedImageView ivProfileImg;

  /**
   * Not found by id: bind casts the root itself into this field, so changing the layout's root
   * type requires changing this type and rootView together.
   */
  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvEditProfile;

  /**
   * Declared as AppCompatEditText rather than a text view, so the layout must put an editable view
   * at this id or the cast in bind fails.
   */
  @NonNull
  public final AppCompatEditText tvFirstName;

  @NonNull
  public final AppCompatTextView tvFirstNameTitle;

  @NonNull
  public final AppCompatEditText tvLastName;

  @NonNull
  public final AppCompatTextView tvLastNameTitle;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * already non-null; nothing is searched here.
   */
  private ActivityProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constEmailId, @NonNull ConstraintLayout constPhoneNumber,
      @NonNull AppCompatTextView etEmailId, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivChangePic, @NonNull AppCompatImageView ivEditMobile,
      @NonNull AppCompatImageView ivEmailId, @NonNull RoundedImageView ivProfileImg,
      @NonNull NestedScrollView main, @NonNull AppCompatTextView tvCountryCode,
      @NonNull AppCompatTextView tvEditProfile, @NonNull AppCompatEditText tvFirstName,
      @NonNull AppCompatTextView tvFirstNameTitle, @NonNull AppCompatEditText tvLastName,
      @NonNull AppCompatTextView tvLastNameTitle, @NonNull AppCompatTextView tvMobileNo,
      @NonNull AppCompatTextView tvSave, @NonNull View vTopLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constEmailId = constEmailId;
    this.constPhoneNumber = constPhoneNumber;
    this.etEmailId = etEmailId;
    this.ivBack = ivBack;
    this.ivChangePic = ivChangePic;
    this.ivEditMobile = ivEditMobile;
    this.ivEmailId = ivEmailId;
    this.ivProfileImg = ivProfileImg;
    this.main = main;
    this.tvCountryCode = tvCountryCode;
    this.tvEditProfile = tvEditProfile;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameTitle = tvFirstNameTitle;
    this.tvLastName = tvLastName;
    this.tvLastNameTitle = tvLastNameTitle;
    this.tvMobileNo = tvMobileNo;
    this.tvSave = tvSave;
    this.vTopLine = vTopLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // and bind would search the wrong tree; passing parent still lets the inflater build layout
    // params that suit it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in declaration order and stops at the first one that cannot be found;
   * views found before that point are discarded.
   */
  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup, so after a break it still holds the id that failed. For
    // example, if constEmailId is found but constPhoneNumber is not, the break leaves id equal to
    // R.id.constPhoneNumber, and the exception below reports that name.
    missingId: {
      id = R.id.constEmailId;
      // The result is cast to the declared type on assignment, so a view of another class at this
      // id throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout constEmailId = ViewBindings.findChildViewById(rootView, id);
      if (constEmailId == null) {
        break missingId;
      }

      id = R.id.constPhoneNumber;
      ConstraintLayout constPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (constPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      AppCompatTextView etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangePic;
      AppCompatImageView ivChangePic = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePic == null) {
        break missingId;
      }

      id = R.id.ivEditMobile;
      AppCompatImageView ivEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobile == null) {
        break missingId;
      }

      id = R.id.ivEmailId;
      AppCompatImageView ivEmailId = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailId == null) {
        break missingId;
      }

      id = R.id.ivProfileImg;
      RoundedImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      // No lookup and no id update: a root that is not a NestedScrollView throws
      // ClassCastException here, after the first eight lookups have already succeeded.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      AppCompatTextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      AppCompatEditText tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFirstNameTitle;
      AppCompatTextView tvFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      AppCompatEditText tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLastNameTitle;
      AppCompatTextView tvLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameTitle == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      AppCompatTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast of rootView repeats the
      // one already made for main.
      return new ActivityProfileBinding((NestedScrollView) rootView, constEmailId,
          constPhoneNumber, etEmailId, ivBack, ivChangePic, ivEditMobile, ivEmailId, ivProfileImg,
          main, tvCountryCode, tvEditProfile, tvFirstName, tvFirstNameTitle, tvLastName,
          tvLastNameTitle, tvMobileNo, tvSave, vTopLine, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
