/*
 * Binds the streaming_platform_item layout: a ConstraintLayout root with a ShapeableImageView and
 * a text view. inflate produces the root and passes it to bind. bind looks up the two children in
 * order and throws naming the first one absent.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.xc.vpnc.R;

public final class StreamingPlatformItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView tvPlatformImage;

  @NonNull
  public final AppCompatTextView tvPlatformName;

  private StreamingPlatformItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView tvPlatformImage, @NonNull AppCompatTextView tvPlatformName) {
    this.rootView = rootView;
    this.tvPlatformImage = tvPlatformImage;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingPlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root. attachToParent true adds it to parent by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.streaming_platform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamingPlatformItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it naming the view that was missing. If
    // tvPlatformImage is absent, tvPlatformName is never searched for.
    missingId: {
      id = R.id.tvPlatformImage;
      ShapeableImageView tvPlatformImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformImage == null) {
        break missingId;
      }

      id = R.id.tvPlatformName;
      AppCompatTextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // The root is cast, not looked up, and throws ClassCastException if it is not a
      // ConstraintLayout.
      return new StreamingPlatformItemBinding((ConstraintLayout) rootView, tvPlatformImage,
          tvPlatformName);
    }
    // This converts the id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
