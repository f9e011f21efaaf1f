/*
 * Gives typed access to the fragment_cac_personalize_add_video layout. It exposes two PageView
 * fields, an error TextView, the binding of an included video-thumbnail layout, three
 * ConstraintLayouts, an ExoPlayer StyledPlayerView with close and expand ImageViews, and four
 * Guidelines named top, bottom, left and right. The static inflate and bind factories pass
 * R.layout.fragment_cac_personalize_add_video to ViewDataBinding, and the protected constructor
 * stores what the concrete subclass located.
 */
package com.belraro.ecards.databinding;

import agi.product.vpc.view.PageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class FragmentCacPersonalizeAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final PageView activePageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PageView decorativePageView;

  @NonNull
  public final TextView errorTextView;

  /**
   * This is the included layout's own binding rather than a view; its views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutCacChooseVideoThumbBinding layoutChooseVideoThumb;

  @NonNull
  public final ConstraintLayout personalizationsLayout;

  @NonNull
  public final Guideline videoBottomGuide;

  @NonNull
  public final ImageView videoCloseBtn;

  @NonNull
  public final ImageView videoExpandBtn;

  @NonNull
  public final Guideline videoLeftGuide;

  @NonNull
  public final ConstraintLayout videoPlayerLayout;

  /**
   * This class only holds the view; no player is set on it here.
   */
  @NonNull
  public final StyledPlayerView videoPlayerView;

  @NonNull
  public final Guideline videoRightGuide;

  @NonNull
  public final Guideline videoTopGuide;

  /**
   * Parameters follow the alphabetical order of the field names, so the subclass passes its slots
   * out of sequence, for example slot 4 first and then slot 0.
   */
  protected FragmentCacPersonalizeAddVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageView activePageView, ConstraintLayout contentLayout,
      PageView decorativePageView, TextView errorTextView,
      LayoutCacChooseVideoThumbBinding layoutChooseVideoThumb,
      ConstraintLayout personalizationsLayout, Guideline videoBottomGuide, ImageView videoCloseBtn,
      ImageView videoExpandBtn, Guideline videoLeftGuide, ConstraintLayout videoPlayerLayout,
      StyledPlayerView videoPlayerView, Guideline videoRightGuide, Guideline videoTopGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePageView = activePageView;
    this.contentLayout = contentLayout;
    this.decorativePageView = decorativePageView;
    this.errorTextView = errorTextView;
    this.layoutChooseVideoThumb = layoutChooseVideoThumb;
    this.personalizationsLayout = personalizationsLayout;
    this.videoBottomGuide = videoBottomGuide;
    this.videoCloseBtn = videoCloseBtn;
    this.videoExpandBtn = videoExpandBtn;
    this.videoLeftGuide = videoLeftGuide;
    this.videoPlayerLayout = videoPlayerLayout;
    this.videoPlayerView = videoPlayerView;
    this.videoRightGuide = videoRightGuide;
    this.videoTopGuide = videoTopGuide;
  }

  @NonNull
  public static FragmentCacPersonalizeAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacPersonalizeAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_cac_personalize_add_video; attachToParent decides whether the
    // root is added to parent or parent only supplies layout params.
    return ViewDataBinding.<FragmentCacPersonalizeAddVideoBinding>inflateInternal(inflater, R.layout.fragment_cac_personalize_add_video, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCacPersonalizeAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacPersonalizeAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentCacPersonalizeAddVideoBinding>inflateInternal(inflater, R.layout.fragment_cac_personalize_add_video, null, false, component);
  }

  public static FragmentCacPersonalizeAddVideoBinding bind(@NonNull View view) {
    // Default-component form of the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCacPersonalizeAddVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes view is
    // that layout's root.
    return (FragmentCacPersonalizeAddVideoBinding)bind(component, view, R.layout.fragment_cac_personalize_add_video);
  }
}
