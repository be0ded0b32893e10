/*
 * Binds the reward screen's layout, rooted at a NestedScrollView, to typed fields for thirteen
 * child views, including a RecyclerView for the points history. Each inflate overload builds the
 * tree and passes the root to bind, which searches for each child by id in a fixed order. The
 * first lookup that returns null stops the search and leads to an exception naming that id. Unlike
 * the other bindings, no field aliases the root, and the root's type is only checked after every
 * child has been found.
 */
package com.xc.vpnc.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class ActivityRewardBinding implements ViewBinding {
  /**
   * The NestedScrollView given to bind; getRoot returns it, and no other field refers to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnWatchVideo;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCoinIcon;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final RecyclerView rclViewPointsHistory;

  @NonNull
  public final AppCompatTextView textWatchVideo;

  /**
   * Typed as a plain TextView, so any TextView subclass at this id passes the cast in bind.
   */
  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvPointsCalculation;

  /**
   * Declared as an image view, so the layout must hold an AppCompatImageView at this id or bind's
   * cast fails.
   */
  @NonNull
  public final AppCompatImageView tvProfile;

  @NonNull
  public final AppCompatTextView tvRedeem;

  @NonNull
  public final AppCompatTextView tvSelectCountry;

  @NonNull
  public final AppCompatTextView tvTotalPoints;

  /**
   * Called only from bind once every lookup has produced a view, so all fields of a built binding
   * are non-null.
   */
  private ActivityRewardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnWatchVideo, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivCoinIcon, @NonNull AppCompatImageView ivNotification,
      @NonNull RecyclerView rclViewPointsHistory, @NonNull AppCompatTextView textWatchVideo,
      @NonNull TextView tvHistory, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvPointsCalculation, @NonNull AppCompatImageView tvProfile,
      @NonNull AppCompatTextView tvRedeem, @NonNull AppCompatTextView tvSelectCountry,
      @NonNull AppCompatTextView tvTotalPoints) {
    this.rootView = rootView;
    this.btnWatchVideo = btnWatchVideo;
    this.ivBg = ivBg;
    this.ivCoinIcon = ivCoinIcon;
    this.ivNotification = ivNotification;
    this.rclViewPointsHistory = rclViewPointsHistory;
    this.textWatchVideo = textWatchVideo;
    this.tvHistory = tvHistory;
    this.tvPoints = tvPoints;
    this.tvPointsCalculation = tvPointsCalculation;
    this.tvProfile = tvProfile;
    this.tvRedeem = tvRedeem;
    this.tvSelectCountry = tvSelectCountry;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so that bind sees its own root; attaching is done by hand, and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so when a lookup returns null and the block is left, id
    // identifies that view. For example, if the first six are found but tvHistory is not, id ends
    // as R.id.tvHistory.
    missingId: {
      id = R.id.btnWatchVideo;
      // The generic result is cast on assignment; a view of the wrong class at this id throws
      // ClassCastException instead of breaking out.
      AppCompatTextView btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.rclViewPointsHistory;
      RecyclerView rclViewPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rclViewPointsHistory == null) {
        break missingId;
      }

      id = R.id.textWatchVideo;
      AppCompatTextView textWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (textWatchVideo == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsCalculation;
      AppCompatTextView tvPointsCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCalculation == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      AppCompatImageView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      AppCompatTextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvSelectCountry;
      AppCompatTextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed, so a root that is not a
      // NestedScrollView fails late with ClassCastException rather than a missing-view error.
      return new ActivityRewardBinding((NestedScrollView) rootView, btnWatchVideo, ivBg, ivCoinIcon,
          ivNotification, rclViewPointsHistory, textWatchVideo, tvHistory, tvPoints,
          tvPointsCalculation, tvProfile, tvRedeem, tvSelectCountry, tvTotalPoints);
    }
    // The integer id is turned into its resource name so the message says which layout child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
