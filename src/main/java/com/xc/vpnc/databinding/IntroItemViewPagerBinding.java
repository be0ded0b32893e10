/*
 * Wraps the intro_item_view_pager layout, giving typed access to its logo image, title and
 * description views. Inflation and direct binding both pass through bind, which resolves the three
 * children in a fixed order and throws on the first one it cannot find.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class IntroItemViewPagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivIntroLogo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private IntroItemViewPagerBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivIntroLogo, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIntroLogo = ivIntroLogo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The view is added afterwards, so bind always
    // receives the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroItemViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, a layout lacking tvDesc reports tvDesc even though ivIntroLogo was
    // found.
    missingId: {
      id = R.id.ivIntroLogo;
      AppCompatImageView ivIntroLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroLogo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any root view type in the layout is
      // accepted.
      return new IntroItemViewPagerBinding(rootView, ivIntroLogo, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
