/*
 * Typed view holder for the smashup details layout, with a bindable ProductInfo on top of its
 * views. It holds two nested bindings, cardDetails and smashupVideo, for included layouts. It also
 * holds the title, error text, a customization list, a preview button and a choice-picker panel
 * with previous, next and done controls. The product is read here through getProduct but written
 * only through the abstract setProduct, whose implementation also marks the views and nested
 * bindings for refresh. Static inflate and bind methods produce instances for
 * R.layout.fragment_smashup_details.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.renlavan.choicepicker.ChoicePickerView;

public abstract class FragmentSmashupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardDetailsCommonBinding cardDetails;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The ChoicePickerView placed in the panel whose previous, next and done controls are the fields
   * below.
   */
  @NonNull
  public final ChoicePickerView smashupChoicePicker;

  @NonNull
  public final AppCompatButton smashupChoicePickerDoneButton;

  @NonNull
  public final ImageButton smashupChoicePickerNextButton;

  @NonNull
  public final ImageButton smashupChoicePickerPreviousButton;

  @NonNull
  public final LinearLayout smashupChoicePickerView;

  @NonNull
  public final ListView smashupCustomizationListView;

  @NonNull
  public final TextView smashupCustomizationTitle;

  @NonNull
  public final SmashupVideoBinding smashupVideo;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected ProductInfo mProduct;

  protected FragmentSmashupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardDetailsCommonBinding cardDetails, ConstraintLayout contentLayout, TextView errorTextView,
      TextView previewButton, ScrollView scrollView, ChoicePickerView smashupChoicePicker,
      AppCompatButton smashupChoicePickerDoneButton, ImageButton smashupChoicePickerNextButton,
      ImageButton smashupChoicePickerPreviousButton, LinearLayout smashupChoicePickerView,
      ListView smashupCustomizationListView, TextView smashupCustomizationTitle,
      SmashupVideoBinding smashupVideo, TextView titleTextView) {
    // The concrete class passes 2 here, one observed field for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetails = cardDetails;
    this.contentLayout = contentLayout;
    this.errorTextView = errorTextView;
    this.previewButton = previewButton;
    this.scrollView = scrollView;
    this.smashupChoicePicker = smashupChoicePicker;
    this.smashupChoicePickerDoneButton = smashupChoicePickerDoneButton;
    this.smashupChoicePickerNextButton = smashupChoicePickerNextButton;
    this.smashupChoicePickerPreviousButton = smashupChoicePickerPreviousButton;
    this.smashupChoicePickerView = smashupChoicePickerView;
    this.smashupCustomizationListView = smashupCustomizationListView;
    this.smashupCustomizationTitle = smashupCustomizationTitle;
    this.smashupVideo = smashupVideo;
    this.titleTextView = titleTextView;
  }

  /**
   * Gets the bound product.
   * @return ProductInfo
   */
  @Nullable
  public ProductInfo getProduct() {
    // Null until setProduct has stored a value; reading it starts no binding work.
    return mProduct;
  }

  /**
   * Sets the bound product.
   */
  public abstract void setProduct(@Nullable ProductInfo Product);

  @NonNull
  public static FragmentSmashupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout parameters, and the inflated root is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmashupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step for fragment_smashup_details, then types the result to this
    // class.
    return ViewDataBinding.<FragmentSmashupDetailsBinding>inflateInternal(inflater, R.layout.fragment_smashup_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmashupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and no product is set yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmashupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmashupDetailsBinding>inflateInternal(inflater, R.layout.fragment_smashup_details, null, false, component);
  }

  public static FragmentSmashupDetailsBinding bind(@NonNull View view) {
    // Creates no views; it wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmashupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding before it is cast.
    return (FragmentSmashupDetailsBinding) bind(component, view, R.layout.fragment_smashup_details);
  }
}
