/*
 * Keeps the cancel and reset text buttons and the close image of the dialog_erase_signature layout
 * as final fields. A binding comes either from inflating that layout through
 * ViewDataBinding.inflateInternal or from wrapping an existing view through the inherited bind
 * call. Overloads that take no component read DataBindingUtil.getDefaultComponent() on each call
 * and delegate to the deprecated variants.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Abstract, so the views reach the fields only through the protected constructor.
 */
public abstract class DialogEraseSignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView resetButton;

  protected DialogEraseSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, ImageView closeButton, TextView resetButton) {
    // The base class is initialised first, and then each of the three view fields is set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.resetButton = resetButton;
  }

  @NonNull
  public static DialogEraseSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEraseSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEraseSignatureBinding>inflateInternal(inflater, R.layout.dialog_erase_signature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEraseSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEraseSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the resulting view to the
    // screen.
    return ViewDataBinding.<DialogEraseSignatureBinding>inflateInternal(inflater, R.layout.dialog_erase_signature, null, false, component);
  }

  @NonNull
  public static DialogEraseSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEraseSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the dialog_erase_signature id and casts the inherited result to this type.
    return (DialogEraseSignatureBinding)bind(component, view, R.layout.dialog_erase_signature);
  }
}
