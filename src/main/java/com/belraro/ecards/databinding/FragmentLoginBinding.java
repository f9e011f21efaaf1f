/*
 * Holds typed references to the views of the fragment_login layout, including a nested binding for
 * an included loading view, and gives static factories that inflate the layout or bind an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_login. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Abstract, so FragmentLoginBindingImpl supplies the dirty tracking and rebinding on top of these
 * view references.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final TextView joinButton;

  /**
   * A binding object rather than a view: it belongs to the included layout, and the concrete class
   * forwards invalidation, rebinding and the lifecycle owner to it.
   */
  @NonNull
  public final LoadingViewBinding loadingViewContainer;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView signInButton;

  /**
   * FragmentLoginBindingImpl passes 1 as _localFieldCount because it observes one field, the
   * included loading binding, as local field 0.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, EditText emailEditText, TextView errorTextView, TextView forgotPasswordButton, TextView joinButton, LoadingViewBinding loadingViewContainer, EditText passwordEditText, TextView signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emailEditText = emailEditText;
    this.errorTextView = errorTextView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.joinButton = joinButton;
    this.loadingViewContainer = loadingViewContainer;
    this.passwordEditText = passwordEditText;
    this.signInButton = signInButton;
  }

  /**
   * When attachToRoot is false the new view takes its layout params from root but is not added to
   * it, and the caller must add it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from fragment_login.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
