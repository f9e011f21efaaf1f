/*
 * Declares the typed handle for the error message layout, `R.layout.error_msg_view`, which exposes
 * a single `TextView`. Each `inflate` and `bind` overload passes an explicit or default binding
 * component to the data binding runtime. The runtime picks the concrete subclass for the layout
 * and returns it cast to this type.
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

public abstract class ErrorMsgViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextView;

  /**
   * Subclasses pass the view they resolved. `_localFieldCount` tells the base class how many
   * observable fields it must track.
   */
  protected ErrorMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
  }

  @NonNull
  public static ErrorMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through `DataBindingUtil`, which may be null when
    // none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout and then maps the views into the concrete binding
    // class, attaching to `root` only when `attachToRoot` is true.
    return ViewDataBinding.<ErrorMsgViewBinding>inflateInternal(inflater, R.layout.error_msg_view, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ErrorMsgViewBinding>inflateInternal(inflater, R.layout.error_msg_view, null, false, component);
  }

  @NonNull
  public static ErrorMsgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorMsgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the runtime's lookup by layout id. The cast holds only when `view` was
    // inflated from `R.layout.error_msg_view`.
    return (ErrorMsgViewBinding)bind(component, view, R.layout.error_msg_view);
  }
}
