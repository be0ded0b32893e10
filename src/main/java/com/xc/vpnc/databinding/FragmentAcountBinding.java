/*
 * Wraps the account screen's inflated layout (R.layout.fragment_acount) so callers get typed,
 * non-null handles to its image, text rows and divider views instead of calling findViewById
 * themselves. Both inflate overloads funnel into bind, which looks up every required child ID in a
 * fixed order and builds the object only when all of them are found. If any ID is absent, bind
 * throws naming that ID, so a layout edit that drops or renames a view fails at binding time
 * rather than later. Instances are immutable and hold no state beyond the view references.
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

public final class FragmentAcountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the other fields it is not searched
   * for by ID but is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvGetHelp;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvReferEarn;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvSelectCountry;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final AppCompatTextView tvSpinWheel;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvTermsConditions;

  /**
   * The v-prefixed fields are held as plain View, so code needing a more specific type must cast
   * them itself.
   */
  @NonNull
  public final View vAboutUs;

  @NonNull
  public final View vLanguage;

  @NonNull
  public final View vLinePro;

  @NonNull
  public final View vLineRew;

  @NonNull
  public final View vLineSpin;

  @NonNull
  public final View vPrivacyPolicy;

  @NonNull
  public final View vReferEarn;

  @NonNull
  public final View vSettings;

  @NonNull
  public final View vSubscribe;

  @NonNull
  public final View vTermsConditions;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null; that is what makes every field safe to read without a null check.
   */
  private FragmentAcountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvAboutUs,
      @NonNull AppCompatTextView tvGetHelp, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvProfile,
      @NonNull AppCompatTextView tvReferEarn, @NonNull AppCompatTextView tvReward,
      @NonNull AppCompatTextView tvSelectCountry, @NonNull AppCompatTextView tvSettings,
      @NonNull AppCompatTextView tvSpinWheel, @NonNull AppCompatTextView tvSubscribe,
      @NonNull AppCompatTextView tvTermsConditions, @NonNull View vAboutUs,
      @NonNull View vLanguage, @NonNull View vLinePro, @NonNull View vLineRew,
      @NonNull View vLineSpin, @NonNull View vPrivacyPolicy, @NonNull View vReferEarn,
      @NonNull View vSettings, @NonNull View vSubscribe, @NonNull View vTermsConditions) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvAboutUs = tvAboutUs;
    this.tvGetHelp = tvGetHelp;
    this.tvLanguage = tvLanguage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvReferEarn = tvReferEarn;
    this.tvReward = tvReward;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSettings = tvSettings;
    this.tvSpinWheel = tvSpinWheel;
    this.tvSubscribe = tvSubscribe;
    this.tvTermsConditions = tvTermsConditions;
    this.vAboutUs = vAboutUs;
    this.vLanguage = vLanguage;
    this.vLinePro = vLinePro;
    this.vLineRew = vLineRew;
    this.vLineSpin = vLineSpin;
    this.vPrivacyPolicy = vPrivacyPolicy;
    this.vReferEarn = vReferEarn;
    this.vSettings = vSettings;
    this.vSubscribe = vSubscribe;
    this.vTermsConditions = vTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from a parent and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // always deferred to the addView below, so attachToParent true needs a non-null parent or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Checks IDs in the order they are listed and stops at the first that is missing, so only that
   * one is reported even if several are absent; views found before it are discarded.
   */
  @NonNull
  public static FragmentAcountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Every failed lookup jumps to the end of this labelled block with id still set to the ID just
    // tried, and the only normal exit is the return inside it.
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvGetHelp;
      AppCompatTextView tvGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelp == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvReferEarn;
      AppCompatTextView tvReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvReferEarn == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSelectCountry;
      AppCompatTextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvSpinWheel;
      AppCompatTextView tvSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinWheel == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      AppCompatTextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.vAboutUs;
      View vAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (vAboutUs == null) {
        break missingId;
      }

      id = R.id.vLanguage;
      View vLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vLanguage == null) {
        break missingId;
      }

      id = R.id.vLinePro;
      View vLinePro = ViewBindings.findChildViewById(rootView, id);
      if (vLinePro == null) {
        break missingId;
      }

      id = R.id.vLineRew;
      View vLineRew = ViewBindings.findChildViewById(rootView, id);
      if (vLineRew == null) {
        break missingId;
      }

      id = R.id.vLineSpin;
      View vLineSpin = ViewBindings.findChildViewById(rootView, id);
      if (vLineSpin == null) {
        break missingId;
      }

      id = R.id.vPrivacyPolicy;
      View vPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.vReferEarn;
      View vReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (vReferEarn == null) {
        break missingId;
      }

      id = R.id.vSettings;
      View vSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSettings == null) {
        break missingId;
      }

      id = R.id.vSubscribe;
      View vSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (vSubscribe == null) {
        break missingId;
      }

      id = R.id.vTermsConditions;
      View vTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (vTermsConditions == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type passes every lookup and then
      // fails here with a ClassCastException.
      return new FragmentAcountBinding((ConstraintLayout) rootView, ivBg, tvAboutUs, tvGetHelp,
          tvLanguage, tvPrivacyPolicy, tvProfile, tvReferEarn, tvReward, tvSelectCountry,
          tvSettings, tvSpinWheel, tvSubscribe, tvTermsConditions, vAboutUs, vLanguage, vLinePro,
          vLineRew, vLineSpin, vPrivacyPolicy, vReferEarn, vSettings, vSubscribe, vTermsConditions);
    }
    // Example: if tvLanguage is the first missing view, id still holds R.id.tvLanguage,
    // getResourceName turns it into a name ending in id/tvLanguage, and the message is "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
