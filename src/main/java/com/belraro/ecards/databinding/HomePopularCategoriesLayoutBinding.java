/*
 * Gives typed access to the RecyclerView in home_popular_categories_layout. Unlike the item
 * bindings, it declares no bindable variable, so callers use it only to reach rvPopular. Each
 * inflate and bind overload routes to ViewDataBinding with
 * R.layout.home_popular_categories_layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

public abstract class HomePopularCategoriesLayoutBinding extends ViewDataBinding {
  /**
   * List view inside the layout, set once by the subclass constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvPopular;

  protected HomePopularCategoriesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPopular = rvPopular;
  }

  @NonNull
  public static HomePopularCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new view is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePopularCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePopularCategoriesLayoutBinding>inflateInternal(inflater, R.layout.home_popular_categories_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopularCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePopularCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated view detached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<HomePopularCategoriesLayoutBinding>inflateInternal(inflater, R.layout.home_popular_categories_layout, null, false, component);
  }

  public static HomePopularCategoriesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePopularCategoriesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view inflated from home_popular_categories_layout; the cast assumes the
    // view came from that layout.
    return (HomePopularCategoriesLayoutBinding)bind(component, view, R.layout.home_popular_categories_layout);
  }
}
