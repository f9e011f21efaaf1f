/*
 * Holds the description text, image and title text views of ftu_tutorial_item. It creates
 * instances by inflating that layout or by binding an existing view of it. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call into ViewDataBinding.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FtuTutorialItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ftuDescriptionTextView;

  @NonNull
  public final android.widget.ImageView ftuImageView;

  @NonNull
  public final android.widget.TextView ftuTitleTextView;

  /**
   * The three views are stored as given, with no null check; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FtuTutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ftuDescriptionTextView,
      android.widget.ImageView ftuImageView,
      android.widget.TextView ftuTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftuDescriptionTextView = ftuDescriptionTextView;
    this.ftuImageView = ftuImageView;
    this.ftuTitleTextView = ftuTitleTextView;
  }

  @NonNull
  public static FtuTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtuTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FtuTutorialItemBinding>inflateInternal(inflater, R.layout.ftu_tutorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static FtuTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtuTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<FtuTutorialItemBinding>inflateInternal(inflater, R.layout.ftu_tutorial_item, null, false, component);
  }

  public static FtuTutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FtuTutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from ftu_tutorial_item.
    return (FtuTutorialItemBinding)bind(component, view, R.layout.ftu_tutorial_item);
  }
}
