/*
 * Gives typed access to the six child views of the success_dialog layout, under a ConstraintLayout
 * root. Both inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind
 * looks up two image views and four text views in a fixed order and throws on the first one not
 * found. Any returned binding therefore has all six fields non-null.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancle;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvMsgForDisconnect;

  @NonNull
  public final AppCompatTextView tvMsgTitile;

  @NonNull
  public final AppCompatTextView tvMsgTitileForDisconnect;

  /**
   * The constructor is private and is called only by bind once all six lookups have succeeded.
   */
  private SuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancle, @NonNull AppCompatImageView ivSuccess,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvMsgForDisconnect,
      @NonNull AppCompatTextView tvMsgTitile,
      @NonNull AppCompatTextView tvMsgTitileForDisconnect) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.ivSuccess = ivSuccess;
    this.tvMsg = tvMsg;
    this.tvMsgForDisconnect = tvMsgForDisconnect;
    this.tvMsgTitile = tvMsgTitile;
    this.tvMsgTitileForDisconnect = tvMsgTitileForDisconnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog's own root, which bind needs. The optional
    // attach is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the missing view. For
    // example, if ivCancle and ivSuccess are found but tvMsg is not, the message names R.id.tvMsg,
    // and the remaining three lookups are skipped.
    missingId: {
      id = R.id.ivCancle;
      AppCompatImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgForDisconnect;
      AppCompatTextView tvMsgForDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgForDisconnect == null) {
        break missingId;
      }

      id = R.id.tvMsgTitile;
      AppCompatTextView tvMsgTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitile == null) {
        break missingId;
      }

      id = R.id.tvMsgTitileForDisconnect;
      AppCompatTextView tvMsgTitileForDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitileForDisconnect == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six children were found.
      return new SuccessDialogBinding((ConstraintLayout) rootView, ivCancle, ivSuccess, tvMsg,
          tvMsgForDisconnect, tvMsgTitile, tvMsgTitileForDisconnect);
    }
    // This runs only after a break. It resolves the integer id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
