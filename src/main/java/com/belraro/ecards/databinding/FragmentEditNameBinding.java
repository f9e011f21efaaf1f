/*
 * Holds typed references to the views of the fragment_edit_name layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. The views are a
 * root ConstraintLayout, an error label, first and last name labels with their EditText fields,
 * and a save TextView. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_edit_name. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentEditNameBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final TextView errorTextView;

  public final EditText firstNameEditText;

  public final TextView firstNameTextView;

  public final EditText lastNameEditText;

  public final TextView lastNameTextView;

  public final TextView saveButton;

  /**
   * The superclass is set up first, then each view is stored once in a final field, so callers see
   * the same instances for the binding's whole lifetime. _localFieldCount tells ViewDataBinding
   * how many observable fields it must track for this layout.
   */
  protected FragmentEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView errorTextView, EditText firstNameEditText,
      TextView firstNameTextView, EditText lastNameEditText, TextView lastNameTextView,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.errorTextView = errorTextView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextView = firstNameTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextView = lastNameTextView;
    this.saveButton = saveButton;
  }

  public static FragmentEditNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The layout id decides which binding class is built. parent supplies layout params, and
    // attachToParent decides whether the new root view is added to it.
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, parent, attachToParent, component);
  }

  public static FragmentEditNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNameBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until a caller adds it somewhere.
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, null, false, component);
  }

  public static FragmentEditNameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNameBinding bind(View view, Object component) {
    // The view passed in is expected to be the root of an inflated fragment_edit_name layout,
    // because the cast assumes the layout id maps to this binding class.
    return (FragmentEditNameBinding)bind(component, view, R.layout.fragment_edit_name);
  }
}
