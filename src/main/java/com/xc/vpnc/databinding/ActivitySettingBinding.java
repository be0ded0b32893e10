/*
 * Wraps the activity_setting layout in an object whose final fields hold its back icon,
 * notification checkbox, text rows and divider views. A caller gets one from an inflate overload
 * or from bind. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by ID and stops at the first one it cannot find, so the private constructor runs only
 * after every view is found and each field is non-null. getRoot returns that same root view.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatCheckBox toggleNotifications;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNotifications;

  @NonNull
  public final AppCompatTextView tvRateApp;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final View vDeleteAccount;

  @NonNull
  public final View vLinePro;

  @NonNull
  public final View vLogout;

  @NonNull
  public final View vNotifications;

  @NonNull
  public final View vTopLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull AppCompatCheckBox toggleNotifications,
      @NonNull AppCompatTextView tvDeleteAccount, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvNotifications, @NonNull AppCompatTextView tvRateApp,
      @NonNull AppCompatTextView tvSettings, @NonNull View vDeleteAccount, @NonNull View vLinePro,
      @NonNull View vLogout, @NonNull View vNotifications, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.toggleNotifications = toggleNotifications;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogout = tvLogout;
    this.tvNotifications = tvNotifications;
    this.tvRateApp = tvRateApp;
    this.tvSettings = tvSettings;
    this.vDeleteAccount = vDeleteAccount;
    this.vLinePro = vLinePro;
    this.vLogout = vLogout;
    this.vNotifications = vNotifications;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root. Those params
    // come from whatever container the caller later adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so the call returns the layout's own root rather
    // than the parent, and bind needs that root. A non-null parent still supplies layout params.
    // When attachToParent is true the root is added by hand below, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first view not found. For example, if tvLogout and tvSettings are both absent,
    // tvLogout is reported because it is checked first.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any of
      // the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toggleNotifications;
      AppCompatCheckBox toggleNotifications = ViewBindings.findChildViewById(rootView, id);
      if (toggleNotifications == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      AppCompatTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      AppCompatTextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      AppCompatTextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.vDeleteAccount;
      View vDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteAccount == null) {
        break missingId;
      }

      id = R.id.vLinePro;
      View vLinePro = ViewBindings.findChildViewById(rootView, id);
      if (vLinePro == null) {
        break missingId;
      }

      id = R.id.vLogout;
      View vLogout = ViewBindings.findChildViewById(rootView, id);
      if (vLogout == null) {
        break missingId;
      }

      id = R.id.vNotifications;
      View vNotifications = ViewBindings.findChildViewById(rootView, id);
      if (vNotifications == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several parameters share the
      // AppCompatTextView or View type, so a swap here would still compile but put views in the
      // wrong fields.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, main,
          toggleNotifications, tvDeleteAccount, tvLogout, tvNotifications, tvRateApp, tvSettings,
          vDeleteAccount, vLinePro, vLogout, vNotifications, vTopLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
