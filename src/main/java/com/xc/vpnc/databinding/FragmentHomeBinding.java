/*
 * Wraps the home screen layout and hands out typed references to its views. Both inflate overloads
 * end in bind, which searches under the root for every required child by id. It then either builds
 * an instance holding all of them or throws, naming the first absent id. The constructor is
 * private and is called only from bind after every lookup returned non-null, so each public field
 * of an instance refers to a real view. Every reference is final and set once, so a binding
 * describes the view tree it was built from and is not refreshed if that tree changes later.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.xc.vpnc.R;

/**
 * The FragmentHomeBinding class binds the views declared in the fragment_home
 * layout and gives access to them. Binding fails with an exception if a required
 * view is missing from the layout.
 */
public final class FragmentHomeBinding implements ViewBinding {

  /**
   * This holds a reference to the root view of the fragment. It is set in the constructor
   * and used to provide access to the root view of fragment.
   */
  private final NestedScrollView rootView;

  /**
   * The animationView in the layout
   */
  public final LottieAnimationView animationView;

  /**
   * The constDownload in the layout
   */
  public final ConstraintLayout constDownload;

  /**
   * The constServer in the layout
   */
  public final ConstraintLayout constServer;

  /**
   * The constUnlockPremium in the layout
   */
  public final ConstraintLayout constUnlockPremium;

  /**
   * The constUpload in the layout
   */
  public final ConstraintLayout constUpload;

  /**
   * The constWifi in the layout
   */
  public final ConstraintLayout constWifi;

  /**
   * The cvFlag in the layout
   */
  public final CardView cvFlag;

  /**
   * The ivCountryFlag in the layout
   */
  public final AppCompatImageView ivCountryFlag;

  /**
   * The ivDownloadLogo in the layout
   */
  public final AppCompatImageView ivDownloadLogo;

  /**
   * The ivDro in the layout
   */
  public final AppCompatImageView ivDro;

  /**
   * The ivDropDown in the layout
   */
  public final AppCompatImageView ivDropDown;

  /**
   * The ivHomeMap in the layout
   */
  public final AppCompatImageView ivHomeMap;

  /**
   * The ivIcom in the layout
   */
  public final AppCompatImageView ivIcom;

  /**
   * The ivLogo in the layout
   */
  public final AppCompatImageView ivLogo;

  /**
   * The ivNotification in the layout
   */
  public final AppCompatImageView ivNotification;

  /**
   * The ivUploadLogo in the layout
   */
  public final AppCompatImageView ivUploadLogo;

  /**
   * The ivWifiLogo in the layout
   */
  public final AppCompatImageView ivWifiLogo;

  /**
   * The powerBtn in the layout
   */
  public final AppCompatImageView powerBtn;

  /**
   * The tount in the layout
   */
  public final AppCompatTextView tount;

  /**
   * The tvCount in the layout
   */
  public final AppCompatTextView tvCount;

  /**
   * The tvCountryName in the layout
   */
  public final AppCompatTextView tvCountryName;

  /**
   * The tvDownload in the layout
   */
  public final AppCompatTextView tvDownload;

  /**
   * The tvDownloadMbps in the layout
   */
  public final AppCompatTextView tvDownloadMbps;

  /**
   * The tvDownloadMbpsValue in the layout
   */
  public final AppCompatTextView tvDownloadMbpsValue;

  /**
   * The tvPing in the layout
   */
  public final AppCompatTextView tvPing;

  /**
   * The tvStatus in the layout
   */
  public final AppCompatTextView tvStatus;

  /**
   * The tvUpload in the layout
   */
  public final AppCompatTextView tvUpload;

  /**
   * The tvUploadMbps in the layout
   */
  public final AppCompatTextView tvUploadMbps;

  /**
   * The tvUploadMbpsValue in the layout
   */
  public final AppCompatTextView tvUploadMbpsValue;

  /**
   * The tvWifi in the layout
   */
  public final AppCompatTextView tvWifi;

