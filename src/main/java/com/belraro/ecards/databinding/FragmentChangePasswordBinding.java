/*
 * Declares typed fields for the change-password layout's views and static factories that inflate
 * or bind that layout. It has no data variables: every field is a view captured once in the
 * constructor. All factories use the change-password layout resource, and the forms without a
 * component argument fall back to the default binding component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.belraro.ecards.view.custom_views.PasswordEditText;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView charactersTextView;

  /**
   * The password fields use a custom edit-text type from this app, not a plain EditText.
   */
  @NonNull
  public final PasswordEditText confirmPasswordEditText;

  @NonNull
  public final TextView confirmPasswordTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PasswordEditText currentPasswordEditText;

  @NonNull
  public final TextView currentPasswordTextView;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final PasswordEditText newPasswordEditText;

  @NonNull
  public final TextView newPasswordTextView;

  @NonNull
  public final TextView saveChangesButton;

  /**
   * Stores each view as-is. The subclass supplies them from its mapped array in this exact
   * parameter order, so reordering the parameters breaks that mapping.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView charactersTextView,
      PasswordEditText confirmPasswordEditText, TextView confirmPasswordTextView,
      ConstraintLayout contentLayout, PasswordEditText currentPasswordEditText,
      TextView currentPasswordTextView, TextView forgotPasswordButton, TextView infoTextView,
      PasswordEditText newPasswordEditText, TextView newPasswordTextView,
      TextView saveChangesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.charactersTextView = charactersTextView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordTextView = confirmPasswordTextView;
    this.contentLayout = contentLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordTextView = currentPasswordTextView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.infoTextView = infoTextView;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordTextView = newPasswordTextView;
    this.saveChangesButton = saveChangesButton;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view against the change-password layout, and the result is cast to
    // this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
