/*
 * Declares typed fields for the four views of the change-successful layout and static factories
 * that inflate or bind it. The layout has no data variables. The factories differ only in whether
 * they take a parent and a component; the forms without a component use the default one.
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

public abstract class FragmentChangeSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView makeAnotherChangeButton;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Stores the views in the order the concrete subclass passes them, so parameter order must match
   * that call.
   */
  protected FragmentChangeSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, TextView infoTextView,
      TextView makeAnotherChangeButton, TextView welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.infoTextView = infoTextView;
    this.makeAnotherChangeButton = makeAnotherChangeButton;
    this.welcomeTextView = welcomeTextView;
  }

  @NonNull
  public static FragmentChangeSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the layout is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<FragmentChangeSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_change_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached view.
    return ViewDataBinding.<FragmentChangeSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_change_successful, null, false, component);
  }

  public static FragmentChangeSuccessfulBinding bind(@NonNull View view) {
    // Binds an existing inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for the change-successful layout to this type.
    return (FragmentChangeSuccessfulBinding)bind(component, view, R.layout.fragment_change_successful);
  }
}
