/*
 * Typed holder for the fragment_talkie_details layout. The layout mixes ordinary views, a custom
 * web view and a voice picker with six nested bindings of included layouts, plus one bindable
 * ProductInfo. The static inflate and bind overloads create or wrap the view tree of
 * R.layout.fragment_talkie_details. A concrete subclass supplies every field through the protected
 * constructor. The product enters through setProduct, which the subclass must implement, and
 * getProduct reads mProduct back. All view fields are final and assigned once, so the set of views
 * is fixed for the binding's life.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.belraro.ecards.view.personalize.TalkieWebView;
import com.renlavan.controller.VoiceOptionPicker;

public abstract class FragmentTalkieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPhotoButton;

  @NonNull
  public final LinearLayoutCompat addPhotoContainer;

  /**
   * This is the binding of an included layout, not a view; its own views and its root come through
   * this object.
   */
  @NonNull
  public final CardAiMessageBinding aiMessageContainer;

  /**
   * There are four indicator bindings of one type, each from its own include, so each has separate
   * views and separate state.
   */
  @NonNull
  public final CardAiIndicatorBinding aiMessageIndicator1;

  @NonNull
  public final CardAiIndicatorBinding aiMessageIndicator2;

  @NonNull
  public final CardAiIndicatorBinding aiMessageIndicator3;

  @NonNull
  public final CardAiIndicatorBinding aiMessageIndicator4;

  /**
   * The common card details section is another nested binding, and it is handled like the AI
   * bindings above.
   */
  @NonNull
  public final CardDetailsCommonBinding cardDetails;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat editPhotoContainer;

  @NonNull
  public final TextView editPhotoHeader;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayoutCompat messageContainer;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final TextView replacePhotoButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton selectedVoice;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final VoiceOptionPicker voicePicker;

  @NonNull
  public final AppCompatButton voicePickerDoneButton;

  /**
   * A Guideline only positions constraints for its siblings and draws nothing, so setting
   * visibility or content on it has no visible effect.
   */
  @NonNull
  public final Guideline voicePickerGuideline;

  @NonNull
  public final LinearLayout voicePickerView;

  @NonNull
  public final TalkieWebView webView;

  @Bindable
  protected ProductInfo mProduct;

  /**
   * Stores each view and nested binding exactly once. _localFieldCount is handed to
   * ViewDataBinding, which sizes its observed-field table with it, so it must match the slots the
   * subclass observes.
   */
  protected FragmentTalkieDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPhotoButton, LinearLayoutCompat addPhotoContainer,
      CardAiMessageBinding aiMessageContainer, CardAiIndicatorBinding aiMessageIndicator1,
      CardAiIndicatorBinding aiMessageIndicator2, CardAiIndicatorBinding aiMessageIndicator3,
      CardAiIndicatorBinding aiMessageIndicator4, CardDetailsCommonBinding cardDetails,
      ConstraintLayout contentLayout, LinearLayoutCompat editPhotoContainer,
      TextView editPhotoHeader, TextView errorTextView, EditText message,
      LinearLayoutCompat messageContainer, TextView messageTitle, TextView nextButton,
      ImageButton playButton, TextView previewButton, TextView replacePhotoButton,
      ScrollView scrollView, AppCompatButton selectedVoice, TextView titleTextView,
      VoiceOptionPicker voicePicker, AppCompatButton voicePickerDoneButton,
      Guideline voicePickerGuideline, LinearLayout voicePickerView, TalkieWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoButton = addPhotoButton;
    this.addPhotoContainer = addPhotoContainer;
    this.aiMessageContainer = aiMessageContainer;
    this.aiMessageIndicator1 = aiMessageIndicator1;
    this.aiMessageIndicator2 = aiMessageIndicator2;
    this.aiMessageIndicator3 = aiMessageIndicator3;
    this.aiMessageIndicator4 = aiMessageIndicator4;
    this.cardDetails = cardDetails;
    this.contentLayout = contentLayout;
    this.editPhotoContainer = editPhotoContainer;
    this.editPhotoHeader = editPhotoHeader;
    this.errorTextView = errorTextView;
    this.message = message;
    this.messageContainer = messageContainer;
    this.messageTitle = messageTitle;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.previewButton = previewButton;
    this.replacePhotoButton = replacePhotoButton;
    this.scrollView = scrollView;
    this.selectedVoice = selectedVoice;
    this.titleTextView = titleTextView;
    this.voicePicker = voicePicker;
    this.voicePickerDoneButton = voicePickerDoneButton;
    this.voicePickerGuideline = voicePickerGuideline;
    this.voicePickerView = voicePickerView;
    this.webView = webView;
  }

  public abstract void setProduct(@Nullable ProductInfo product);

  @Nullable
  public ProductInfo getProduct() {
    return mProduct;
  }

  /**
   * This is the preferred way to inflate. root and attachToRoot follow LayoutInflater.inflate, and
   * the default component set on DataBindingUtil is used.
   */
  @NonNull
  public static FragmentTalkieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTalkieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_talkie_details through DataBindingUtil and casts
    // the result to this type; a non-null component replaces the default.
    return ViewDataBinding.<FragmentTalkieDetailsBinding>inflateInternal(inflater, R.layout.fragment_talkie_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentTalkieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentTalkieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload above.
    return ViewDataBinding.<FragmentTalkieDetailsBinding>inflateInternal(inflater, R.layout.fragment_talkie_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_talkie_details, using the default component.
   */
  public static FragmentTalkieDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTalkieDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_talkie_details and cast to this type, so the view
    // must come from that layout.
    return (FragmentTalkieDetailsBinding)bind(component, view, R.layout.fragment_talkie_details);
  }
}
