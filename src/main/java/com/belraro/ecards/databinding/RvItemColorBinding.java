/*
 * Abstract binding type for the rv_item_color layout, exposing its relative-layout container and
 * circle image. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * and these produce the concrete subclass that fills the two fields. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class RvItemColorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivCircle;

  /**
   * The local field count goes to the base class, which uses it to size its tracking of observed
   * fields.
   */
  protected RvItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCircle = ivCircle;
  }

  @NonNull
  public static RvItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root depends on attachToRoot.
    return ViewDataBinding.<RvItemColorBinding>inflateInternal(inflater, R.layout.rv_item_color, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that attach the view themselves.
    return ViewDataBinding.<RvItemColorBinding>inflateInternal(inflater, R.layout.rv_item_color, null, false, component);
  }

  public static RvItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from rv_item_color rather than inflating a new one.
    return (RvItemColorBinding)bind(component, view, R.layout.rv_item_color);
  }
}
