/*
 * Abstract binding type for the separator_view layout, exposing its single view as
 * personalInfoSeparatorView. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, which produce the concrete subclass that fills the field. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class SeparatorViewBinding extends ViewDataBinding {
  @NonNull
  public final View personalInfoSeparatorView;

  /**
   * The local field count goes to the base class, which sizes its tracking of observed fields from
   * it.
   */
  protected SeparatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View personalInfoSeparatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalInfoSeparatorView = personalInfoSeparatorView;
  }

  @NonNull
  public static SeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<SeparatorViewBinding>inflateInternal(inflater, R.layout.separator_view, root, attachToRoot, component);
  }

  @NonNull
  public static SeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SeparatorViewBinding>inflateInternal(inflater, R.layout.separator_view, null, false, component);
  }

  public static SeparatorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeparatorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from separator_view.
    return (SeparatorViewBinding)bind(component, view, R.layout.separator_view);
  }
}
