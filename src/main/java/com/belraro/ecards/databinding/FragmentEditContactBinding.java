/*
 * Typed access to the fragment_edit_contact layout, where two of the four fields are bindings of
 * included layouts, a contact container and an error message view, rather than plain views. Static
 * inflate methods create the tree and binding together, and bind adopts an existing tree. The
 * shortcuts supply DataBindingUtil's default component before delegating with the layout id.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentEditContactBinding extends ViewDataBinding {
  /**
   * A nested binding; the included contact container's views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ContactContainerBinding contactContainerIncl;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deleteContactButton;

  @NonNull
  public final ErrorMsgViewBinding errorIncl;

  /**
   * Stores the two nested bindings and two views as passed; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentEditContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ContactContainerBinding contactContainerIncl, LinearLayout contentLayout, TextView deleteContactButton, ErrorMsgViewBinding errorIncl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactContainerIncl = contactContainerIncl;
    this.contentLayout = contentLayout;
    this.deleteContactButton = deleteContactButton;
    this.errorIncl = errorIncl;
  }

  /**
   * attachToRoot true adds the views to root; false takes only layout parameters from it.
   */
  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditContactBinding>inflateInternal(inflater, R.layout.fragment_edit_contact, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent.
   */
  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditContactBinding>inflateInternal(inflater, R.layout.fragment_edit_contact, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_edit_contact.
   */
  public static FragmentEditContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditContactBinding)bind(component, view, R.layout.fragment_edit_contact);
  }
}
