/*
 * Exposes the home_product_item layout, with the included flags binding, the thumbnail ImageView
 * and a bindable ProductInfo. All inflate and bind overloads pass R.layout.home_product_item to
 * ViewDataBinding, and the short overloads use DataBindingUtil's default component. The concrete
 * subclass supplies setProduct, and getProduct returns the mProduct field it fills.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class HomeProductItemBinding extends ViewDataBinding {
  /**
   * Binding of the included flags layout, passed in by the subclass constructor and fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final ProductFlagsBinding flagsIncl;

  /**
   * Thumbnail view, exposed so callers can reach it without searching by id.
   */
  @NonNull
  public final ImageView productThumb;

  @Bindable
  protected ProductInfo mProduct;

  protected HomeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProductFlagsBinding flagsIncl, ImageView productThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagsIncl = flagsIncl;
    this.productThumb = productThumb;
  }

  /**
   * Abstract: the subclass maps the product onto its views; null is permitted.
   */
  public abstract void setProduct(@Nullable ProductInfo product);

  @Nullable
  public ProductInfo getProduct() {
    return mProduct;
  }

  @NonNull
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeProductItemBinding>inflateInternal(inflater, R.layout.home_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view is detached: null root and false attachToRoot.
    return ViewDataBinding.<HomeProductItemBinding>inflateInternal(inflater, R.layout.home_product_item, null, false, component);
  }

  public static HomeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_product_item; the cast assumes that layout.
    return (HomeProductItemBinding)bind(component, view, R.layout.home_product_item);
  }
}
