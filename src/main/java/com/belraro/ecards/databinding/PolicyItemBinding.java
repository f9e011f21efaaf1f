/*
 * Declares the data-binding entry points for the policy_item layout: two public view fields plus
 * static inflate and bind overloads. The class is abstract; every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.policy_item, and the library's generated
 * mapper supplies the concrete subclass for that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class PolicyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected PolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with false, root only supplies layout parameters
    // and the returned binding's root is not added to it.
    return ViewDataBinding.<PolicyItemBinding>inflateInternal(inflater, R.layout.policy_item, root, attachToRoot, component);
  }

  @NonNull
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // left detached.
    return ViewDataBinding.<PolicyItemBinding>inflateInternal(inflater, R.layout.policy_item, null, false, component);
  }

  public static PolicyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PolicyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated policy_item layout; the result is cast to this
    // type.
    return (PolicyItemBinding)bind(component, view, R.layout.policy_item);
  }
}
