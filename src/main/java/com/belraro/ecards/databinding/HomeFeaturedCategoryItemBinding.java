/*
 * Gives home_featured_category_item a bindable Category, plus factories that inflate the layout or
 * bind an existing view of it. It exposes no view fields, so callers work with it only through the
 * category and the root. Overloads without a component supply DataBindingUtil's default component
 * and forward to the deprecated ones.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.Category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class HomeFeaturedCategoryItemBinding extends ViewDataBinding {
  /**
   * Bindable property storage, protected so the concrete subclass writes it when the category is
   * set.
   */
  @Bindable
  protected Category mCategory;

  /**
   * Only the base state is set up; no view references are kept.
   */
  protected HomeFeaturedCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing the value and requesting a rebind are up to the subclass.
   */
  public abstract void setCategory(@Nullable Category category);

  /**
   * Returns null until a subclass has stored a category.
   */
  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static HomeFeaturedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFeaturedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFeaturedCategoryItemBinding>inflateInternal(inflater, R.layout.home_featured_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFeaturedCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFeaturedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<HomeFeaturedCategoryItemBinding>inflateInternal(inflater, R.layout.home_featured_category_item, null, false, component);
  }

  public static HomeFeaturedCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFeaturedCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from home_featured_category_item.
    return (HomeFeaturedCategoryItemBinding)bind(component, view, R.layout.home_featured_category_item);
  }
}
