/*
 * Binds the dialog_welcome layout, exposing its logo, welcome and prompt texts, sign-in button and
 * close control as final fields. The inflate overloads create the view tree and hand it to bind,
 * which checks each required ID in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first missing ID. The constructor is private, so a
 * binding only exists once every lookup has succeeded.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class DialogWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyAMemberTextView;

  /**
   * Typed as plain View rather than TextView, so callers get only View methods here without a
   * cast.
   */
  @NonNull
  public final View closeButton;

  /**
   * Refers to the same object as the root view, not to a separate child; see bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView selectACardTextView;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView welcomeTextView;

  private DialogWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyAMemberTextView, @NonNull View closeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView logoImageView,
      @NonNull TextView selectACardTextView, @NonNull TextView signInButton,
      @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.alreadyAMemberTextView = alreadyAMemberTextView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.logoImageView = logoImageView;
    this.selectACardTextView = selectACardTextView;
    this.signInButton = signInButton;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and never attaches; with attachToParent
    // true the view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first absent ID, so if both close_button and
    // sign_in_button were missing, only close_button would be named in the exception.
    missingId: {
      id = R.id.already_a_member_text_view;
      TextView alreadyAMemberTextView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAMemberTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is reused as contentLayout, and this cast throws ClassCastException before any
      // later lookup runs if the layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.select_a_card_text_view;
      TextView selectACardTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectACardTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.welcome_text_view;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      return new DialogWelcomeBinding((ConstraintLayout) rootView, alreadyAMemberTextView,
          closeButton, contentLayout, logoImageView, selectACardTextView, signInButton,
          welcomeTextView);
    }
    // getResourceName returns the package:type/entry form of the failing ID, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
