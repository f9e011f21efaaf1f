/*
 * Binds the fragment_ecards_list layout, exposing a content layout, a RecyclerView and two
 * TextViews as final fields. Callers never construct it directly: the static inflate methods
 * create the view tree and binding together, and bind adopts an existing tree. In both cases
 * ViewDataBinding picks the concrete subclass by layout id, using DataBindingUtil's default
 * component unless one is given.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentEcardsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Exposed so the caller can attach an adapter and layout manager; nothing in this class
   * configures it.
   */
  @NonNull
  public final RecyclerView ecardsRecyclerView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView noEcardsTextView;

  /**
   * Stores the views handed up by the subclass unchanged; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected FragmentEcardsListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, RecyclerView ecardsRecyclerView, TextView infoTextView, TextView noEcardsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ecardsRecyclerView = ecardsRecyclerView;
    this.infoTextView = infoTextView;
    this.noEcardsTextView = noEcardsTextView;
  }

  @NonNull
  public static FragmentEcardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcardsListBinding>inflateInternal(inflater, R.layout.fragment_ecards_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no parent layout parameters.
   */
  @NonNull
  public static FragmentEcardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEcardsListBinding>inflateInternal(inflater, R.layout.fragment_ecards_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_ecards_list.
   */
  public static FragmentEcardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEcardsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEcardsListBinding)bind(component, view, R.layout.fragment_ecards_list);
  }
}
