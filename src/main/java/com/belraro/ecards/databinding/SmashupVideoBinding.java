/*
 * Holds the views of the smashup_video layout (five ImageViews, a ConstraintLayout and an
 * ExoPlayer StyledPlayerView) together with one bindable ProductInfo. Callers inflate or bind
 * through the static overloads and then hand a product to setProduct. The concrete subclass stores
 * it in mProduct and schedules a rebind that loads the product's thumbnail url into
 * smashupVideoThumbnail. getProduct reads back the last value stored, which is null until a
 * product is set.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class SmashupVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView smashupClosedCaptionButton;

  @NonNull
  public final ImageView smashupExpandCollapseButton;

  @NonNull
  public final ImageView smashupPlayButton;

  @NonNull
  public final ImageView smashupStopButton;

  @NonNull
  public final ConstraintLayout smashupVideoContainer;

  @NonNull
  public final ImageView smashupVideoThumbnail;

  @NonNull
  public final StyledPlayerView smashupVideoView;

  @Bindable
  protected ProductInfo mProduct;

  /**
   * The seven views arrive alphabetically by field name. Five are ImageViews, so their order must
   * match exactly or the wrong buttons are bound.
   */
  protected SmashupVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView smashupClosedCaptionButton, ImageView smashupExpandCollapseButton, ImageView smashupPlayButton, ImageView smashupStopButton, ConstraintLayout smashupVideoContainer, ImageView smashupVideoThumbnail, StyledPlayerView smashupVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smashupClosedCaptionButton = smashupClosedCaptionButton;
    this.smashupExpandCollapseButton = smashupExpandCollapseButton;
    this.smashupPlayButton = smashupPlayButton;
    this.smashupStopButton = smashupStopButton;
    this.smashupVideoContainer = smashupVideoContainer;
    this.smashupVideoThumbnail = smashupVideoThumbnail;
    this.smashupVideoView = smashupVideoView;
  }

  /**
   * Abstract so that the concrete binding can store the value and also flag and schedule the
   * rebind.
   */
  public abstract void setProduct(@Nullable ProductInfo product);

  @Nullable
  public ProductInfo getProduct() {
    return mProduct;
  }

  @NonNull
  public static SmashupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmashupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree stays outside root, which only lends layout parameters.
    return ViewDataBinding.<SmashupVideoBinding>inflateInternal(inflater, R.layout.smashup_video, root, attachToRoot, component);
  }

  @NonNull
  public static SmashupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmashupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmashupVideoBinding>inflateInternal(inflater, R.layout.smashup_video, null, false, component);
  }

  public static SmashupVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmashupVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the mapper builds, so the cast holds for views
    // inflated from smashup_video.
    return (SmashupVideoBinding)bind(component, view, R.layout.smashup_video);
  }
}
