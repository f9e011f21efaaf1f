/*
 * Binds the fragment_edit_email layout, exposing two email fields, an error label and a save
 * control inside a content layout as final fields. Static inflate methods create the tree and
 * binding together, and bind adopts an existing tree. Each shortcut supplies DataBindingUtil's
 * default component before a deprecated overload passes the layout id to ViewDataBinding, which
 * builds the matching subclass.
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

public abstract class FragmentEditEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmEmailEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView saveButton;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText confirmEmailEditText, LinearLayout contentLayout, EditText emailEditText, TextView errorTextView, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmEmailEditText = confirmEmailEditText;
    this.contentLayout = contentLayout;
    this.emailEditText = emailEditText;
    this.errorTextView = errorTextView;
    this.saveButton = saveButton;
  }

  /**
   * attachToRoot true adds the views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_email, null, false, component);
  }

  /**
   * Wraps an existing fragment_edit_email view tree instead of inflating one.
   */
  public static FragmentEditEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditEmailBinding)bind(component, view, R.layout.fragment_edit_email);
  }
}
