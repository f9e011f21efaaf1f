/*
 * Holds typed references to the views of the fragment_login_options layout and gives static
 * factories that inflate it or bind an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_login_options.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). Besides plain text
 * and image views, the layout holds a Facebook SDK LoginButton, a Google Play services
 * SignInButton, a ConstraintLayout next to a placeholder TextView for each of those two buttons, a
 * separator typed only as View, and a nested binding for an included loading view. All fields are
 * final and are set once by the constructor.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Abstract with a protected constructor, so instances come only through the static factories.
 */
public abstract class FragmentLoginOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyAMemberTextView;

  @NonNull
  public final TextView buttonAppleSignup;

  @NonNull
  public final TextView buttonEmailSignup;

  /**
   * Typed as the Facebook SDK button class, so callers can use that class's own API directly on
   * it.
   */
  @NonNull
  public final LoginButton buttonFacebookSignIn;

  @NonNull
  public final SignInButton buttonGoogleSignIn;

  @NonNull
  public final ConstraintLayout containerFb;

  @NonNull
  public final TextView containerFbPlaceholder;

  @NonNull
  public final ConstraintLayout containerGoogle;

  @NonNull
  public final TextView containerGooglePlaceholder;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView errorTextView;

  /**
   * A nested binding for an included layout, not a view. Its own views are reached through its
   * fields.
   */
  @NonNull
  public final LoadingViewBinding loadingViewContainer;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView termsButton;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View termsSeparator;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView toolbarLogo;

  /**
   * The arguments are in alphabetical field order, and each one is stored as given.
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  protected FragmentLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alreadyAMemberTextView, TextView buttonAppleSignup, TextView buttonEmailSignup, LoginButton buttonFacebookSignIn, SignInButton buttonGoogleSignIn, ConstraintLayout containerFb, TextView containerFbPlaceholder, ConstraintLayout containerGoogle, TextView containerGooglePlaceholder, LinearLayoutCompat contentLayout, TextView errorTextView, LoadingViewBinding loadingViewContainer, TextView orTv, TextView privacyButton, TextView termsButton, View termsSeparator, TextView titleTextView, ImageView toolbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyAMemberTextView = alreadyAMemberTextView;
    this.buttonAppleSignup = buttonAppleSignup;
    this.buttonEmailSignup = buttonEmailSignup;
    this.buttonFacebookSignIn = buttonFacebookSignIn;
    this.buttonGoogleSignIn = buttonGoogleSignIn;
    this.containerFb = containerFb;
    this.containerFbPlaceholder = containerFbPlaceholder;
    this.containerGoogle = containerGoogle;
    this.containerGooglePlaceholder = containerGooglePlaceholder;
    this.contentLayout = contentLayout;
    this.errorTextView = errorTextView;
    this.loadingViewContainer = loadingViewContainer;
    this.orTv = orTv;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
    this.termsSeparator = termsSeparator;
    this.titleTextView = titleTextView;
    this.toolbarLogo = toolbarLogo;
  }

  /**
   * When attachToRoot is false the new view takes its layout params from root but is not added to
   * it, and the caller must add it.
   */
  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginOptionsBinding>inflateInternal(inflater, R.layout.fragment_login_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginOptionsBinding>inflateInternal(inflater, R.layout.fragment_login_options, null, false, component);
  }

  public static FragmentLoginOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from fragment_login_options.
   */
  @Deprecated
  public static FragmentLoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginOptionsBinding)bind(component, view, R.layout.fragment_login_options);
  }
}
