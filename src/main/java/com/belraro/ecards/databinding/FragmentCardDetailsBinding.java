/*
 * Declares the binding for the card details fragment layout: six view references, including a
 * nested card_details_common binding, and a bindable ProductInfo. The static inflate and bind
 * methods resolve the layout through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default one. The subclass implements setProduct, which stores the product and
 * schedules the rebind that fills the views.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardDetailsCommonBinding cardDetails;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Assigned only through setProduct. It may be null, and getProduct returns it unchanged.
   */
  @Bindable
  protected ProductInfo mProduct;

  /**
   * _localFieldCount is the number of observed local fields. The implementation passes 1, for the
   * nested card details binding. Each view argument must come from the slot of matching type.
   */
  protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardDetailsCommonBinding cardDetails, ImageView cardImageView,
      ConstraintLayout contentLayout, TextView errorTextView, ImageButton playButton,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetails = cardDetails;
    this.cardImageView = cardImageView;
    this.contentLayout = contentLayout;
    this.errorTextView = errorTextView;
    this.playButton = playButton;
    this.scrollView = scrollView;
  }

  public abstract void setProduct(@Nullable ProductInfo product);

  @Nullable
  public ProductInfo getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With it false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not taken from a parent.
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_card_details layout. The result is cast to this
    // type.
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}
