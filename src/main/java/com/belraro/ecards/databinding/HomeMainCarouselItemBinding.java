/*
 * Exposes the home_main_carousel_item layout as a binding object and holds the MainCarouselItem it
 * displays. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.home_main_carousel_item. The short overloads fill in
 * DataBindingUtil's default component. The class is abstract, so the object returned is a subclass
 * that implements setItem. getItem simply reads back whatever that setter last stored in mItem.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.MainCarouselItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class HomeMainCarouselItemBinding extends ViewDataBinding {
  /**
   * Binding of the included flags layout, handed in by the subclass constructor; it is final, so
   * it stays the same object for the binding's whole life.
   */
  @NonNull
  public final ProductFlagsBinding flagsIncl;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected MainCarouselItem mItem;

  protected HomeMainCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProductFlagsBinding flagsIncl, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagsIncl = flagsIncl;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract because only the layout-specific subclass knows which views the item feeds; a null
   * item is allowed.
   */
  public abstract void setItem(@Nullable MainCarouselItem item);

  @Nullable
  public MainCarouselItem getItem() {
    return mItem;
  }

  @NonNull
  public static HomeMainCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainCarouselItemBinding>inflateInternal(inflater, R.layout.home_main_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view has no parent
    // yet.
    return ViewDataBinding.<HomeMainCarouselItemBinding>inflateInternal(inflater, R.layout.home_main_carousel_item, null, false, component);
  }

  public static HomeMainCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_main_carousel_item instead of inflating a new one;
    // the cast assumes the view came from that layout.
    return (HomeMainCarouselItemBinding)bind(component, view, R.layout.home_main_carousel_item);
  }
}
