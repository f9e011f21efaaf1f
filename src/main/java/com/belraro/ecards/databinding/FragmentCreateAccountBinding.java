/*
 * Holds typed references to the views of the fragment_create_account layout, so callers reach each
 * input field, checkbox, button and label directly instead of searching the view tree. The static
 * inflate methods build the layout and its binding together, while bind wraps a view tree that
 * already exists. Each shortcut supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that does the work. A subclass passes the located views through the
 * protected constructor, which stores them in final fields, so none of them changes after
 * construction.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.belraro.ecards.view.custom_views.MonthDayYearPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyAMemberTextView;

  @NonNull
  public final MonthDayYearPicker birthdayPicker;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  /**
   * A nested binding object rather than a View; the views of the included loading layout are
   * reached through it.
   */
  @NonNull
  public final LoadingViewBinding loadingViewContainer;

  @NonNull
  public final CheckBox newsletterCheckbox;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView termsButton;

  /**
   * Stores the views exactly as the subclass hands them over, with no null checks;
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alreadyAMemberTextView, MonthDayYearPicker birthdayPicker, LinearLayout contentLayout, TextView createAccountButton, EditText emailEditText, TextView errorTextView, EditText firstNameEditText, EditText lastNameEditText, LoadingViewBinding loadingViewContainer, CheckBox newsletterCheckbox, EditText passwordEditText, TextView privacyButton, TextView termsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyAMemberTextView = alreadyAMemberTextView;
    this.birthdayPicker = birthdayPicker;
    this.contentLayout = contentLayout;
    this.createAccountButton = createAccountButton;
    this.emailEditText = emailEditText;
    this.errorTextView = errorTextView;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.loadingViewContainer = loadingViewContainer;
    this.newsletterCheckbox = newsletterCheckbox;
    this.passwordEditText = passwordEditText;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new views to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_create_account; the cast assumes the binding
   * found for that view is of this type.
   */
  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
