/*
 * Abstract data-binding type for the dialog_ai_message layout. It exposes a title TextView and two
 * included layouts, each held as its own binding: an AI message card and a loading view. It
 * declares no bindable variables. Every static inflate and bind overload ends in ViewDataBinding's
 * internal factory for R.layout.dialog_ai_message. The default DataBindingComponent is used unless
 * a deprecated overload is given one.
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

public abstract class DialogAiMessageBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own binding objects, so their child views are reached
   * through these fields rather than directly.
   */
  @NonNull
  public final CardAiMessageBinding aiMessageContainer;

  @NonNull
  public final LoadingViewBinding loadingViewIncl;

  @NonNull
  public final TextView title;

  protected DialogAiMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardAiMessageBinding aiMessageContainer, LoadingViewBinding loadingViewIncl,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiMessageContainer = aiMessageContainer;
    this.loadingViewIncl = loadingViewIncl;
    this.title = title;
  }

  @NonNull
  public static DialogAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiMessageBinding>inflateInternal(inflater, R.layout.dialog_ai_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component for a detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the caller must place the root view
    // itself.
    return ViewDataBinding.<DialogAiMessageBinding>inflateInternal(inflater, R.layout.dialog_ai_message, null, false, component);
  }

  @NonNull
  public static DialogAiMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from dialog_ai_message.
    return (DialogAiMessageBinding)bind(component, view, R.layout.dialog_ai_message);
  }
}
