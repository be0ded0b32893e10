/*
 * Gives typed access to a confirmation layout with a header, a title and two buttons under a
 * ConstraintLayout root. The inflate overloads inflate alert_confirmation_dialog and call bind.
 * bind looks up the four children in order and throws on the first one absent, so a returned
 * instance has no null field.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class AlertConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are AppCompatButton, while the header and title are plain TextView. bind assigns
   * each lookup to these types, so a layout view of another class fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvCancleBtn;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatButton tvOkBtn;

  @NonNull
  public final TextView tvTitle;

  private AlertConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tvCancleBtn, @NonNull TextView tvHeader,
      @NonNull AppCompatButton tvOkBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancleBtn = tvCancleBtn;
    this.tvHeader = tvHeader;
    this.tvOkBtn = tvOkBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the layout root for bind. A true flag
    // adds that root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.alert_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertConfirmationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the first missing view. If tvHeader
    // and tvTitle are both absent, tvHeader is reported.
    missingId: {
      id = R.id.tvCancleBtn;
      AppCompatButton tvCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleBtn == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOkBtn;
      AppCompatButton tvOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOkBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlertConfirmationDialogBinding((ConstraintLayout) rootView, tvCancleBtn, tvHeader,
          tvOkBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
