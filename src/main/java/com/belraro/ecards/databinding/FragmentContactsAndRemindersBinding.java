/*
 * Holds typed references to the views of the fragment_contacts_and_reminders layout. These are a
 * search row with its EditText, a RecyclerView for contacts, description and no-contacts texts, a
 * new-contact button and the content container. Static inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through the inherited
 * bind call, always with this layout id. Overloads without a component read
 * DataBindingUtil.getDefaultComponent() at call time and delegate to the deprecated variants.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Abstract with a protected constructor, so a subclass passes in the seven views it finds.
 */
public abstract class FragmentContactsAndRemindersBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactsDescriptionTextView;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView newContactButton;

  @NonNull
  public final TextView noContactsTextView;

  /**
   * searchContacts is a LinearLayout, while the editable field is searchEt. Both are final and set
   * only in the constructor.
   */
  @NonNull
  public final LinearLayout searchContacts;

  @NonNull
  public final EditText searchEt;

  protected FragmentContactsAndRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactsDescriptionTextView, RecyclerView contactsRv, LinearLayout contentLayout, TextView newContactButton, TextView noContactsTextView, LinearLayout searchContacts, EditText searchEt) {
    // The component, root and field count go to ViewDataBinding before any view is stored, and
    // each of the seven fields is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsDescriptionTextView = contactsDescriptionTextView;
    this.contactsRv = contactsRv;
    this.contentLayout = contentLayout;
    this.newContactButton = newContactButton;
    this.noContactsTextView = noContactsTextView;
    this.searchContacts = searchContacts;
    this.searchEt = searchEt;
  }

  @NonNull
  public static FragmentContactsAndRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the fragment view takes root's layout params
    // but is not added to it. With true, it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsAndRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit, possibly null component and inflates with the fixed layout id.
    return ViewDataBinding.<FragmentContactsAndRemindersBinding>inflateInternal(inflater, R.layout.fragment_contacts_and_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsAndRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsAndRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller, usually a fragment returning its view, must
    // place the root view.
    return ViewDataBinding.<FragmentContactsAndRemindersBinding>inflateInternal(inflater, R.layout.fragment_contacts_and_reminders, null, false, component);
  }

  public static FragmentContactsAndRemindersBinding bind(@NonNull View view) {
    // Reads the default component at call time and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsAndRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with this layout id and casts the inherited result to this type.
    return (FragmentContactsAndRemindersBinding)bind(component, view, R.layout.fragment_contacts_and_reminders);
  }
}
