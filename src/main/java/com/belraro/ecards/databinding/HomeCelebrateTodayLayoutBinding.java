/*
 * Exposes the image view and view-all text view of home_celebrate_today_layout together with a
 * bindable product. It creates instances by inflating the layout or binding an existing view of
 * it. setProduct is left to a subclass, and getProduct only reads mProduct. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads.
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

public abstract class HomeCelebrateTodayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView viewAllTextView;

  /**
   * Bindable property storage; it is protected so the concrete subclass can write it when the
   * product is set.
   */
  @Bindable
  protected ProductInfo mProduct;

  /**
   * Only the two views are kept here, stored without null checks; the product starts out null.
   */
  protected HomeCelebrateTodayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView viewAllTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewAllTextView = viewAllTextView;
  }

  /**
   * Abstract, so storing the value and requesting a rebind are up to the subclass.
   */
  public abstract void setProduct(@Nullable ProductInfo product);

  /**
   * Returns null until a subclass has stored a product.
   */
  @Nullable
  public ProductInfo getProduct() {
    return mProduct;
  }

  @NonNull
  public static HomeCelebrateTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCelebrateTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCelebrateTodayLayoutBinding>inflateInternal(inflater, R.layout.home_celebrate_today_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCelebrateTodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCelebrateTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<HomeCelebrateTodayLayoutBinding>inflateInternal(inflater, R.layout.home_celebrate_today_layout, null, false, component);
  }

  public static HomeCelebrateTodayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCelebrateTodayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from home_celebrate_today_layout.
    return (HomeCelebrateTodayLayoutBinding)bind(component, view, R.layout.home_celebrate_today_layout);
  }
}
