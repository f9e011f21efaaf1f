/*
 * Declares the typed view fields and the bindable draft variable for the card-personalize layout,
 * plus static factories that inflate or bind that layout. Every factory passes the same layout
 * resource to the data-binding library, which returns the concrete subclass that fills these
 * fields. The forms without a component argument fall back to the default binding component.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.EcardDraft;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCardPersonalizeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView messageHeader;

  @NonNull
  public final MaterialButton openAiButton;

  @NonNull
  public final LinearLayout openAiContainer;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sendButton;

  /**
   * Holds the binding of an included smashup layout rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final SmashupVideoBinding smashupContainer;

  @NonNull
  public final WebView talkieWebView;

  @Bindable
  protected EcardDraft mEcard;

  /**
   * Each argument is stored as-is. The subclass decides which mapped view goes to each parameter,
   * so the parameter order here must match its call.
   */
  protected FragmentCardPersonalizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView cardImageView, ConstraintLayout contentLayout,
      TextView errorTextView, EditText message, TextView messageHeader, MaterialButton openAiButton,
      LinearLayout openAiContainer, ImageButton playButton, TextView previewButton,
      ScrollView scrollView, TextView sendButton, SmashupVideoBinding smashupContainer,
      WebView talkieWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardImageView = cardImageView;
    this.contentLayout = contentLayout;
    this.errorTextView = errorTextView;
    this.message = message;
    this.messageHeader = messageHeader;
    this.openAiButton = openAiButton;
    this.openAiContainer = openAiContainer;
    this.playButton = playButton;
    this.previewButton = previewButton;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.smashupContainer = smashupContainer;
    this.talkieWebView = talkieWebView;
  }

  /**
   * Left abstract so the concrete binding can both store the draft and mark its bindings dirty.
   */
  public abstract void setEcard(@Nullable EcardDraft Ecard);

  @Nullable
  public EcardDraft getEcard() {
    return mEcard;
  }

  @NonNull
  public static FragmentCardPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the personalize layout into root when attachToRoot is true; otherwise root is used
    // only for layout parameters.
    return ViewDataBinding.<FragmentCardPersonalizeBinding>inflateInternal(inflater, R.layout.fragment_card_personalize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentCardPersonalizeBinding>inflateInternal(inflater, R.layout.fragment_card_personalize, null, false, component);
  }

  public static FragmentCardPersonalizeBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardPersonalizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view against the personalize layout, and the result is cast to this
    // type.
    return (FragmentCardPersonalizeBinding)bind(component, view, R.layout.fragment_card_personalize);
  }
}
