/*
 * Provides typed access to the server_list_view layout, whose root is a ConstraintLayout holding
 * card views, image and text views, nested constraint layouts and a RecyclerView. The inflate
 * overloads create the root and pass it to bind. bind searches for ten children by id in a fixed
 * order, breaking to a shared error path on the first one absent. One further field,
 * serverItemLayout, is the root itself and is never searched for. Only a fully populated binding
 * is returned.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class ServerListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStreaming;

  @NonNull
  public final ConstraintLayout constServer;

  @NonNull
  public final AppCompatTextView countryTv;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivSelectCountry;

  /**
   * This RecyclerView is only found and held here. Its adapter and layout manager must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvStreamingPlatform;

  /**
   * This field holds the same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout serverItemLayout;

  @NonNull
  public final CardView streamingCard;

  @NonNull
  public final AppCompatTextView tvStreamingPlatformTxt;

  /**
   * The constructor is private. Its twelve arguments arrive from bind already checked, and
   * rootView and serverItemLayout are the same instance.
   */
  private ServerListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStreaming, @NonNull ConstraintLayout constServer,
      @NonNull AppCompatTextView countryTv, @NonNull CardView cvFlag,
      @NonNull AppCompatImageView iconImg, @NonNull AppCompatImageView ivDropDown,
      @NonNull AppCompatImageView ivSelectCountry, @NonNull RecyclerView rvStreamingPlatform,
      @NonNull ConstraintLayout serverItemLayout, @NonNull CardView streamingCard,
      @NonNull AppCompatTextView tvStreamingPlatformTxt) {
    this.rootView = rootView;
    this.clStreaming = clStreaming;
    this.constServer = constServer;
    this.countryTv = countryTv;
    this.cvFlag = cvFlag;
    this.iconImg = iconImg;
    this.ivDropDown = ivDropDown;
    this.ivSelectCountry = ivSelectCountry;
    this.rvStreamingPlatform = rvStreamingPlatform;
    this.serverItemLayout = serverItemLayout;
    this.streamingCard = streamingCard;
    this.tvStreamingPlatformTxt = tvStreamingPlatformTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root instead of parent. When
    // attachToParent is true, the explicit addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.server_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns id, so when the block breaks, id names the view that was missing.
    // For example, if clStreaming and constServer exist but countryTv does not, the exception
    // reports R.id.countryTv's resource name, and the later seven lookups never run.
    missingId: {
      id = R.id.clStreaming;
      ConstraintLayout clStreaming = ViewBindings.findChildViewById(rootView, id);
      if (clStreaming == null) {
        break missingId;
      }

      id = R.id.constServer;
      ConstraintLayout constServer = ViewBindings.findChildViewById(rootView, id);
      if (constServer == null) {
        break missingId;
      }

      id = R.id.countryTv;
      AppCompatTextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.cvFlag;
      CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      id = R.id.iconImg;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivSelectCountry;
      AppCompatImageView ivSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCountry == null) {
        break missingId;
      }

      id = R.id.rvStreamingPlatform;
      RecyclerView rvStreamingPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvStreamingPlatform == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, rather than searched for. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the first eight lookups
      // have succeeded.
      ConstraintLayout serverItemLayout = (ConstraintLayout) rootView;

      id = R.id.streamingCard;
      CardView streamingCard = ViewBindings.findChildViewById(rootView, id);
      if (streamingCard == null) {
        break missingId;
      }

      id = R.id.tvStreamingPlatformTxt;
      AppCompatTextView tvStreamingPlatformTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamingPlatformTxt == null) {
        break missingId;
      }

      return new ServerListViewBinding((ConstraintLayout) rootView, clStreaming, constServer,
          countryTv, cvFlag, iconImg, ivDropDown, ivSelectCountry, rvStreamingPlatform,
          serverItemLayout, streamingCard, tvStreamingPlatformTxt);
    }
    // This is reached only through a break. getResourceName turns the stored id into its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
