/*
 * Exposes the layout_cac_choose_personalization layout, whose only named view is
 * personalizationRecyclerview. No bindable variable is declared, so the caller supplies the list's
 * adapter and data. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.layout_cac_choose_personalization. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

public abstract class LayoutCacChoosePersonalizationBinding extends ViewDataBinding {
  /**
   * List view of the layout, assigned once by the subclass constructor.
   */
  @NonNull
  public final RecyclerView personalizationRecyclerview;

  protected LayoutCacChoosePersonalizationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView personalizationRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalizationRecyclerview = personalizationRecyclerview;
  }

  @NonNull
  public static LayoutCacChoosePersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCacChoosePersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot has no parent to attach to.
    return ViewDataBinding.<LayoutCacChoosePersonalizationBinding>inflateInternal(inflater, R.layout.layout_cac_choose_personalization, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCacChoosePersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCacChoosePersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the root view.
    return ViewDataBinding.<LayoutCacChoosePersonalizationBinding>inflateInternal(inflater, R.layout.layout_cac_choose_personalization, null, false, component);
  }

  public static LayoutCacChoosePersonalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCacChoosePersonalizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view from layout_cac_choose_personalization; the cast assumes that
    // layout.
    return (LayoutCacChoosePersonalizationBinding)bind(component, view, R.layout.layout_cac_choose_personalization);
  }
}
