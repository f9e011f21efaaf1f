/*
 * Holds the tab indicator and ViewPager2 of home_main_carousel. It creates instances by inflating
 * that layout or by binding an existing view of it. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call into
 * ViewDataBinding. It holds no bindable variables.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belraro.ecards.R;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeMainCarouselBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout carouselIndicator;

  @NonNull
  public final ViewPager2 vpCarousel;

  /**
   * Both views are stored as given, with no null check; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected HomeMainCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout carouselIndicator, ViewPager2 vpCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselIndicator = carouselIndicator;
    this.vpCarousel = vpCarousel;
  }

  @NonNull
  public static HomeMainCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<HomeMainCarouselBinding>inflateInternal(inflater, R.layout.home_main_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMainCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<HomeMainCarouselBinding>inflateInternal(inflater, R.layout.home_main_carousel, null, false, component);
  }

  public static HomeMainCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from home_main_carousel.
    return (HomeMainCarouselBinding)bind(component, view, R.layout.home_main_carousel);
  }
}
