/*
 * Binds the activity_spin_wheel layout, whose root is a NestedScrollView, to typed fields for a
 * LuckySpinnerView, the card around it, three images, four texts and a Guideline. Both inflate
 * overloads end in bind. bind resolves the children in a fixed order and builds the binding only
 * when all of them are present. Otherwise it throws NullPointerException naming the first absent
 * ID. The root view fills two fields: rootView, which getRoot returns, and activityMain, which
 * callers can use.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;
import com.xc.vpnc.utils.spinWheel.LuckySpinnerView;

public final class ActivitySpinWheelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView activityMain;

  @NonNull
  public final CardView cvLuckySpinnerView;

  /**
   * Bound like any visible child, so a layout without this Guideline makes bind throw just as a
   * missing widget would.
   */
  @NonNull
  public final Guideline guideLine40;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivBackground2;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The lookup's generic result is assigned to this type. A view with this ID that is not a
   * LuckySpinnerView or a subclass therefore fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final LuckySpinnerView luckySpinnerView;

  @NonNull
  public final AppCompatTextView play;

  @NonNull
  public final AppCompatTextView tvOfferAndDiscount;

  @NonNull
  public final AppCompatTextView tvOfferAndDiscountText;

  @NonNull
  public final AppCompatTextView tvPlayAndWin;

  private ActivitySpinWheelBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView activityMain, @NonNull CardView cvLuckySpinnerView,
      @NonNull Guideline guideLine40, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivBackground2, @NonNull AppCompatImageView ivClose,
      @NonNull LuckySpinnerView luckySpinnerView, @NonNull AppCompatTextView play,
      @NonNull AppCompatTextView tvOfferAndDiscount, @NonNull AppCompatTextView tvOfferAndDiscountText,
      @NonNull AppCompatTextView tvPlayAndWin) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.cvLuckySpinnerView = cvLuckySpinnerView;
    this.guideLine40 = guideLine40;
    this.ivBackground = ivBackground;
    this.ivBackground2 = ivBackground2;
    this.ivClose = ivClose;
    this.luckySpinnerView = luckySpinnerView;
    this.play = play;
    this.tvOfferAndDiscount = tvOfferAndDiscount;
    this.tvOfferAndDiscountText = tvOfferAndDiscountText;
    this.tvPlayAndWin = tvPlayAndWin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root that bind expects.
    // Attaching happens separately below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any child ID is checked.
      NestedScrollView activityMain = (NestedScrollView) rootView;

      // cv_lucky_spinner_view and lucky_spinner_view are separate IDs. The card is checked first,
      // so if both were absent the card's ID is the one reported.
      id = R.id.cv_lucky_spinner_view;
      CardView cvLuckySpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (cvLuckySpinnerView == null) {
        break missingId;
      }

      id = R.id.guideLine40;
      Guideline guideLine40 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackground2;
      AppCompatImageView ivBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lucky_spinner_view;
      LuckySpinnerView luckySpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (luckySpinnerView == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatTextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tvOfferAndDiscount;
      AppCompatTextView tvOfferAndDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAndDiscount == null) {
        break missingId;
      }

      id = R.id.tvOfferAndDiscountText;
      AppCompatTextView tvOfferAndDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAndDiscountText == null) {
        break missingId;
      }

      id = R.id.tvPlayAndWin;
      AppCompatTextView tvPlayAndWin = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAndWin == null) {
        break missingId;
      }

      // The arguments must keep the constructor's order. The four AppCompatTextView parameters
      // share a type, so a swap among them would compile without error.
      return new ActivitySpinWheelBinding((NestedScrollView) rootView, activityMain,
          cvLuckySpinnerView, guideLine40, ivBackground, ivBackground2, ivClose, luckySpinnerView,
          play, tvOfferAndDiscount, tvOfferAndDiscountText, tvPlayAndWin);
    }
    // id still holds the ID of the failed lookup. getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
