/*
 * Gives typed access to the three views of the personalize_pw_photo_item layout: a
 * ConstraintLayout and two ImageViews. Inflating creates the tree from that layout, and binding
 * wraps a tree that already exists. Both routes end in ViewDataBinding helpers keyed by the same
 * layout id, and the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class PersonalizePwPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView removeImageView;

  /**
   * imageView and removeImageView share a type, so swapping them at a call site would compile and
   * bind the wrong views.
   */
  protected PersonalizePwPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ImageView imageView, ImageView removeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.removeImageView = removeImageView;
  }

  @NonNull
  public static PersonalizePwPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalizePwPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return ViewDataBinding.<PersonalizePwPhotoItemBinding>inflateInternal(inflater, R.layout.personalize_pw_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalizePwPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalizePwPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached.
    return ViewDataBinding.<PersonalizePwPhotoItemBinding>inflateInternal(inflater, R.layout.personalize_pw_photo_item, null, false, component);
  }

  public static PersonalizePwPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalizePwPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build this binding type, which lets the cast hold.
    return (PersonalizePwPhotoItemBinding)bind(component, view, R.layout.personalize_pw_photo_item);
  }
}
