/*
 * Exposes the five text buttons of the dialog_cac_video_options layout (cancel, edit thumbnail,
 * preview, remove and replace video) as final fields, and builds the binding in two ways.
 * Inflating creates the views through ViewDataBinding.inflateInternal, while binding wraps a view
 * that already exists through the inherited bind call. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload, which takes an
 * explicit component. The layout id R.layout.dialog_cac_video_options is the only one used.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Instances come only from a subclass through the protected constructor, and every field here is a
 * TextView.
 */
public abstract class DialogCacVideoOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView editThumbnailButton;

  @NonNull
  public final TextView previewVideoButton;

  @NonNull
  public final TextView removeVideoButton;

  @NonNull
  public final TextView replaceVideoButton;

  protected DialogCacVideoOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView editThumbnailButton, TextView previewVideoButton,
      TextView removeVideoButton, TextView replaceVideoButton) {
    // The base class gets the component, root and field count before the buttons are stored. Each
    // button is stored exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.editThumbnailButton = editThumbnailButton;
    this.previewVideoButton = previewVideoButton;
    this.removeVideoButton = removeVideoButton;
    this.replaceVideoButton = replaceVideoButton;
  }

  @NonNull
  public static DialogCacVideoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacVideoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is nullable and is passed on unchanged with the fixed layout id.
    return ViewDataBinding.<DialogCacVideoOptionsBinding>inflateInternal(inflater, R.layout.dialog_cac_video_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCacVideoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacVideoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params apply, and the view is left for the
    // caller to place.
    return ViewDataBinding.<DialogCacVideoOptionsBinding>inflateInternal(inflater, R.layout.dialog_cac_video_options, null, false, component);
  }

  @NonNull
  public static DialogCacVideoOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacVideoOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited result is cast to this type.
    return (DialogCacVideoOptionsBinding)bind(component, view, R.layout.dialog_cac_video_options);
  }
}
