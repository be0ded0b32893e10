/*
 * Holds typed references to a notification_item row: an image view plus header, message and time
 * text views inside a ConstraintLayout root. The inflate overloads produce the view tree and hand
 * it to bind, which checks all four children by id and throws on the first missing one.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNotificationMsg;

  @NonNull
  public final TextView tvTime;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotification, @NonNull TextView tvHeader,
      @NonNull TextView tvNotificationMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.tvHeader = tvHeader;
    this.tvNotificationMsg = tvNotificationMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is deferred, so inflate returns this row's
    // root and not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id beforehand, so any break leaves id equal to the
    // failed view's id.
    missingId: {
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNotificationMsg;
      TextView tvNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views, which keeps every non-null
      // field filled.
      return new NotificationItemBinding((ConstraintLayout) rootView, ivNotification, tvHeader,
          tvNotificationMsg, tvTime);
    }
    // Resolves the id to its resource name for the message, for example the entry for tvTime if
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
