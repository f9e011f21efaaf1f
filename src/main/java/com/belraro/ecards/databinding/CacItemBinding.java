/*
 * Static entry points that either inflate the cac_item layout or attach to a view already inflated
 * from it, returning the result as a CacItemBinding that declares no view fields of its own. Each
 * overload without a component argument supplies DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one. That overload does the work through ViewDataBinding,
 * keyed by R.layout.cac_item.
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

public abstract class CacItemBinding extends ViewDataBinding {
  protected CacItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CacItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CacItemBinding>inflateInternal(inflater, R.layout.cac_item, root, attachToRoot, component);
  }

  @NonNull
  public static CacItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is detached and gets no
    // parent-derived layout params. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<CacItemBinding>inflateInternal(inflater, R.layout.cac_item, null, false, component);
  }

  @NonNull
  public static CacItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.cac_item, the layout ID
    // passed alongside it.
    return (CacItemBinding)bind(component, view, R.layout.cac_item);
  }
}
