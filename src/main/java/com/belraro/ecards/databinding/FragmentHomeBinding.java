/*
 * Holds typed references to the views of the fragment_home layout and gives static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() in its place. The six
 * view fields are final and are set once by the constructor, so a binding always points at the
 * views of the one hierarchy it was built for.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

/**
 * Abstract with a protected constructor, so code outside the package and its subclasses gets
 * instances only through the static factories below.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final LinearLayout carouselContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchEt;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields it tracks,
   * and the view arguments are stored exactly as given.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelSearch, LinearLayout carouselContainer, LinearLayout contentLayout, TextView errorTextView, ImageView search, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearch = cancelSearch;
    this.carouselContainer = carouselContainer;
    this.contentLayout = contentLayout;
    this.errorTextView = errorTextView;
    this.search = search;
    this.searchEt = searchEt;
  }

  /**
   * As with LayoutInflater.inflate, when attachToRoot is false the new view takes its layout
   * params from root but is not added to it, and the caller must add it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the returned root view has no parent and takes no
   * layout params from one.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Meant for a view inflated from fragment_home, and the cast in the overload below relies on
   * that.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
