/*
 * Gives typed access to the two Buttons of the unlock_ai_dialog layout. The inflate overloads
 * create that layout's tree, and the bind overloads wrap one that already exists, all through
 * ViewDataBinding helpers keyed by the same layout id. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class UnlockAiDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button joinButton;

  @NonNull
  public final Button skipButton;

  /**
   * Both parameters are Buttons, so a subclass passing them in swapped order would compile and
   * bind the wrong one.
   */
  protected UnlockAiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button joinButton, Button skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
    this.skipButton = skipButton;
  }

  @NonNull
  public static UnlockAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree stays out of root, which only lends layout parameters.
    return ViewDataBinding.<UnlockAiDialogBinding>inflateInternal(inflater, R.layout.unlock_ai_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UnlockAiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnlockAiDialogBinding>inflateInternal(inflater, R.layout.unlock_ai_dialog, null, false, component);
  }

  public static UnlockAiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnlockAiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build, which lets this cast hold.
    return (UnlockAiDialogBinding)bind(component, view, R.layout.unlock_ai_dialog);
  }
}
