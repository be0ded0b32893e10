/*
 * Maps the activity_get_help layout, whose root is a NestedScrollView, onto typed fields for its
 * header, contact rows, icons and divider lines. inflate creates the tree and hands it to bind.
 * bind resolves each child by id in a set order and builds the binding only when all fourteen
 * children are present. The first absent id ends the lookups and is reported by name in a
 * NullPointerException.
 */
package com.xc.vpnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xc.vpnc.R;

public final class ActivityGetHelpBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a NestedScrollView, so getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivEmail;

  /**
   * Filled by casting the root in bind, so it is the same object as rootView rather than a child.
   */
  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopLine;

  private ActivityGetHelpBinding(@NonNull NestedScrollView rootView, @NonNull TextView headerTxt,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCall, @NonNull ImageView ivEmail,
      @NonNull NestedScrollView main, @NonNull TextView tvContact, @NonNull TextView tvContactEmail,
      @NonNull TextView tvDesc, @NonNull TextView tvEmail, @NonNull TextView tvFaq,
      @NonNull AppCompatTextView tvHeader, @NonNull TextView tvPhone, @NonNull View vLine,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.headerTxt = headerTxt;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivEmail = ivEmail;
    this.main = main;
    this.tvContact = tvContact;
    this.tvContactEmail = tvContactEmail;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvFaq = tvFaq;
    this.tvHeader = tvHeader;
    this.tvPhone = tvPhone;
    this.vLine = vLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached on purpose. Attaching by hand afterwards lets bind receive the new root
    // itself, whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_get_help, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, then searches below rootView. A null result breaks out of
    // the block with id naming that view, and later views are not searched. For example, if tvFaq
    // is absent, the error names tvFaq.
    missingId: {
      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after the four
      // earlier lookups succeeded.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // field and is the same object as main.
      return new ActivityGetHelpBinding((NestedScrollView) rootView, headerTxt, ivBack, ivCall,
          ivEmail, main, tvContact, tvContactEmail, tvDesc, tvEmail, tvFaq, tvHeader, tvPhone, vLine,
          vTopLine);
    }
    // Runs only after a break. getResourceName converts the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
