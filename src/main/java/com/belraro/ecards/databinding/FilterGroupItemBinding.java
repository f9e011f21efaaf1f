/*
 * Declares the typed handle for `R.layout.filter_group_item`, a row holding a title `TextView` and
 * a selection `ImageView`. The static `inflate` and `bind` overloads all reduce to the two runtime
 * entry points, `inflateInternal` and the protected `bind`. Each passes either a component
 * supplied by the caller or `DataBindingUtil`'s default. The concrete subclass resolves the views
 * and hands them to the constructor.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Abstract, so instances come only from the data binding runtime's concrete subclass.
 */
public abstract class FilterGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterSelectedIv;

  @NonNull
  public final TextView listTitle;

  /**
   * Views arrive already resolved, and the two fields are set once and never reassigned.
   */
  protected FilterGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterSelectedIv, TextView listTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSelectedIv = filterSelectedIv;
    this.listTitle = listTitle;
  }

  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to `root` only when `attachToRoot` is true; otherwise `root` only
    // supplies layout params.
    return ViewDataBinding.<FilterGroupItemBinding>inflateInternal(inflater, R.layout.filter_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachment are omitted, so the row is returned detached.
    return ViewDataBinding.<FilterGroupItemBinding>inflateInternal(inflater, R.layout.filter_group_item, null, false, component);
  }

  @NonNull
  public static FilterGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from `R.layout.filter_group_item`.
    return (FilterGroupItemBinding)bind(component, view, R.layout.filter_group_item);
  }
}
