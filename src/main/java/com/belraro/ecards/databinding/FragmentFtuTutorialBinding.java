/*
 * Binds the fragment_ftu_tutorial layout, exposing a ViewPager2 and two TextView controls as final
 * fields, with the types written fully qualified instead of imported. Static inflate methods
 * create the tree and binding together, and bind adopts an existing one. Every shortcut supplies
 * DataBindingUtil's default component before delegating with the layout id.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentFtuTutorialBinding extends ViewDataBinding {
  /**
   * Exposed for the caller to supply an adapter; nothing in this class sets one.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 ftuViewPager;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.widget.TextView skipButton;

  /**
   * Stores the three views as passed; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentFtuTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 ftuViewPager,
      android.widget.TextView nextButton,
      android.widget.TextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftuViewPager = ftuViewPager;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
  }

  /**
   * attachToRoot true adds the views to root; false uses it only for layout parameters.
   */
  @NonNull
  public static FragmentFtuTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFtuTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFtuTutorialBinding>inflateInternal(inflater, R.layout.fragment_ftu_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFtuTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFtuTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFtuTutorialBinding>inflateInternal(inflater, R.layout.fragment_ftu_tutorial, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_ftu_tutorial.
   */
  public static FragmentFtuTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFtuTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFtuTutorialBinding)bind(component, view, R.layout.fragment_ftu_tutorial);
  }
}
