/*
 * Holds typed references to the views of the fragment_search_results layout, including a nested
 * binding for an included error-message view. It also gives static factories that inflate the
 * layout or bind an existing view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_search_results. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The layout pairs a search field and icon with a
 * results label, a filter button, a product RecyclerView and a no-results label.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Abstract, so FragmentSearchResultsBindingImpl supplies the dirty tracking and forwards it to
 * errorIncl.
 */
public abstract class FragmentSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding for an included layout, not a view. Its own views are reached through its
   * fields.
   */
  @NonNull
  public final ErrorMsgViewBinding errorIncl;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final TextView noResultsTextView;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final TextView resultsTextView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchEt;

  /**
   * FragmentSearchResultsBindingImpl passes 1 as _localFieldCount, because errorIncl is observed
   * as local field 0.
   */
  protected FragmentSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ErrorMsgViewBinding errorIncl, TextView filterButton, TextView noResultsTextView, RecyclerView productsRv, TextView resultsTextView, ImageView search, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.errorIncl = errorIncl;
    this.filterButton = filterButton;
    this.noResultsTextView = noResultsTextView;
    this.productsRv = productsRv;
    this.resultsTextView = resultsTextView;
    this.search = search;
    this.searchEt = searchEt;
  }

  /**
   * When attachToRoot is false the new view takes its layout params from root but is not added to
   * it, and the caller must add it.
   */
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_search_results, null, false, component);
  }

  public static FragmentSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from fragment_search_results.
   */
  @Deprecated
  public static FragmentSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchResultsBinding)bind(component, view, R.layout.fragment_search_results);
  }
}
