/*
 * Holds typed references to the views of the fragment_subscribe layout so a screen can reach them
 * without lookup calls. The static inflate overloads build a new view tree from
 * R.layout.fragment_subscribe and return this binding. The bind overloads wrap a tree that was
 * already inflated from that layout. The class is abstract and its constructor protected, so a
 * concrete subclass finds each view once and passes it in, and the final fields never change
 * afterwards. The loading indicator is exposed as a nested binding of an included layout, not as a
 * plain view.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

public abstract class FragmentSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView benefitsTextView;

  @NonNull
  public final ImageView exclusiveImageView;

  @NonNull
  public final TextView exclusiveTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView joinTodayButton;

  /**
   * This is not a view but the binding of an included layout; reach its views through this object
   * and its root through getRoot().
   */
  @NonNull
  public final LoadingViewBinding loadingViewContainer;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView restorePurchasesButton;

  @NonNull
  public final ImageView sendCardsImageView;

  @NonNull
  public final TextView sendCardsTextView;

  @NonNull
  public final ImageView sendUnlimitedImageView;

  @NonNull
  public final TextView sendUnlimitedTextView;

  @NonNull
  public final RecyclerView subsRecyclerView;

  @NonNull
  public final TextView subscribeDetails;

  @NonNull
  public final TextView termsButton;

  @NonNull
  public final View termsSeparator;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Assigns each reference exactly once. _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed fields with it, so it must match the number of observable slots the subclass
   * handles.
   */
  protected FragmentSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, TextView benefitsTextView, ImageView exclusiveImageView,
      TextView exclusiveTextView, TextView infoTextView, TextView joinTodayButton,
      LoadingViewBinding loadingViewContainer, TextView privacyButton,
      TextView restorePurchasesButton, ImageView sendCardsImageView, TextView sendCardsTextView,
      ImageView sendUnlimitedImageView, TextView sendUnlimitedTextView,
      RecyclerView subsRecyclerView, TextView subscribeDetails, TextView termsButton,
      View termsSeparator, ConstraintLayout titleBar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.benefitsTextView = benefitsTextView;
    this.exclusiveImageView = exclusiveImageView;
    this.exclusiveTextView = exclusiveTextView;
    this.infoTextView = infoTextView;
    this.joinTodayButton = joinTodayButton;
    this.loadingViewContainer = loadingViewContainer;
    this.privacyButton = privacyButton;
    this.restorePurchasesButton = restorePurchasesButton;
    this.sendCardsImageView = sendCardsImageView;
    this.sendCardsTextView = sendCardsTextView;
    this.sendUnlimitedImageView = sendUnlimitedImageView;
    this.sendUnlimitedTextView = sendUnlimitedTextView;
    this.subsRecyclerView = subsRecyclerView;
    this.subscribeDetails = subscribeDetails;
    this.termsButton = termsButton;
    this.termsSeparator = termsSeparator;
    this.titleBar = titleBar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * This is the preferred way to inflate. root and attachToRoot behave as in
   * LayoutInflater.inflate, and the default component set on DataBindingUtil is used.
   */
  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_subscribe through DataBindingUtil and casts the
    // result to this type; a non-null component replaces the default one.
    return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, R.layout.fragment_subscribe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself, and layout params that need a parent are not resolved.
   */
  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
  }

  /**
   * Wraps an existing view tree; the view must come from fragment_subscribe, because the layout id
   * used for the lookup is fixed below.
   */
  public static FragmentSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_subscribe and its result is cast to this binding
    // type.
    return (FragmentSubscribeBinding)bind(component, view, R.layout.fragment_subscribe);
  }
}
