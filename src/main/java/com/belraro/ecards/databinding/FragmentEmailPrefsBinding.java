/*
 * Holds typed references to every view in the fragment_email_prefs layout and builds instances
 * from that layout. The views include a root ConstraintLayout, a title and info text, and four
 * preference rows (newsletter, send notifications, pickup notifications, ecard pickup), each made
 * of a CheckBox, a label and an info text, plus a save TextView. The static factories either
 * inflate the layout or bind an existing root view. Every path passes
 * R.layout.fragment_email_prefs to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers read or change preference state directly through
 * the public fields, because the binding declares no variables.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentEmailPrefsBinding extends ViewDataBinding {
  /**
   * The root view of the layout, which doubles as the binding's root.
   */
  public final ConstraintLayout contentLayout;

  /**
   * The four checkboxes carry the selectable state; each one has a matching label and info
   * TextView stored beside it.
   */
  public final CheckBox ecardPickupCheckbox;

  public final TextView ecardPickupInfoTextView;

  public final TextView ecardPickupTextView;

  public final TextView infoTextView;

  public final CheckBox newsletterCheckbox;

  public final TextView newsletterInfoTextView;

  public final TextView newsletterTextView;

  public final CheckBox pickupNotificationsCheckbox;

  public final TextView pickupNotificationsInfoTextView;

  public final TextView pickupNotificationsTextView;

  /**
   * Declared as a TextView, not a Button, so any click handling must be set on it by the caller.
   */
  public final TextView saveButton;

  public final CheckBox sendNotificationsCheckbox;

  public final TextView sendNotificationsInfoTextView;

  public final TextView sendNotificationsTextView;

  public final TextView title;

  /**
   * Parameters arrive in alphabetical field order. A subclass must map each one from the right
   * view slot, because a swap between two TextViews would still compile.
   */
  protected FragmentEmailPrefsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, CheckBox ecardPickupCheckbox, TextView ecardPickupInfoTextView,
      TextView ecardPickupTextView, TextView infoTextView, CheckBox newsletterCheckbox,
      TextView newsletterInfoTextView, TextView newsletterTextView,
      CheckBox pickupNotificationsCheckbox, TextView pickupNotificationsInfoTextView,
      TextView pickupNotificationsTextView, TextView saveButton,
      CheckBox sendNotificationsCheckbox, TextView sendNotificationsInfoTextView,
      TextView sendNotificationsTextView, TextView title) {
    // ViewDataBinding must be built before the fields are assigned; the assignments keep no logic
    // and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ecardPickupCheckbox = ecardPickupCheckbox;
    this.ecardPickupInfoTextView = ecardPickupInfoTextView;
    this.ecardPickupTextView = ecardPickupTextView;
    this.infoTextView = infoTextView;
    this.newsletterCheckbox = newsletterCheckbox;
    this.newsletterInfoTextView = newsletterInfoTextView;
    this.newsletterTextView = newsletterTextView;
    this.pickupNotificationsCheckbox = pickupNotificationsCheckbox;
    this.pickupNotificationsInfoTextView = pickupNotificationsInfoTextView;
    this.pickupNotificationsTextView = pickupNotificationsTextView;
    this.saveButton = saveButton;
    this.sendNotificationsCheckbox = sendNotificationsCheckbox;
    this.sendNotificationsInfoTextView = sendNotificationsInfoTextView;
    this.sendNotificationsTextView = sendNotificationsTextView;
    this.title = title;
  }

  public static FragmentEmailPrefsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Convenience form that supplies the default binding component and forwards parent and attach
    // flag unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailPrefsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The layout id selects both the XML to inflate and the binding class produced for it.
    return ViewDataBinding.<FragmentEmailPrefsBinding>inflateInternal(inflater, R.layout.fragment_email_prefs, parent, attachToParent, component);
  }

  public static FragmentEmailPrefsBinding inflate(LayoutInflater inflater) {
    // Takes the two-argument path below, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailPrefsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent together with false for attach means the root is detached and has no container
    // layout params.
    return ViewDataBinding.<FragmentEmailPrefsBinding>inflateInternal(inflater, R.layout.fragment_email_prefs, null, false, component);
  }

  public static FragmentEmailPrefsBinding bind(View view) {
    // Uses the default component, like the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailPrefsBinding bind(View view, Object component) {
    // The cast assumes that the layout id maps to this binding, so the view should be the root of
    // an inflated fragment_email_prefs.
    return (FragmentEmailPrefsBinding)bind(component, view, R.layout.fragment_email_prefs);
  }
}
