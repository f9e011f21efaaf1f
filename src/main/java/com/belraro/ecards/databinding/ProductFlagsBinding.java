/*
 * Declares the data-binding API for the product_flags layout: four image views plus two bindable
 * inputs, a ProductFlags value and a canShowFreeFlag switch. The setters are abstract so the
 * generated subclass can record the change, notify observers and schedule a rebind; the getters
 * just return the stored fields. The inflate and bind overloads all resolve to
 * R.layout.product_flags and fall back to DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.dto.ProductFlags;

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

public abstract class ProductFlagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagAnimated;

  @NonNull
  public final ImageView flagFree;

  @NonNull
  public final ImageView flagMusic;

  @NonNull
  public final ImageView flagNew;

  /**
   * Defaults to false, so the free flag stays hidden until this is set, whatever the product's
   * flags say.
   */
  @Bindable
  protected boolean mCanShowFreeFlag;

  /**
   * May be null; the subclass then treats every flag as off.
   */
  @Bindable
  protected ProductFlags mFlags;

  protected ProductFlagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagAnimated, ImageView flagFree, ImageView flagMusic, ImageView flagNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagAnimated = flagAnimated;
    this.flagFree = flagFree;
    this.flagMusic = flagMusic;
    this.flagNew = flagNew;
  }

  /**
   * Call this setter rather than writing mCanShowFreeFlag directly, because only the setter marks
   * the binding dirty and schedules a rebind.
   */
  public abstract void setCanShowFreeFlag(boolean canShowFreeFlag);

  public boolean getCanShowFreeFlag() {
    return mCanShowFreeFlag;
  }

  public abstract void setFlags(@Nullable ProductFlags flags);

  @Nullable
  public ProductFlags getFlags() {
    return mFlags;
  }

  @NonNull
  public static ProductFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class comes from the generated mapper for R.layout.product_flags, so the
    // returned object is a subclass of this type.
    return ViewDataBinding.<ProductFlagsBinding>inflateInternal(inflater, R.layout.product_flags, root, attachToRoot, component);
  }

  @NonNull
  public static ProductFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductFlagsBinding>inflateInternal(inflater, R.layout.product_flags, null, false, component);
  }

  public static ProductFlagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ProductFlagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already-inflated product_flags layout; the result is cast to
    // this type.
    return (ProductFlagsBinding)bind(component, view, R.layout.product_flags);
  }
}
