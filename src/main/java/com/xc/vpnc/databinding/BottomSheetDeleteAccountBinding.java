/*
 * Binds the bottom_sheet_delete_account layout: a toolbar background and title, a back image,
 * twelve reason radio buttons with their RadioGroup, an extra text field, a continue button and a
 * divider view. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * all nineteen children in a fixed order and builds the binding only when every one exists. The
 * first absent ID ends the search with a NullPointerException that names it. getRoot returns the
 * ConstraintLayout root.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.xc.vpnc.R;

public final class BottomSheetDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton continueBtn;

  /**
   * Bound like any other child. Nothing here reads or checks its text.
   */
  @NonNull
  public final AppCompatEditText etOtherReason;

  /**
   * The twelve reason buttons are bound as separate fields beside reasonsRadioGroup. bind checks
   * only that each one exists somewhere below the root, not that it sits inside that group.
   */
  @NonNull
  public final MaterialRadioButton reason1;

  @NonNull
  public final MaterialRadioButton reason10;

  @NonNull
  public final MaterialRadioButton reason11;

  @NonNull
  public final MaterialRadioButton reason12;

  @NonNull
  public final MaterialRadioButton reason2;

  @NonNull
  public final MaterialRadioButton reason3;

  @NonNull
  public final MaterialRadioButton reason4;

  @NonNull
  public final MaterialRadioButton reason5;

  @NonNull
  public final MaterialRadioButton reason6;

  @NonNull
  public final MaterialRadioButton reason7;

  @NonNull
  public final MaterialRadioButton reason8;

  @NonNull
  public final MaterialRadioButton reason9;

  /**
   * Bound after all twelve reason buttons. A missing group is therefore reported only when every
   * reason button was found.
   */
  @NonNull
  public final RadioGroup reasonsRadioGroup;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View vLine;

  /**
   * Parameters come in the same order as the lookups: reason1, reason10, reason11, reason12, then
   * reason2 through reason9. All twelve share one type, so passing them in plain numeric order
   * would compile but put views in the wrong fields.
   */
  private BottomSheetDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull AppCompatButton continueBtn,
      @NonNull AppCompatEditText etOtherReason, @NonNull MaterialRadioButton reason1,
      @NonNull MaterialRadioButton reason10, @NonNull MaterialRadioButton reason11,
      @NonNull MaterialRadioButton reason12, @NonNull MaterialRadioButton reason2,
      @NonNull MaterialRadioButton reason3, @NonNull MaterialRadioButton reason4,
      @NonNull MaterialRadioButton reason5, @NonNull MaterialRadioButton reason6,
      @NonNull MaterialRadioButton reason7, @NonNull MaterialRadioButton reason8,
      @NonNull MaterialRadioButton reason9, @NonNull RadioGroup reasonsRadioGroup,
      @NonNull View toolbarBackground, @NonNull TextView toolbarTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueBtn = continueBtn;
    this.etOtherReason = etOtherReason;
    this.reason1 = reason1;
    this.reason10 = reason10;
    this.reason11 = reason11;
    this.reason12 = reason12;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reason6 = reason6;
    this.reason7 = reason7;
    this.reason8 = reason8;
    this.reason9 = reason9;
    this.reasonsRadioGroup = reasonsRadioGroup;
    this.toolbarBackground = toolbarBackground;
    this.toolbarTitle = toolbarTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the layout root that bind expects,
    // while a non-null parent still supplies layout params. A true flag adds the root to parent by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id on the first view not
    // found. The order puts reason10 through reason12 ahead of reason2. If reason2 and reason10
    // were both missing, reason10 is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      AppCompatEditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches each direct child of the root and that child's
      // descendants, so a reason button is found however deeply it is nested, but never when it is
      // the root itself.
      id = R.id.reason1;
      MaterialRadioButton reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason10;
      MaterialRadioButton reason10 = ViewBindings.findChildViewById(rootView, id);
      if (reason10 == null) {
        break missingId;
      }

      id = R.id.reason11;
      MaterialRadioButton reason11 = ViewBindings.findChildViewById(rootView, id);
      if (reason11 == null) {
        break missingId;
      }

      id = R.id.reason12;
      MaterialRadioButton reason12 = ViewBindings.findChildViewById(rootView, id);
      if (reason12 == null) {
        break missingId;
      }

      id = R.id.reason2;
      MaterialRadioButton reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      MaterialRadioButton reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      MaterialRadioButton reason4 = ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason5;
      MaterialRadioButton reason5 = ViewBindings.findChildViewById(rootView, id);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.reason6;
      MaterialRadioButton reason6 = ViewBindings.findChildViewById(rootView, id);
      if (reason6 == null) {
        break missingId;
      }

      id = R.id.reason7;
      MaterialRadioButton reason7 = ViewBindings.findChildViewById(rootView, id);
      if (reason7 == null) {
        break missingId;
      }

      id = R.id.reason8;
      MaterialRadioButton reason8 = ViewBindings.findChildViewById(rootView, id);
      if (reason8 == null) {
        break missingId;
      }

      id = R.id.reason9;
      MaterialRadioButton reason9 = ViewBindings.findChildViewById(rootView, id);
      if (reason9 == null) {
        break missingId;
      }

      id = R.id.reasonsRadioGroup;
      RadioGroup reasonsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRadioGroup == null) {
        break missingId;
      }

      // toolbarBackground and vLine are plain View fields, so any view class with these IDs is
      // accepted without a cast failure.
      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The arguments must match the constructor's order, including the reason order 1, 10, 11,
      // 12, 2 to 9. A swap among same-typed arguments would compile silently.
      return new BottomSheetDeleteAccountBinding((ConstraintLayout) rootView, backButton, continueBtn,
          etOtherReason, reason1, reason10, reason11, reason12, reason2, reason3, reason4, reason5,
          reason6, reason7, reason8, reason9, reasonsRadioGroup, toolbarBackground, toolbarTitle,
          vLine);
    }
    // Converts the numeric ID held in id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
