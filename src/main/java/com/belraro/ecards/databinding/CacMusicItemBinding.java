/*
 * Declares the binding type for cac_music_item: eight final view references covering two text
 * views, a thumbnail, a ConstraintLayout and the play and plus controls. The protected constructor
 * fills these fields once. Static factories inflate or bind the layout. Those without a component
 * default to DataBindingUtil's component and defer to the deprecated overloads, which go through
 * ViewDataBinding using R.layout.cac_music_item.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class CacMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final FrameLayout clickablePlay;

  @NonNull
  public final FrameLayout clickablePlus;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView musicThumbView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextView songTitle;

  /**
   * Parameters follow alphabetical field order, not on-screen order. A subclass must pass views in
   * exactly this sequence. Because the two TextViews, the two FrameLayouts and the three
   * ImageViews share types, a swapped pair still compiles but wires the wrong views.
   */
  protected CacMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, FrameLayout clickablePlay, FrameLayout clickablePlus,
      ConstraintLayout mainView, ImageView musicThumbView, ImageView playImageView,
      ImageView plusImageView, TextView songTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.clickablePlay = clickablePlay;
    this.clickablePlus = clickablePlus;
    this.mainView = mainView;
    this.musicThumbView = musicThumbView;
    this.playImageView = playImageView;
    this.plusImageView = plusImageView;
    this.songTitle = songTitle;
  }

  @NonNull
  public static CacMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CacMusicItemBinding>inflateInternal(inflater, R.layout.cac_music_item, root, attachToRoot, component);
  }

  @NonNull
  public static CacMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container before it is shown.
    return ViewDataBinding.<CacMusicItemBinding>inflateInternal(inflater, R.layout.cac_music_item, null, false, component);
  }

  @NonNull
  public static CacMusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacMusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.cac_music_item, the ID passed
    // here.
    return (CacMusicItemBinding)bind(component, view, R.layout.cac_music_item);
  }
}
