/*
 * Gives typed access to the fragment_cac_personalize_add_photo layout: two PageView fields, an
 * error TextView and the root content ConstraintLayout. The static inflate and bind factories all
 * pass that layout id to ViewDataBinding, and the protected constructor just stores the views the
 * concrete subclass located.
 */
package com.belraro.ecards.databinding;

import agi.product.vpc.view.PageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentCacPersonalizeAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PageView activePageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PageView decorativePageView;

  @NonNull
  public final TextView errorTextView;

  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed.
   */
  protected FragmentCacPersonalizeAddPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageView activePageView, ConstraintLayout contentLayout,
      PageView decorativePageView, TextView errorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePageView = activePageView;
    this.contentLayout = contentLayout;
    this.decorativePageView = decorativePageView;
    this.errorTextView = errorTextView;
  }

  @NonNull
  public static FragmentCacPersonalizeAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacPersonalizeAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_cac_personalize_add_photo; attachToParent decides whether the
    // root is added to parent or parent only supplies layout params.
    return ViewDataBinding.<FragmentCacPersonalizeAddPhotoBinding>inflateInternal(inflater, R.layout.fragment_cac_personalize_add_photo, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCacPersonalizeAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacPersonalizeAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentCacPersonalizeAddPhotoBinding>inflateInternal(inflater, R.layout.fragment_cac_personalize_add_photo, null, false, component);
  }

  public static FragmentCacPersonalizeAddPhotoBinding bind(@NonNull View view) {
    // Default-component form of the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCacPersonalizeAddPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes view is
    // that layout's root.
    return (FragmentCacPersonalizeAddPhotoBinding)bind(component, view, R.layout.fragment_cac_personalize_add_photo);
  }
}