  /**
   * The tvWifiStatus in the layout
   */
  public final AppCompatTextView tvWifiStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; adding a view here means adding a matching field, a lookup in bind and an argument in
   * bind's return.
   */
  private FragmentHomeBinding(@NonNull final NestedScrollView rootView,
      @NonNull final LottieAnimationView animationView,
      @NonNull final ConstraintLayout constDownload,
      @NonNull final ConstraintLayout constServer,
      @NonNull final ConstraintLayout constUnlockPremium,
      @NonNull final ConstraintLayout constUpload, @NonNull final ConstraintLayout constWifi,
      @NonNull final CardView cvFlag, @NonNull final AppCompatImageView ivCountryFlag,
      @NonNull final AppCompatImageView ivDownloadLogo,
      @NonNull final AppCompatImageView ivDro, @NonNull final AppCompatImageView ivDropDown,
      @NonNull final AppCompatImageView ivHomeMap, @NonNull final AppCompatImageView ivIcom,
      @NonNull final AppCompatImageView ivLogo, @NonNull final AppCompatImageView ivNotification,
      @NonNull final AppCompatImageView ivUploadLogo, @NonNull final AppCompatImageView ivWifiLogo,
      @NonNull final AppCompatImageView powerBtn, @NonNull final AppCompatTextView tount,
      @NonNull final AppCompatTextView tvCount, @NonNull final AppCompatTextView tvCountryName,
      @NonNull final AppCompatTextView tvDownload, @NonNull final AppCompatTextView tvDownloadMbps,
      @NonNull final AppCompatTextView tvDownloadMbpsValue, @NonNull final AppCompatTextView tvPing,
      @NonNull final AppCompatTextView tvStatus, @NonNull final AppCompatTextView tvUpload,
      @NonNull final AppCompatTextView tvUploadMbps,
      @NonNull final AppCompatTextView tvUploadMbpsValue, @NonNull final AppCompatTextView tvWifi,
      @NonNull final AppCompatTextView tvWifiStatus) {
    // Plain assignments with no checks of their own; the non-null guarantee for each field rests
    // on the lookups in bind, not on the annotations here.
    this.rootView = rootView;
    this.animationView = animationView;
    this.constDownload = constDownload;
    this.constServer = constServer;
    this.constUnlockPremium = constUnlockPremium;
    this.constUpload = constUpload;
    this.constWifi = constWifi;
    this.cvFlag = cvFlag;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDownloadLogo = ivDownloadLogo;
    this.ivDro = ivDro;
    this.ivDropDown = ivDropDown;
    this.ivHomeMap = ivHomeMap;
    this.ivIcom = ivIcom;
    this.ivLogo = ivLogo;
    this.ivNotification = ivNotification;
    this.ivUploadLogo = ivUploadLogo;
    this.ivWifiLogo = ivWifiLogo;
    this.powerBtn = powerBtn;
    this.tount = tount;
    this.tvCount = tvCount;
    this.tvCountryName = tvCountryName;
    this.tvDownload = tvDownload;
    this.tvDownloadMbps = tvDownloadMbps;
    this.tvDownloadMbpsValue = tvDownloadMbpsValue;
    this.tvPing = tvPing;
    this.tvStatus = tvStatus;
    this.tvUpload = tvUpload;
    this.tvUploadMbps = tvUploadMbps;
    this.tvUploadMbpsValue = tvUploadMbpsValue;
    this.tvWifi = tvWifi;
    this.tvWifiStatus = tvWifiStatus;
  }

