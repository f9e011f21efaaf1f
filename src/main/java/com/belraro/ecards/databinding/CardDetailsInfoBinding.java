/*
 * Declares the typed binding for the card_details_info layout, exposing the verse text, verse
 * header, personalize button and content container as public fields plus a bindable ProductInfo.
 * The setter is left to a subclass, and CardDetailsCommonBindingImpl supplies the product through
 * it when it rebinds. The inflate and bind overloads resolve to ViewDataBinding with the
 * card_details_info layout id, using the default component when none is passed.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class CardDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardVerse;

  @NonNull
  public final TextView cardVerseHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView personalizeButton;

  /**
   * Returned as-is by getProduct, and stays null until setProduct runs.
   */
  @Bindable
  protected ProductInfo mProduct;

  /**
   * Assigns each view once. The subclass provides them already cast from its mapped slot array.
   */
  protected CardDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardVerse, TextView cardVerseHeader, ConstraintLayout contentLayout,
      TextView personalizeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVerse = cardVerse;
    this.cardVerseHeader = cardVerseHeader;
    this.contentLayout = contentLayout;
    this.personalizeButton = personalizeButton;
  }

  /**
   * The common details binding calls this during a pass whenever its product bit or
   * full-invalidate bit is dirty.
   */
  public abstract void setProduct(@Nullable ProductInfo product);

  @Nullable
  public ProductInfo getProduct() {
    return mProduct;
  }

  @NonNull
  public static CardDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant, with the card_details_info
    // layout id fixed.
    return ViewDataBinding.<CardDetailsInfoBinding>inflateInternal(inflater, R.layout.card_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving placement to the caller.
    return ViewDataBinding.<CardDetailsInfoBinding>inflateInternal(inflater, R.layout.card_details_info, null, false, component);
  }

  public static CardDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated card_details_info layout for the result to be this
    // binding type.
    return (CardDetailsInfoBinding)bind(component, view, R.layout.card_details_info);
  }
}
