/*
 * Declares the typed handle for `R.layout.fragment_add_cac_message`. The screen stacks two
 * `PageView`s inside a scroll container above a customization area with a toolbar, separators and
 * two text buttons. The constructor stores the ten views the concrete subclass resolves. The
 * static `inflate` and `bind` overloads route through the data binding runtime with either a
 * supplied or the default binding component.
 */
package com.belraro.ecards.databinding;

import agi.product.vpc.view.PageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.belraro.ecards.view.custom_views.MessageCustomizationToolbar;

public abstract class FragmentAddCacMessageBinding extends ViewDataBinding {
  @NonNull
  public final PageView activePageView;

  /**
   * Typed as a plain `View`, so callers get only base `View` operations such as visibility.
   */
  @NonNull
  public final View chatGptSeparator;

  /**
   * Resolved from slot 0 of the concrete binding's array, so this is the layout's root element.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout customizationContainer;

  @NonNull
  public final MessageCustomizationToolbar customizationToolbar;

  @NonNull
  public final PageView decorativePageView;

  @NonNull
  public final TextView openAiButton;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Typed as a plain `View`; the layout gives it no more specific class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView signatureDraw;

  /**
   * Takes each view in a fixed order that the concrete subclass must match when it picks array
   * slots.
   */
  protected FragmentAddCacMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageView activePageView, View chatGptSeparator,
      ConstraintLayout container, ConstraintLayout customizationContainer,
      MessageCustomizationToolbar customizationToolbar, PageView decorativePageView,
      TextView openAiButton, ScrollView scrollContainer, View separator, TextView signatureDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePageView = activePageView;
    this.chatGptSeparator = chatGptSeparator;
    this.container = container;
    this.customizationContainer = customizationContainer;
    this.customizationToolbar = customizationToolbar;
    this.decorativePageView = decorativePageView;
    this.openAiButton = openAiButton;
    this.scrollContainer = scrollContainer;
    this.separator = separator;
    this.signatureDraw = signatureDraw;
  }

  @NonNull
  public static FragmentAddCacMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCacMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to `root` only when `attachToRoot` is true.
    return ViewDataBinding.<FragmentAddCacMessageBinding>inflateInternal(inflater, R.layout.fragment_add_cac_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCacMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCacMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentAddCacMessageBinding>inflateInternal(inflater, R.layout.fragment_add_cac_message, null, false, component);
  }

  @NonNull
  public static FragmentAddCacMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCacMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when `view` came from `R.layout.fragment_add_cac_message`.
    return (FragmentAddCacMessageBinding)bind(component, view, R.layout.fragment_add_cac_message);
  }
}
