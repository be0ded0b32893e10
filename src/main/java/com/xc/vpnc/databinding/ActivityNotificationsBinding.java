/*
 * Binds the views of the activity_notifications layout to typed fields. inflate builds the tree
 * and calls bind, which finds the four required children by id and passes them to the private
 * constructor. The ConstraintLayout root is stored both as rootView, returned by getRoot, and as
 * main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivback;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final View vLine;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivback, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvNotification, @NonNull AppCompatTextView tvHeader,
      @NonNull View vLine) {
    // Reached only from bind, after all four lookups succeeded.
    this.rootView = rootView;
    this.ivback = ivback;
    this.main = main;
    this.rvNotification = rvNotification;
    this.tvHeader = tvHeader;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If several views are missing, the message names whichever comes first in this order,
    // starting with ivback.
    missingId: {
      id = R.id.ivback;
      AppCompatImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; a root of another type throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((ConstraintLayout) rootView, ivback, main,
          rvNotification, tvHeader, vLine);
    }
    // Reached only by a break; id then holds the failed lookup, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
