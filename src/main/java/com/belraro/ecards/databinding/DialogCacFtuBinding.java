/*
 * Holds typed references to the views of the dialog_cac_ftu layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the inherited
 * bind(component, view, layoutId), so the layout id is fixed for this type. Overloads without a
 * component read DataBindingUtil.getDefaultComponent() at call time, so a default set later only
 * affects later calls.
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

import com.belraro.ecards.R;

/**
 * Abstract with a protected constructor, so instances come from the static factories, and a
 * subclass hands in the views it found.
 */
public abstract class DialogCacFtuBinding extends ViewDataBinding {
  /**
   * The fields are final, so each view reference, including both arrows and the modal container,
   * stays fixed for the life of the binding.
   */
  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final TextView cacFtuInfo;

  @NonNull
  public final ConstraintLayout cacFtuModal;

  @NonNull
  public final TextView cacFtuTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ImageView topArrow;

  protected DialogCacFtuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomArrow, TextView cacFtuInfo, ConstraintLayout cacFtuModal,
      TextView cacFtuTitle, ImageView closeButton, TextView nextButton, TextView skipButton,
      ImageView topArrow) {
    // The component, root and local field count go to ViewDataBinding unchanged, before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArrow = bottomArrow;
    this.cacFtuInfo = cacFtuInfo;
    this.cacFtuModal = cacFtuModal;
    this.cacFtuTitle = cacFtuTitle;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.topArrow = topArrow;
  }

  /**
   * With a non-null root and attachToRoot false, the parent's layout params apply but the view is
   * not added; with true, it is added to root.
   */
  @NonNull
  public static DialogCacFtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacFtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCacFtuBinding>inflateInternal(inflater, R.layout.dialog_cac_ftu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCacFtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacFtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params apply and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogCacFtuBinding>inflateInternal(inflater, R.layout.dialog_cac_ftu, null, false, component);
  }

  @NonNull
  public static DialogCacFtuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacFtuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited result to this type, and passes this layout id along with the view.
    return (DialogCacFtuBinding)bind(component, view, R.layout.dialog_cac_ftu);
  }
}
