/*
 * Holds typed references to the views of the fragment_reminders layout and gives static factories
 * that inflate it or bind an existing view. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_reminders, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The layout holds three groups of views for
 * anniversaries, birthdays and holidays. Each group has a heading TextView, a RecyclerView and an
 * empty-state TextView. Around them sit a scroll view, a date label, an error label and a sign-in
 * button. All fields are final and are set once by the constructor.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Abstract, so FragmentRemindersBindingImpl supplies the dirty-flag handling. That class passes 0
 * as _localFieldCount because there are no observed fields.
 */
public abstract class FragmentRemindersBinding extends ViewDataBinding {
  @NonNull
  public final TextView anniversariesEmptyTextView;

  /**
   * Each RecyclerView has a matching empty-state TextView. The binding only holds both views and
   * switches neither of them.
   */
  @NonNull
  public final RecyclerView anniversariesRecyclerView;

  @NonNull
  public final TextView birthdaysEmptyTextView;

  @NonNull
  public final RecyclerView birthdaysRecyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView holidaysEmptyTextView;

  @NonNull
  public final RecyclerView holidaysRecyclerView;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView textViewAnniversaries;

  @NonNull
  public final TextView textViewBirthdays;

  @NonNull
  public final TextView textViewHolidays;

  /**
   * The arguments are in alphabetical field order, not in the slot order that
   * FragmentRemindersBindingImpl reads from its array.
   */
  protected FragmentRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView anniversariesEmptyTextView, RecyclerView anniversariesRecyclerView, TextView birthdaysEmptyTextView, RecyclerView birthdaysRecyclerView, LinearLayout contentLayout, ScrollView contentScrollView, TextView dateTextView, TextView errorTextView, TextView holidaysEmptyTextView, RecyclerView holidaysRecyclerView, TextView signInButton, TextView textViewAnniversaries, TextView textViewBirthdays, TextView textViewHolidays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anniversariesEmptyTextView = anniversariesEmptyTextView;
    this.anniversariesRecyclerView = anniversariesRecyclerView;
    this.birthdaysEmptyTextView = birthdaysEmptyTextView;
    this.birthdaysRecyclerView = birthdaysRecyclerView;
    this.contentLayout = contentLayout;
    this.contentScrollView = contentScrollView;
    this.dateTextView = dateTextView;
    this.errorTextView = errorTextView;
    this.holidaysEmptyTextView = holidaysEmptyTextView;
    this.holidaysRecyclerView = holidaysRecyclerView;
    this.signInButton = signInButton;
    this.textViewAnniversaries = textViewAnniversaries;
    this.textViewBirthdays = textViewBirthdays;
    this.textViewHolidays = textViewHolidays;
  }

  /**
   * When attachToRoot is false the new view takes its layout params from root but is not added to
   * it, and the caller must add it.
   */
  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemindersBinding>inflateInternal(inflater, R.layout.fragment_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemindersBinding>inflateInternal(inflater, R.layout.fragment_reminders, null, false, component);
  }

  public static FragmentRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from fragment_reminders.
   */
  @Deprecated
  public static FragmentRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRemindersBinding)bind(component, view, R.layout.fragment_reminders);
  }
}
