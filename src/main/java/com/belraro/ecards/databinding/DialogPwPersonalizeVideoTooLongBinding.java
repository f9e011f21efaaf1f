/*
 * Wraps the dialog_pw_personalize_video_too_long layout, exposing only its next button as a final
 * TextView field. The inflate overloads build views through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to an existing view through the inherited bind call. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() on every call and forward to the
 * deprecated variants.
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
 * A single button is exposed, and it reaches the field only through the protected constructor.
 */
public abstract class DialogPwPersonalizeVideoTooLongBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  protected DialogPwPersonalizeVideoTooLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextButton) {
    // ViewDataBinding receives the component, root and field count first, then the button is
    // stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }

  @NonNull
  public static DialogPwPersonalizeVideoTooLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPwPersonalizeVideoTooLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPwPersonalizeVideoTooLongBinding>inflateInternal(inflater, R.layout.dialog_pw_personalize_video_too_long, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPwPersonalizeVideoTooLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPwPersonalizeVideoTooLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned view.
    return ViewDataBinding.<DialogPwPersonalizeVideoTooLongBinding>inflateInternal(inflater, R.layout.dialog_pw_personalize_video_too_long, null, false, component);
  }

  @NonNull
  public static DialogPwPersonalizeVideoTooLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPwPersonalizeVideoTooLongBinding bind(@NonNull View view, @Nullable Object component) {
    // Pairs the view with the video-too-long layout id and casts the inherited result.
    return (DialogPwPersonalizeVideoTooLongBinding)bind(component, view, R.layout.dialog_pw_personalize_video_too_long);
  }
}
