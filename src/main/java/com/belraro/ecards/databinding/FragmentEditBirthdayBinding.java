/*
 * Binds the fragment_edit_birthday layout: a MonthDayYearPicker, a birthday TextView, an error
 * TextView and a save control, each held in a final field. The inflate overloads create the layout
 * and binding together, and bind wraps an existing tree. Every shortcut fills in DataBindingUtil's
 * default component and delegates to a deprecated overload that passes the layout id to
 * ViewDataBinding.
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
import com.belraro.ecards.view.custom_views.MonthDayYearPicker;

public abstract class FragmentEditBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final MonthDayYearPicker birthdayPicker;

  @NonNull
  public final TextView birthdayTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView saveButton;

  /**
   * Takes no root container; the concrete subclass holds the root itself, and the four views are
   * stored as passed.
   */
  protected FragmentEditBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MonthDayYearPicker birthdayPicker, TextView birthdayTextView, TextView errorTextView,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayPicker = birthdayPicker;
    this.birthdayTextView = birthdayTextView;
    this.errorTextView = errorTextView;
    this.saveButton = saveButton;
  }

  /**
   * attachToRoot true adds the views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBirthdayBinding>inflateInternal(inflater, R.layout.fragment_edit_birthday, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the result unattached.
   */
  @NonNull
  public static FragmentEditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBirthdayBinding>inflateInternal(inflater, R.layout.fragment_edit_birthday, null, false, component);
  }

  public static FragmentEditBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_edit_birthday.
   */
  @Deprecated
  public static FragmentEditBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditBirthdayBinding)bind(component, view, R.layout.fragment_edit_birthday);
  }
}
