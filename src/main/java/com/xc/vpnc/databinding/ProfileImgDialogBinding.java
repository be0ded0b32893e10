/*
 * Binds the four views of the profile_img_dialog layout: two image views and two text views under
 * a ConstraintLayout root. inflate creates the root and delegates to bind. bind checks each child
 * in a fixed order and throws on the first missing one, so callers never receive a binding with a
 * null field.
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

public final class ProfileImgDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCameraImg;

  @NonNull
  public final AppCompatImageView ivGalleryImg;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final AppCompatTextView tvGallery;

  /**
   * This is reached only from bind, after each of the four children has been found.
   */
  private ProfileImgDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCameraImg, @NonNull AppCompatImageView ivGalleryImg,
      @NonNull AppCompatTextView tvCamera, @NonNull AppCompatTextView tvGallery) {
    this.rootView = rootView;
    this.ivCameraImg = ivCameraImg;
    this.ivGalleryImg = ivGalleryImg;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's root as the return value. attachToParent true then
    // adds it to parent manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImgDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error code. id
    // at that point holds whichever lookup failed.
    missingId: {
      id = R.id.ivCameraImg;
      AppCompatImageView ivCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraImg == null) {
        break missingId;
      }

      id = R.id.ivGalleryImg;
      AppCompatImageView ivGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImg == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      AppCompatTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // The root itself is not checked by id. It is only cast, which throws ClassCastException if
      // it is not a ConstraintLayout.
      return new ProfileImgDialogBinding((ConstraintLayout) rootView, ivCameraImg, ivGalleryImg,
          tvCamera, tvGallery);
    }
    // getResourceName resolves the numeric id against the root's resources so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
