/*
 * Binds the dialog_delete_contact layout and keeps three views from it as final fields: cancel and
 * delete text buttons and a close image. Static inflate overloads build the views through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through the inherited
 * bind call. The component-free overloads pass DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones.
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
 * Only a subclass can create instances, through the protected constructor.
 */
public abstract class DialogDeleteContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView deleteButton;

  protected DialogDeleteContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, ImageView closeButton, TextView deleteButton) {
    // The component, root and field count go to ViewDataBinding before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the dialog view is added to root. With false, root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteContactBinding>inflateInternal(inflater, R.layout.dialog_delete_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller places the returned root view.
    return ViewDataBinding.<DialogDeleteContactBinding>inflateInternal(inflater, R.layout.dialog_delete_contact, null, false, component);
  }

  @NonNull
  public static DialogDeleteContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited result to this type for the delete-contact layout id.
    return (DialogDeleteContactBinding)bind(component, view, R.layout.dialog_delete_contact);
  }
}
