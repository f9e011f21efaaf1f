/*
 * Exposes the views of the dialog_search_filters layout, namely the apply and clear text buttons,
 * the close image and a RecyclerView, plus the binding of an included loading layout. As in the
 * other dialog bindings, inflate overloads go through ViewDataBinding.inflateInternal and bind
 * overloads go through the inherited bind call with this layout id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), read on each call.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

/**
 * DialogSearchFiltersBindingImpl, below, is a subclass that finds these views and passes them to
 * the protected constructor.
 */
public abstract class DialogSearchFiltersBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyFiltersButton;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView expandableRv;

  /**
   * This field is a LoadingViewBinding, not a View, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final LoadingViewBinding loadingViewIncl;

  protected DialogSearchFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyFiltersButton, TextView clear, ImageView close, RecyclerView expandableRv,
      LoadingViewBinding loadingViewIncl) {
    // The base class is set up before the four views and the included binding are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFiltersButton = applyFiltersButton;
    this.clear = clear;
    this.close = close;
    this.expandableRv = expandableRv;
    this.loadingViewIncl = loadingViewIncl;
  }

  @NonNull
  public static DialogSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the dialog view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchFiltersBinding>inflateInternal(inflater, R.layout.dialog_search_filters, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root view detached for the caller to add.
    return ViewDataBinding.<DialogSearchFiltersBinding>inflateInternal(inflater, R.layout.dialog_search_filters, null, false, component);
  }

  @NonNull
  public static DialogSearchFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the search filters layout id and casts the inherited result to this type.
    return (DialogSearchFiltersBinding)bind(component, view, R.layout.dialog_search_filters);
  }
}
