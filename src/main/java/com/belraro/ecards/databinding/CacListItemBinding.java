/*
 * Static factories that inflate the cac_list_item layout, or bind a view already inflated from it,
 * and return the result as a CacListItemBinding with no declared view fields. The overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants. Those variants call ViewDataBinding with R.layout.cac_list_item, so every path ends in
 * the same two library calls.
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

public abstract class CacListItemBinding extends ViewDataBinding {
  protected CacListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CacListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so the inflated view joins root only when
    // attachToRoot is true. A null root with attachToRoot false yields a detached view.
    return ViewDataBinding.<CacListItemBinding>inflateInternal(inflater, R.layout.cac_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CacListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CacListItemBinding>inflateInternal(inflater, R.layout.cac_list_item, null, false, component);
  }

  @NonNull
  public static CacListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this abstract type, which holds only if the view came from
    // cac_list_item.
    return (CacListItemBinding)bind(component, view, R.layout.cac_list_item);
  }
}
