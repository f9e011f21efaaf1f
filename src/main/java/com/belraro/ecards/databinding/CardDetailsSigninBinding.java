/*
 * Declares the binding type for card_details_signin, holding one final signinButton TextView
 * supplied by the protected constructor. Callers obtain instances through the static inflate and
 * bind overloads. The overloads without a component use DataBindingUtil's default and delegate to
 * the deprecated ones, which reach ViewDataBinding with R.layout.card_details_signin.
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

public abstract class CardDetailsSigninBinding extends ViewDataBinding {
  @NonNull
  public final TextView signinButton;

  /**
   * The subclass supplies the TextView once, so signinButton stays fixed for the binding's life.
   */
  protected CardDetailsSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signinButton = signinButton;
  }

  @NonNull
  public static CardDetailsSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailsSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDetailsSigninBinding>inflateInternal(inflater, R.layout.card_details_signin, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailsSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailsSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached and must be placed in a
    // container by the caller.
    return ViewDataBinding.<CardDetailsSigninBinding>inflateInternal(inflater, R.layout.card_details_signin, null, false, component);
  }

  @NonNull
  public static CardDetailsSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailsSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view requires that it came from card_details_signin; the library result
    // is cast to this abstract type.
    return (CardDetailsSigninBinding)bind(component, view, R.layout.card_details_signin);
  }
}
