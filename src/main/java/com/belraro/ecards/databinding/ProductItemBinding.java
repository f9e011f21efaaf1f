/*
 * Declares the data-binding API for the product_item layout: a thumbnail, a title, and an included
 * product_flags layout exposed as its own ProductFlagsBinding. It holds two bindable inputs, a
 * ProductInfo and a canShowFreeFlag switch, whose setters are abstract and left to the generated
 * subclass; the getters return the stored fields. The inflate and bind overloads all resolve to
 * R.layout.product_item and use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class ProductItemBinding extends ViewDataBinding {
  /**
   * A nested binding for the included product_flags layout, with setters and a rebind cycle of its
   * own.
   */
  @NonNull
  public final ProductFlagsBinding flagsIncl;

  @NonNull
  public final ImageView productThumb;

  @NonNull
  public final TextView productTitle;

  /**
   * Defaults to false; this field is separate from the canShowFreeFlag field held by flagsIncl.
   */
  @Bindable
  protected boolean mCanShowFreeFlag;

  @Bindable
  protected ProductInfo mProduct;

  /**
   * flagsIncl arrives already built, so it exists as soon as this constructor runs.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductFlagsBinding flagsIncl, ImageView productThumb, TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagsIncl = flagsIncl;
    this.productThumb = productThumb;
    this.productTitle = productTitle;
  }

  public abstract void setCanShowFreeFlag(boolean canShowFreeFlag);

  public boolean getCanShowFreeFlag() {
    return mCanShowFreeFlag;
  }

  public abstract void setProduct(@Nullable ProductInfo product);

  @Nullable
  public ProductInfo getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row root gets no layout parameters from a container.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }

  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated product_item layout; the library's mapper builds
    // the concrete binding for it.
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}
