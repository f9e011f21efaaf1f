/*
 * Abstract data-binding type for the contact_reminder_item row. It exposes seven views: the row
 * container, an info container, an ImageView and four TextViews. It also holds one bindable
 * ContactData variable. Each static inflate and bind helper ends in ViewDataBinding's internal
 * factory for R.layout.contact_reminder_item. setContact is abstract, so writing the contact's
 * values into the views is left to the concrete subclass.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ContactData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class ContactReminderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView anniversaryTextView;

  @NonNull
  public final TextView birthdayTextView;

  @NonNull
  public final ImageView contactEditBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView nameTextView;

  /**
   * The contact last passed to setContact. getContact returns this reference, and it may be null.
   */
  @Bindable
  protected ContactData mContact;

  protected ContactReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anniversaryTextView, TextView birthdayTextView, ImageView contactEditBtn,
      ConstraintLayout contentLayout, TextView emailTextView, ConstraintLayout infoContainer,
      TextView nameTextView) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.anniversaryTextView = anniversaryTextView;
    this.birthdayTextView = birthdayTextView;
    this.contactEditBtn = contactEditBtn;
    this.contentLayout = contentLayout;
    this.emailTextView = emailTextView;
    this.infoContainer = infoContainer;
    this.nameTextView = nameTextView;
  }

  public abstract void setContact(@Nullable ContactData contact);

  @Nullable
  public ContactData getContact() {
    return mContact;
  }

  @NonNull
  public static ContactReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overloads take an explicit
    // one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactReminderItemBinding>inflateInternal(inflater, R.layout.contact_reminder_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach=false, the row comes back detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<ContactReminderItemBinding>inflateInternal(inflater, R.layout.contact_reminder_item, null, false, component);
  }

  @NonNull
  public static ContactReminderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactReminderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast succeeds only if the view came from
    // contact_reminder_item.
    return (ContactReminderItemBinding)bind(component, view, R.layout.contact_reminder_item);
  }
}
