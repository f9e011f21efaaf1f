/*
 * Exposes the image view and selected-border view of the video thumbnail layout, with static ways
 * to create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.cac_video_thumb_item, and every bind overload ends in ViewDataBinding.bind with the
 * same layout. Changing the layout resource therefore means touching both paths. The shorter
 * overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class CacVideoThumbItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View selectedBorderView;

  protected CacVideoThumbItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View selectedBorderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.selectedBorderView = selectedBorderView;
  }

  @NonNull
  public static CacVideoThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacVideoThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CacVideoThumbItemBinding>inflateInternal(inflater, R.layout.cac_video_thumb_item, root, attachToRoot, component);
  }

  @NonNull
  public static CacVideoThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacVideoThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is neither attached nor sized by a
    // container, so the caller must add it to a hierarchy.
    return ViewDataBinding.<CacVideoThumbItemBinding>inflateInternal(inflater, R.layout.cac_video_thumb_item, null, false, component);
  }

  @NonNull
  public static CacVideoThumbItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CacVideoThumbItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from cac_video_thumb_item, since that layout id
    // is what ViewDataBinding.bind is given.
    return (CacVideoThumbItemBinding)bind(component, view, R.layout.cac_video_thumb_item);
  }
}
