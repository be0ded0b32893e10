/*
 * Binds the in_app_purchese_dialog layout to a holder exposing its ConstraintLayout root and its
 * single tvInAppPurchase text view. Both inflate overloads end in bind, which finds the child by
 * id and either builds the holder or throws an exception naming the missing id.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class InAppPurcheseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInAppPurchase;

  private InAppPurcheseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInAppPurchase) {
    this.rootView = rootView;
    this.tvInAppPurchase = tvInAppPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPurcheseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPurcheseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it. Attaching by hand
    // keeps the returned view as the layout's own root rather than the parent, which is what bind
    // expects. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.in_app_purchese_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppPurcheseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvInAppPurchase;
      TextView tvInAppPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvInAppPurchase == null) {
        break missingId;
      }

      return new InAppPurcheseDialogBinding((ConstraintLayout) rootView, tvInAppPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
