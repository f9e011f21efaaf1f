/*
 * Declares the typed binding for the card_ai_indicator layout: a public handle to the
 * indicator-number text view plus two bindable strings, indicator and text, whose setters are left
 * to the concrete subclass. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, using the default component when none is passed.
 * Callers therefore get a ready binding either from fresh inflation or from an existing view.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class CardAiIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiIndicatorNumber;

  /**
   * Only the subclass setters assign these two fields. The getters return whatever was last set,
   * which is null before any set.
   */
  @Bindable
  protected String mIndicator;

  @Bindable
  protected String mText;

  protected CardAiIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiIndicatorNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiIndicatorNumber = aiIndicatorNumber;
  }

  public abstract void setIndicator(@Nullable String indicator);

  @Nullable
  public String getIndicator() {
    return mIndicator;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CardAiIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil, while the four-argument overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAiIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardAiIndicatorBinding>inflateInternal(inflater, R.layout.card_ai_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static CardAiIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAiIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent's layout params are applied to the
    // root.
    return ViewDataBinding.<CardAiIndicatorBinding>inflateInternal(inflater, R.layout.card_ai_indicator, null, false, component);
  }

  public static CardAiIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAiIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated card_ai_indicator layout for the result to be this
    // binding type.
    return (CardAiIndicatorBinding)bind(component, view, R.layout.card_ai_indicator);
  }
}
