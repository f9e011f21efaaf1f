/*
 * Gives typed access to the cancel, edit, remove and replace buttons of the
 * dialog_cac_photo_options layout, and creates the binding either by inflating that layout or by
 * binding an existing view. The shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones. Those deprecated overloads call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.dialog_cac_photo_options.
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
 * Only the protected constructor sets the four final button fields, and a subclass supplies them.
 */
public abstract class DialogCacPhotoOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView replaceButton;

  protected DialogCacPhotoOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView editButton, TextView removeButton, TextView replaceButton) {
    // ViewDataBinding receives the component, root view and field count first, then each button is
    // stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.editButton = editButton;
    this.removeButton = removeButton;
    this.replaceButton = replaceButton;
  }

  @NonNull
  public static DialogCacPhotoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacPhotoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated dialog view is added to root or only uses
    // root for its layout params.
    return ViewDataBinding.<DialogCacPhotoOptionsBinding>inflateInternal(inflater, R.layout.dialog_cac_photo_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCacPhotoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacPhotoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root view is not yet in
    // any view tree.
    return ViewDataBinding.<DialogCacPhotoOptionsBinding>inflateInternal(inflater, R.layout.dialog_cac_photo_options, null, false, component);
  }

  @NonNull
  public static DialogCacPhotoOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCacPhotoOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout id and casts the inherited result to this type.
    return (DialogCacPhotoOptionsBinding)bind(component, view, R.layout.dialog_cac_photo_options);
  }
}
