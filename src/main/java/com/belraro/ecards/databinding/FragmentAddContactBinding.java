/*
 * Gives typed access to the fragment_add_contact layout: its root ConstraintLayout and the
 * bindings of its two included layouts, a contact container and an error message view. Every
 * static inflate or bind call here ends in ViewDataBinding with R.layout.fragment_add_contact. The
 * data binding runtime then builds the concrete subclass, whose constructor fills these fields
 * with the views it found.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentAddContactBinding extends ViewDataBinding {
  @NonNull
  public final ContactContainerBinding contactContainerIncl;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ErrorMsgViewBinding errorIncl;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 2, one for each
   * included binding it observes.
   */
  protected FragmentAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactContainerBinding contactContainerIncl, ConstraintLayout contentLayout,
      ErrorMsgViewBinding errorIncl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactContainerIncl = contactContainerIncl;
    this.contentLayout = contentLayout;
    this.errorIncl = errorIncl;
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout params and the returned root is
    // not added to it.
    return ViewDataBinding.<FragmentAddContactBinding>inflateInternal(inflater, R.layout.fragment_add_contact, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is inflated without layout params from a parent.
    return ViewDataBinding.<FragmentAddContactBinding>inflateInternal(inflater, R.layout.fragment_add_contact, null, false, component);
  }

  public static FragmentAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes view is that layout's root.
    return (FragmentAddContactBinding)bind(component, view, R.layout.fragment_add_contact);
  }
}
