/*
 * Wraps the dialog_pw_personalize_maximum_photos layout, whose single exposed view is a next
 * button held as a final TextView field. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing view through the inherited bind call. The
 * component-free overloads read DataBindingUtil.getDefaultComponent() at call time and delegate to
 * the deprecated ones.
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
 * Only the next button is exposed, and a subclass supplies it through the protected constructor.
 */
public abstract class DialogPwPersonalizeMaximumPhotosBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  protected DialogPwPersonalizeMaximumPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextButton) {
    // The component, root and field count go to ViewDataBinding before the button is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }

  @NonNull
  public static DialogPwPersonalizeMaximumPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view takes root's layout params without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPwPersonalizeMaximumPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPwPersonalizeMaximumPhotosBinding>inflateInternal(inflater, R.layout.dialog_pw_personalize_maximum_photos, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPwPersonalizeMaximumPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPwPersonalizeMaximumPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root view detached, so the caller must add it.
    return ViewDataBinding.<DialogPwPersonalizeMaximumPhotosBinding>inflateInternal(inflater, R.layout.dialog_pw_personalize_maximum_photos, null, false, component);
  }

  @NonNull
  public static DialogPwPersonalizeMaximumPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPwPersonalizeMaximumPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with this layout id and casts the inherited result to this type.
    return (DialogPwPersonalizeMaximumPhotosBinding)bind(component, view, R.layout.dialog_pw_personalize_maximum_photos);
  }
}
