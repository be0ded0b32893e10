/*
 * Binds the custom_progress_dailog layout, a RelativeLayout root holding one ProgressBar, so
 * callers get the bar as a typed field. The inflate overloads feed the layout root to bind, which
 * throws if no view with the bar's ID exists below the root.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class CustomProgressDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pBarCustom;

  private CustomProgressDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pBarCustom) {
    this.rootView = rootView;
    this.pBarCustom = pBarCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so bind receives the layout root. When the flag is true
    // the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.custom_progress_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDailogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold pBarCustom when the block is left early.
    missingId: {
      id = R.id.pBarCustom;
      ProgressBar pBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (pBarCustom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when the bar
      // was found.
      return new CustomProgressDailogBinding((RelativeLayout) rootView, pBarCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
