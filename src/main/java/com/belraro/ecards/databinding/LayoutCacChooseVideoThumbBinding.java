/*
 * Gives typed access to the two views of the layout_cac_choose_video_thumb layout, a RecyclerView
 * and a TextView. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a tree that already exists. Every path ends in a ViewDataBinding helper keyed by
 * the same layout id. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

public abstract class LayoutCacChooseVideoThumbBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView thumbsRecyclerview;

  @NonNull
  public final TextView saveButton;

  protected LayoutCacChooseVideoThumbBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView thumbsRecyclerview, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbsRecyclerview = thumbsRecyclerview;
    this.saveButton = saveButton;
  }

  @NonNull
  public static LayoutCacChooseVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCacChooseVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is not added
    // to it.
    return ViewDataBinding.<LayoutCacChooseVideoThumbBinding>inflateInternal(inflater, R.layout.layout_cac_choose_video_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCacChooseVideoThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCacChooseVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the tree detached, so its root receives no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutCacChooseVideoThumbBinding>inflateInternal(inflater, R.layout.layout_cac_choose_video_thumb, null, false, component);
  }

  public static LayoutCacChooseVideoThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCacChooseVideoThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the data binding mapper builds for the view, and
    // that is what lets this cast hold.
    return (LayoutCacChooseVideoThumbBinding)bind(component, view, R.layout.layout_cac_choose_video_thumb);
  }
}
