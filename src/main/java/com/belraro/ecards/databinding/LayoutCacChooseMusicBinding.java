/*
 * Exposes the layout_cac_choose_music layout through three final view references: a cancel
 * TextView, a music RecyclerView and a save TextView. There is no bindable variable, so callers
 * fill the list and wire the two text views themselves. All inflate and bind overloads pass
 * R.layout.layout_cac_choose_music to ViewDataBinding, with the default component when none is
 * given.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

public abstract class LayoutCacChooseMusicBinding extends ViewDataBinding {
  /**
   * Cancel text view, set once by the subclass constructor.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * List of music entries; an adapter must be attached by the caller, since this binding sets
   * none.
   */
  @NonNull
  public final RecyclerView musicRecyclerview;

  /**
   * Save text view, set once by the subclass constructor.
   */
  @NonNull
  public final TextView saveButton;

  /**
   * Parameter order, cancel then list then save, must match the subclass's call.
   */
  protected LayoutCacChooseMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, RecyclerView musicRecyclerview, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.musicRecyclerview = musicRecyclerview;
    this.saveButton = saveButton;
  }

  @NonNull
  public static LayoutCacChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCacChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCacChooseMusicBinding>inflateInternal(inflater, R.layout.layout_cac_choose_music, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCacChooseMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCacChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent, because root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutCacChooseMusicBinding>inflateInternal(inflater, R.layout.layout_cac_choose_music, null, false, component);
  }

  public static LayoutCacChooseMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCacChooseMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from layout_cac_choose_music; the cast assumes that layout.
    return (LayoutCacChooseMusicBinding)bind(component, view, R.layout.layout_cac_choose_music);
  }
}
