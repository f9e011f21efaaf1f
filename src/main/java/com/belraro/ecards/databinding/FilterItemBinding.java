/*
 * Declares the typed handle for `R.layout.filter_item`, a row made of a list entry `TextView` and
 * a selection `ImageView`. The `inflate` and `bind` overloads each supply a binding component,
 * either passed in or the `DataBindingUtil` default. They then delegate to the data binding
 * runtime, which builds the concrete subclass and returns it cast to this type.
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
 * Abstract, so only the runtime's concrete subclass creates instances.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandedListItem;

  @NonNull
  public final ImageView filterSelectedIv;

  /**
   * Here the text view comes before the image, the reverse of the group row's parameter order.
   */
  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expandedListItem, ImageView filterSelectedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedListItem = expandedListItem;
    this.filterSelectedIv = filterSelectedIv;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.filter_item` and attaches it to `root` only when `attachToRoot` is true.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back unattached.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from `R.layout.filter_item`.
    return (FilterItemBinding)bind(component, view, R.layout.filter_item);
  }
}