  /**
   * Implements the ViewBinding contract, narrowing the return type to the scroll container so
   * callers get it without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a new inflation.
    return rootView;
  }

  /**
   * Convenience form for callers that attach the view themselves, for example a fragment returning
   * it from its view-creation callback.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing a null parent means the layout root gets no layout parameters from a parent, and
    // attachToParent is false, so no addView is attempted.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used both to build layout parameters for the root and, when attachToParent is
   * true, as the container; a true flag with a null parent fails at the addView call.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than the layout's own root, and bind needs that root. A non-null parent still
    // shapes the root's layout parameters.
    final View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // keeping the returned root pointing at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only once the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout. The root must be a NestedScrollView, or
   * the cast in the return statement throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the error code
    // below it. The id variable then still holds the id whose lookup came back null.
    missingId: {
      // id is reassigned before each lookup so that, whichever check breaks out, the exception
      // reports exactly that view. If both animationView and tvPing were absent, only
      // animationView would be named, since it is checked first.
      id = R.id.animationView;
      // Returns null when no view under the root carries this id. The result is assigned straight
      // to the declared type, so a view with the right id but an incompatible class fails with a
      // cast error rather than a missing-view error.
      final LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        // Leaves the labelled block, skipping every later lookup and the constructor call.
        break missingId;
      }

      id = R.id.constDownload;
      final ConstraintLayout constDownload = ViewBindings.findChildViewById(rootView, id);
      if (constDownload == null) {
        break missingId;
      }

      id = R.id.constServer;
      final ConstraintLayout constServer = ViewBindings.findChildViewById(rootView, id);
      if (constServer == null) {
        break missingId;
      }

      id = R.id.constUnlockPremium;
      final ConstraintLayout constUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (constUnlockPremium == null) {
        break missingId;
      }

      id = R.id.constUpload;
      final ConstraintLayout constUpload = ViewBindings.findChildViewById(rootView, id);
      if (constUpload == null) {
        break missingId;
      }

      id = R.id.constWifi;
      final ConstraintLayout constWifi = ViewBindings.findChildViewById(rootView, id);
      if (constWifi == null) {
        break missingId;
      }

      id = R.id.cvFlag;
      final CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      final AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivDownloadLogo;
      final AppCompatImageView ivDownloadLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadLogo == null) {
        break missingId;
      }

      id = R.id.ivDro;
      final AppCompatImageView ivDro = ViewBindings.findChildViewById(rootView, id);
      if (ivDro == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      final AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivHomeMap;
      final AppCompatImageView ivHomeMap = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMap == null) {
        break missingId;
      }

      id = R.id.ivIcom;
      final AppCompatImageView ivIcom = ViewBindings.findChildViewById(rootView, id);
      if (ivIcom == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      final AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      final AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivUploadLogo;
      final AppCompatImageView ivUploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadLogo == null) {
        break missingId;
      }

      id = R.id.ivWifiLogo;
      final AppCompatImageView ivWifiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiLogo == null) {
        break missingId;
      }

      id = R.id.powerBtn;
      final AppCompatImageView powerBtn = ViewBindings.findChildViewById(rootView, id);
      if (powerBtn == null) {
        break missingId;
      }

      // The lookups run in a fixed alphabetical order by field name, and that order alone decides
      // which id appears in the message when several views are absent.
      id = R.id.tount;
      final AppCompatTextView tount = ViewBindings.findChildViewById(rootView, id);
      if (tount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      final AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      final AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      final AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadMbps;
      final AppCompatTextView tvDownloadMbps = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMbps == null) {
        break missingId;
      }

      id = R.id.tvDownloadMbpsValue;
      final AppCompatTextView tvDownloadMbpsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMbpsValue == null) {
        break missingId;
      }

      id = R.id.tvPing;
      final AppCompatTextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      final AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      final AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadMbps;
      final AppCompatTextView tvUploadMbps = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMbps == null) {
        break missingId;
      }

      id = R.id.tvUploadMbpsValue;
      final AppCompatTextView tvUploadMbpsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMbpsValue == null) {
        break missingId;
      }

      id = R.id.tvWifi;
      final AppCompatTextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all of the checks passed.
      id = R.id.tvWifiStatus;
      final AppCompatTextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // The only normal exit from bind. Its argument order must match the constructor's parameter
      // order, because several neighbouring parameters share a type and would still compile if
      // swapped.
      return new FragmentHomeBinding((NestedScrollView) rootView, animationView, constDownload,
          constServer, constUnlockPremium, constUpload, constWifi, cvFlag, ivCountryFlag,
          ivDownloadLogo, ivDro, ivDropDown, ivHomeMap, ivIcom, ivLogo, ivNotification,
          ivUploadLogo, ivWifiLogo, powerBtn, tount, tvCount, tvCountryName, tvDownload,
          tvDownloadMbps, tvDownloadMbpsValue, tvPing, tvStatus, tvUpload, tvUploadMbps,
          tvUploadMbpsValue, tvWifi, tvWifiStatus);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing tvPing
    // yields a message ending in id/tvPing. If the id itself is unknown to the resources,
    // getResourceName throws Resources.NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so a layout that
    // lacks a required view fails on the first bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
