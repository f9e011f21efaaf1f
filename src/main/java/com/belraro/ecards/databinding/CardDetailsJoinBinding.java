/*
 * Declares the binding type for card_details_join and exposes its joinButton TextView as a final
 * field set by the protected constructor. Static inflate and bind overloads produce instances.
 * Those without a component argument substitute DataBindingUtil's default and forward to the
 * deprecated overloads, which call ViewDataBinding with R.layout.card_details_join.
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

public abstract class CardDetailsJoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinButton;

  /**
   * A subclass passes the already located TextView here, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected CardDetailsJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
  }

  @NonNull
  public static CardDetailsJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailsJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDetailsJoinBinding>inflateInternal(inflater, R.layout.card_details_join, root, attachToRoot, component);
  }

  @NonNull
  public static CardDetailsJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailsJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller is responsible for adding the root to a
    // container.
    return ViewDataBinding.<CardDetailsJoinBinding>inflateInternal(inflater, R.layout.card_details_join, null, false, component);
  }

  @NonNull
  public static CardDetailsJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailsJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from card_details_join; the returned binding is cast to this
    // abstract type.
    return (CardDetailsJoinBinding)bind(component, view, R.layout.card_details_join);
  }
}
