/*
 * Abstract binding type for the rv_item_selectable layout, exposing one text view named ivItem.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with this layout id, which
 * yield the concrete subclass that fills the field. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class RvItemSelectableBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivItem;

  /**
   * The local field count goes to the base class, which sizes its tracking of observed fields from
   * it.
   */
  protected RvItemSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
  }

  @NonNull
  public static RvItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<RvItemSelectableBinding>inflateInternal(inflater, R.layout.rv_item_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RvItemSelectableBinding>inflateInternal(inflater, R.layout.rv_item_selectable, null, false, component);
  }

  public static RvItemSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view already inflated from rv_item_selectable.
    return (RvItemSelectableBinding)bind(component, view, R.layout.rv_item_selectable);
  }
}
