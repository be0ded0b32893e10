/*
 * Gives typed, non-null access to the views of the intro layout instead of repeated lookups. Each
 * inflate overload builds the tree from R.layout.activity_intro and passes its root to bind. A
 * caller may also call bind directly on a tree it already inflated. bind finds each required child
 * by id and builds the one instance; the fields are fixed from then on.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.xc.vpnc.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Same object as main; bind casts the given root to NestedScrollView, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 viewPagerIntro;

  private ActivityIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull NestedScrollView main,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvSkip,
      @NonNull ViewPager2 viewPagerIntro) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.main = main;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because LayoutInflater.inflate would then return the parent rather
    // than the new root that bind needs; passing parent still applies its layout params. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first null leaves id naming that view. A
    // layout without tvNext, for example, breaks with id = R.id.tvNext. Only the first missing
    // view in this order is ever reported.
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPagerIntro;
      ViewPager2 viewPagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      return new ActivityIntroBinding((NestedScrollView) rootView, dotsIndicator, main, tvNext,
          tvSkip, viewPagerIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
