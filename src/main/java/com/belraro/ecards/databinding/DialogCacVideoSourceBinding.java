/*
 * Wraps the dialog_cac_video_source layout, keeping its camera, cancel and library buttons as
 * final TextView fields. Inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing view through the
 * inherited bind call. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * read fresh on each call.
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
 * A subclass supplies the three buttons through the protected constructor.
 */
public abstract class DialogCacVideoSourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView libraryButton;

  protected DialogCacVideoSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraButton, TextView cancelButton, TextView libraryButton) {
    // The base class is set up with the component, root and field count before any button field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.cancelButton = cancelButton;
    this.libraryButton = libraryButton;
  }

  @NonNull
  public static DialogCacVideoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root contributes layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacVideoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCacVideoSourceBinding>inflateInternal(inflater, R.layout.dialog_cac_video_source, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCacVideoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacVideoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<DialogCacVideoSourceBinding>inflateInternal(inflater, R.layout.dialog_cac_video_source, null, false, component);
  }

  @NonNull
  public static DialogCacVideoSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacVideoSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the dialog_cac_video_source layout id for the view and casts the inherited result.
    return (DialogCacVideoSourceBinding)bind(component, view, R.layout.dialog_cac_video_source);
  }
}
