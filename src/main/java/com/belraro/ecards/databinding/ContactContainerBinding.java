/*
 * Declares the binding type for contact_container, a form whose twenty-one final fields cover
 * three EditTexts, a save button, a text view, and checkbox, LinearLayoutCompat and
 * MonthDayYearPicker references grouped by the Bd and Anniversary parts of their names. The
 * protected constructor fills every field once, so the references never change for the binding's
 * life. Static factories inflate or bind the layout. The overloads lacking a component supply
 * DataBindingUtil's default and forward to deprecated ones that call ViewDataBinding with
 * R.layout.contact_container.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.view.custom_views.MonthDayYearPicker;

import com.belraro.ecards.R;

public abstract class ContactContainerBinding extends ViewDataBinding {
  /**
   * The two groups are not symmetrical. The Anniversary group has addAnniversaryCheckbox with
   * addAnniversaryContainer, while the Bd group pairs addBdCheckbox with bdReminderContainer and
   * has no add container. Code that treats the two groups alike must account for this difference.
   */
  @NonNull
  public final CheckBox addAnniversaryCheckbox;

  @NonNull
  public final LinearLayoutCompat addAnniversaryContainer;

  @NonNull
  public final CheckBox addBdCheckbox;

  @NonNull
  public final LinearLayoutCompat anniversaryDetailsContainer;

  /**
   * A custom picker type from this app's view package; the binding only stores the reference and
   * sets nothing on it.
   */
  @NonNull
  public final MonthDayYearPicker anniversaryPicker;

  @NonNull
  public final LinearLayoutCompat bdDetailsContainer;

  @NonNull
  public final LinearLayoutCompat bdReminderContainer;

  @NonNull
  public final MonthDayYearPicker birthdayPicker;

  /**
   * The three EditText fields hold raw user input, and this binding does no validation or trimming
   * of it.
   */
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  /**
   * Each group has a one-day and a one-week option, and each option is a CheckBox plus its own
   * LinearLayoutCompat. That makes four checkbox and container pairs in all.
   */
  @NonNull
  public final CheckBox oneDayBeforeAnniversaryCheckbox;

  @NonNull
  public final LinearLayoutCompat oneDayBeforeAnniversaryContainer;

  @NonNull
  public final CheckBox oneDayBeforeBdCheckbox;

  @NonNull
  public final LinearLayoutCompat oneDayBeforeBdContainer;

  @NonNull
  public final CheckBox oneWeekBeforeAnniversaryCheckbox;

  @NonNull
  public final LinearLayoutCompat oneWeekBeforeAnniversaryContainer;

  @NonNull
  public final CheckBox oneWeekBeforeBdCheckbox;

  @NonNull
  public final LinearLayoutCompat oneWeekBeforeBdContainer;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView weSendEmailTextView;

  /**
   * The twenty-one view arguments arrive in alphabetical order, and a subclass must match that
   * order exactly. Since many arguments share a type, a swapped pair of CheckBoxes or containers
   * compiles but wires the wrong views.
   */
  protected ContactContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox addAnniversaryCheckbox, LinearLayoutCompat addAnniversaryContainer,
      CheckBox addBdCheckbox, LinearLayoutCompat anniversaryDetailsContainer,
      MonthDayYearPicker anniversaryPicker, LinearLayoutCompat bdDetailsContainer,
      LinearLayoutCompat bdReminderContainer, MonthDayYearPicker birthdayPicker,
      EditText emailEditText, EditText firstNameEditText, EditText lastNameEditText,
      CheckBox oneDayBeforeAnniversaryCheckbox, LinearLayoutCompat oneDayBeforeAnniversaryContainer,
      CheckBox oneDayBeforeBdCheckbox, LinearLayoutCompat oneDayBeforeBdContainer,
      CheckBox oneWeekBeforeAnniversaryCheckbox,
      LinearLayoutCompat oneWeekBeforeAnniversaryContainer, CheckBox oneWeekBeforeBdCheckbox,
      LinearLayoutCompat oneWeekBeforeBdContainer, TextView saveButton,
      TextView weSendEmailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnniversaryCheckbox = addAnniversaryCheckbox;
    this.addAnniversaryContainer = addAnniversaryContainer;
    this.addBdCheckbox = addBdCheckbox;
    this.anniversaryDetailsContainer = anniversaryDetailsContainer;
    this.anniversaryPicker = anniversaryPicker;
    this.bdDetailsContainer = bdDetailsContainer;
    this.bdReminderContainer = bdReminderContainer;
    this.birthdayPicker = birthdayPicker;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.oneDayBeforeAnniversaryCheckbox = oneDayBeforeAnniversaryCheckbox;
    this.oneDayBeforeAnniversaryContainer = oneDayBeforeAnniversaryContainer;
    this.oneDayBeforeBdCheckbox = oneDayBeforeBdCheckbox;
    this.oneDayBeforeBdContainer = oneDayBeforeBdContainer;
    this.oneWeekBeforeAnniversaryCheckbox = oneWeekBeforeAnniversaryCheckbox;
    this.oneWeekBeforeAnniversaryContainer = oneWeekBeforeAnniversaryContainer;
    this.oneWeekBeforeBdCheckbox = oneWeekBeforeBdCheckbox;
    this.oneWeekBeforeBdContainer = oneWeekBeforeBdContainer;
    this.saveButton = saveButton;
    this.weSendEmailTextView = weSendEmailTextView;
  }

  @NonNull
  public static ContactContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactContainerBinding>inflateInternal(inflater, R.layout.contact_container, root, attachToRoot, component);
  }

  @NonNull
  public static ContactContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller attaches getRoot() later.
    return ViewDataBinding.<ContactContainerBinding>inflateInternal(inflater, R.layout.contact_container, null, false, component);
  }

  @NonNull
  public static ContactContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.contact_container.
    return (ContactContainerBinding)bind(component, view, R.layout.contact_container);
  }
}
