/*
 * Exposes the home_product_carousel_layout layout, with its RecyclerView, its view-all TextView,
 * and a bindable carousel title. Callers get an instance through the inflate or bind overloads.
 * All of them pass R.layout.home_product_carousel_layout to ViewDataBinding, and the short ones
 * add the default component. The subclass implements setCarouselTitle, while getCarouselTitle
 * returns the stored mCarouselTitle.
 */
package com.belraro.ecards.databinding;

import java.lang.String;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

public abstract class HomeProductCarouselLayoutBinding extends ViewDataBinding {
  /**
   * List view of the carousel, received from the subclass constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * View-all text view; it is exposed as a field so callers can reach it directly, for example to
   * attach a click listener.
   */
  @NonNull
  public final TextView tvViewAll;

  @Bindable
  protected String mCarouselTitle;

  protected HomeProductCarouselLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Implemented by the layout-specific subclass, which decides how the title reaches the views;
   * null is accepted.
   */
  public abstract void setCarouselTitle(@Nullable String carouselTitle);

  @Nullable
  public String getCarouselTitle() {
    return mCarouselTitle;
  }

  @NonNull
  public static HomeProductCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProductCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeProductCarouselLayoutBinding>inflateInternal(inflater, R.layout.home_product_carousel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeProductCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProductCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<HomeProductCarouselLayoutBinding>inflateInternal(inflater, R.layout.home_product_carousel_layout, null, false, component);
  }

  public static HomeProductCarouselLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProductCarouselLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_product_carousel_layout; the cast assumes that
    // layout.
    return (HomeProductCarouselLayoutBinding)bind(component, view, R.layout.home_product_carousel_layout);
  }
}
