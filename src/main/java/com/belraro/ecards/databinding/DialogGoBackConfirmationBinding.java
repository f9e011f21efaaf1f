/*
 * Maps the dialog_go_back_confirmation layout to three final fields, a close image and yes and no
 * text buttons. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads take a view that already exists through
 * the inherited bind call. Overloads without a component pass in
 * DataBindingUtil.getDefaultComponent(), looked up on each call.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * The protected constructor is the only way the three views get stored, and a subclass provides
 * them.
 */
public abstract class DialogGoBackConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView yesButton;

  protected DialogGoBackConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView noButton, TextView yesButton) {
    // ViewDataBinding gets the component, root and field count before the close, no and yes views
    // are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @NonNull
  public static DialogGoBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params. If
    // attachToRoot is true, the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoBackConfirmationBinding>inflateInternal(inflater, R.layout.dialog_go_back_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoBackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view belongs to no view tree until the
    // caller adds it.
    return ViewDataBinding.<DialogGoBackConfirmationBinding>inflateInternal(inflater, R.layout.dialog_go_back_confirmation, null, false, component);
  }

  @NonNull
  public static DialogGoBackConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoBackConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Pairs the view with the go-back confirmation layout id and casts the inherited result.
    return (DialogGoBackConfirmationBinding)bind(component, view, R.layout.dialog_go_back_confirmation);
  }
}
