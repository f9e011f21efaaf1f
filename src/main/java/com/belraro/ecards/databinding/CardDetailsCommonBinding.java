/*
 * Declares the typed binding for the card_details_common layout. It nests three child bindings,
 * info, join and signin, exposed as public fields, and carries one bindable ProductInfo. The
 * concrete subclass implements setProduct and hands the product to the info child. The static
 * inflate and bind overloads resolve to ViewDataBinding with the card_details_common layout id,
 * falling back to the default component.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class CardDetailsCommonBinding extends ViewDataBinding {
  /**
   * These child bindings are full binding objects for the included layouts, not plain views, so
   * their own views and variables are reached through them.
   */
  @NonNull
  public final CardDetailsInfoBinding infoContainer;

  @NonNull
  public final CardDetailsJoinBinding joinContainer;

  @NonNull
  public final CardDetailsSigninBinding signinContainer;

  /**
   * Holds the product last given to setProduct, and is null until one is set.
   */
  @Bindable
  protected ProductInfo mProduct;

  /**
   * The local field count is passed up so the base class can track the child bindings as observed
   * fields.
   */
  protected CardDetailsCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardDetailsInfoBinding infoContainer, CardDetailsJoinBinding joinContainer,
      CardDetailsSigninBinding signinContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.joinContainer = joinContainer;
    this.signinContainer = signinContainer;
  }

  public abstract void setProduct(@Nullable ProductInfo product);

  @Nullable
  public ProductInfo getProduct() {
    return mProduct;
  }

  @NonNull
  public static CardDetailsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDetailsCommonBinding>inflateInternal(inflater, R.layout.card_details_common, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<CardDetailsCommonBinding>inflateInternal(inflater, R.layout.card_details_common, null, false, component);
  }

  public static CardDetailsCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailsCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated card_details_common layout for the result to be
    // this binding type.
    return (CardDetailsCommonBinding)bind(component, view, R.layout.card_details_common);
  }
}
