/*
 * Declares the typed binding for the card_ai_message layout. Its inputs for activity, occasion and
 * age, the age error text, the tone label and DropDown selector, the generate button and the
 * content container are exposed as final public fields. It holds no bindable variables, so callers
 * read and write these views directly. The inflate and bind overloads resolve to ViewDataBinding
 * with the card_ai_message layout id, using the default component when none is given.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.belraro.ecards.view.custom_views.DropDown;

public abstract class CardAiMessageBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the subclass's mapped view array and stays
   * the same for the life of the binding.
   */
  @NonNull
  public final EditText activityInput;

  @NonNull
  public final TextView ageError;

  @NonNull
  public final EditText ageInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView generateMessageButton;

  @NonNull
  public final EditText occasionInput;

  @NonNull
  public final TextView toneLabel;

  @NonNull
  public final DropDown toneSelection;

  /**
   * Parameters follow the field names in alphabetical order, not view slot order, and the subclass
   * casts each slot to the type its parameter expects.
   */
  protected CardAiMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText activityInput, TextView ageError, EditText ageInput, LinearLayout contentLayout,
      TextView generateMessageButton, EditText occasionInput, TextView toneLabel,
      DropDown toneSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInput = activityInput;
    this.ageError = ageError;
    this.ageInput = ageInput;
    this.contentLayout = contentLayout;
    this.generateMessageButton = generateMessageButton;
    this.occasionInput = occasionInput;
    this.toneLabel = toneLabel;
    this.toneSelection = toneSelection;
  }

  @NonNull
  public static CardAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Passing a root with attachToRoot false still lets that
    // root supply layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardAiMessageBinding>inflateInternal(inflater, R.layout.card_ai_message, root, attachToRoot, component);
  }

  @NonNull
  public static CardAiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<CardAiMessageBinding>inflateInternal(inflater, R.layout.card_ai_message, null, false, component);
  }

  public static CardAiMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAiMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated card_ai_message layout for the result to be this
    // binding type.
    return (CardAiMessageBinding)bind(component, view, R.layout.card_ai_message);
  }
}
