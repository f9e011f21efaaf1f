/*
 * Holds typed references to the two views of the fragment_reset_successful layout, a container and
 * a message TextView. It also gives static factories that inflate the layout or bind an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_reset_successful. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Abstract with a protected constructor, so instances come only through the static factories.
 */
public abstract class FragmentResetSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView requestedTextView;

  /**
   * Both views are stored as given in final fields. _localFieldCount goes to the base class as the
   * number of observable fields it tracks.
   */
  protected FragmentResetSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView requestedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.requestedTextView = requestedTextView;
  }

  /**
   * When attachToRoot is false the new view takes its layout params from root but is not added to
   * it, and the caller must add it.
   */
  @NonNull
  public static FragmentResetSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_reset_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentResetSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_reset_successful, null, false, component);
  }

  public static FragmentResetSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from fragment_reset_successful.
   */
  @Deprecated
  public static FragmentResetSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetSuccessfulBinding)bind(component, view, R.layout.fragment_reset_successful);
  }
}
