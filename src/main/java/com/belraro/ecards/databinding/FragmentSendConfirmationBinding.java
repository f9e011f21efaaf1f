/*
 * Declares typed, non-null handles to the views of the send-confirmation layout, plus static
 * factories that produce the binding. The inflate overloads create the tree from
 * R.layout.fragment_send_confirmation through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree already inflated from that layout. Either way a concrete subclass constructor fills
 * every field once. The loading view is held as its own nested LoadingViewBinding rather than a
 * plain view, so callers reach its children through that binding.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSendConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseMoreButton;

  @NonNull
  public final LinearLayout carouselContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ecardImageView;

  @NonNull
  public final TextView ecardSendInfoTextView;

  @NonNull
  public final LoadingViewBinding loadingViewIncl;

  @NonNull
  public final TextView scheduledCardsButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sendAgainButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only subclasses can call this constructor. They pass each view already located in the inflated
   * tree, by position. _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentSendConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView browseMoreButton, LinearLayout carouselContainer,
      ConstraintLayout contentLayout, ImageView ecardImageView, TextView ecardSendInfoTextView,
      LoadingViewBinding loadingViewIncl, TextView scheduledCardsButton, ScrollView scrollView,
      TextView sendAgainButton, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseMoreButton = browseMoreButton;
    this.carouselContainer = carouselContainer;
    this.contentLayout = contentLayout;
    this.ecardImageView = ecardImageView;
    this.ecardSendInfoTextView = ecardSendInfoTextView;
    this.loadingViewIncl = loadingViewIncl;
    this.scheduledCardsButton = scheduledCardsButton;
    this.scrollView = scrollView;
    this.sendAgainButton = sendAgainButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentSendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendConfirmationBinding>inflateInternal(inflater, R.layout.fragment_send_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendConfirmationBinding>inflateInternal(inflater, R.layout.fragment_send_confirmation, null, false, component);
  }

  public static FragmentSendConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a tree already inflated from this same layout; the cast assumes the
    // view was inflated from R.layout.fragment_send_confirmation.
    return (FragmentSendConfirmationBinding)bind(component, view, R.layout.fragment_send_confirmation);
  }
}
