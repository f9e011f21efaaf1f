/*
 * Exposes the views of the toolbar_layout layout as final fields: an AppCompat Toolbar holding two
 * ImageViews and four TextViews. The inflate overloads build the tree from that layout, and the
 * bind overloads wrap an existing one. All of them reach ViewDataBinding helpers keyed by
 * R.layout.toolbar_layout, with DataBindingUtil's default component filled in where none is
 * passed.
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

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImageView;

  @NonNull
  public final android.widget.TextView debugPreviewDateView;

  @NonNull
  public final android.widget.TextView debugView;

  @NonNull
  public final android.widget.TextView saveToolbarButton;

  /**
   * toolbarContainer is the layout's root view; the concrete binding takes it from slot 0.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarContainer;

  @NonNull
  public final android.widget.ImageView toolbarLogo;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Four of the seven parameters are TextViews and two are ImageViews, so the fully qualified
   * types give no protection against passing views in the wrong order. The order is alphabetical
   * by field name.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backImageView,
      android.widget.TextView debugPreviewDateView,
      android.widget.TextView debugView,
      android.widget.TextView saveToolbarButton,
      androidx.appcompat.widget.Toolbar toolbarContainer,
      android.widget.ImageView toolbarLogo,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.debugPreviewDateView = debugPreviewDateView;
    this.debugView = debugView;
    this.saveToolbarButton = saveToolbarButton;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build this binding class for the view, so the cast holds.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
