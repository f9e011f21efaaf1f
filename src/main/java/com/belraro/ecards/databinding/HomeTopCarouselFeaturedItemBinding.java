/*
 * Wraps the home_top_carousel_featured_item layout with no named views and no bindable variables,
 * so the object mainly carries the inflated root. Every inflate and bind overload passes
 * R.layout.home_top_carousel_featured_item to ViewDataBinding. The overloads without a component
 * use DataBindingUtil's default.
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

public abstract class HomeTopCarouselFeaturedItemBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count, because the layout exposes nothing else.
   */
  protected HomeTopCarouselFeaturedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeTopCarouselFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopCarouselFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTopCarouselFeaturedItemBinding>inflateInternal(inflater, R.layout.home_top_carousel_featured_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTopCarouselFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopCarouselFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot leave the inflated root detached.
    return ViewDataBinding.<HomeTopCarouselFeaturedItemBinding>inflateInternal(inflater, R.layout.home_top_carousel_featured_item, null, false, component);
  }

  public static HomeTopCarouselFeaturedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopCarouselFeaturedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_top_carousel_featured_item; the cast assumes that
    // layout.
    return (HomeTopCarouselFeaturedItemBinding)bind(component, view, R.layout.home_top_carousel_featured_item);
  }
}
