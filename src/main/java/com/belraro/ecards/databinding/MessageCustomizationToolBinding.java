/*
 * Exposes the sixteen views of the message_customization_tool layout as final fields: two
 * RecyclerViews, a Material Slider, four LinearLayouts and nine TextViews, whose names group them
 * under size, font and color. The inflate overloads build the tree from that layout, and the bind
 * overloads wrap an existing one. Both funnel into ViewDataBinding helpers keyed by
 * R.layout.message_customization_tool, and the forms without a component pass DataBindingUtil's
 * default component. A concrete subclass locates each view and hands it to the protected
 * constructor, so every field is set once and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;
import com.google.android.material.slider.Slider;

public abstract class MessageCustomizationToolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final TextView customizationColor;

  @NonNull
  public final TextView customizationColorBack;

  @NonNull
  public final LinearLayout customizationColorContainer;

  @NonNull
  public final TextView customizationColorSave;

  @NonNull
  public final LinearLayout customizationContainer;

  @NonNull
  public final TextView customizationFont;

  @NonNull
  public final TextView customizationFontBack;

  @NonNull
  public final LinearLayout customizationFontContainer;

  @NonNull
  public final TextView customizationFontSave;

  @NonNull
  public final TextView customizationSize;

  @NonNull
  public final TextView customizationSizeBack;

  @NonNull
  public final LinearLayout customizationSizeContainer;

  @NonNull
  public final TextView customizationSizeSave;

  @NonNull
  public final RecyclerView fontRecyclerView;

  /**
   * This is a Material Slider rather than a SeekBar, so callers work with Slider's float value and
   * listener API.
   */
  @NonNull
  public final Slider messageTextSizeSeekBar;

  /**
   * Parameters follow the fields' alphabetical order, not the order of the views in the layout.
   * Nine of them are TextViews and four are LinearLayouts, so passing two in swapped positions
   * still compiles but binds the wrong views. The casts in the concrete subclass must keep exactly
   * this order.
   */
  protected MessageCustomizationToolBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView colorRecyclerView, TextView customizationColor, TextView customizationColorBack, LinearLayout customizationColorContainer, TextView customizationColorSave, LinearLayout customizationContainer, TextView customizationFont, TextView customizationFontBack, LinearLayout customizationFontContainer, TextView customizationFontSave, TextView customizationSize, TextView customizationSizeBack, LinearLayout customizationSizeContainer, TextView customizationSizeSave, RecyclerView fontRecyclerView, Slider messageTextSizeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorRecyclerView = colorRecyclerView;
    this.customizationColor = customizationColor;
    this.customizationColorBack = customizationColorBack;
    this.customizationColorContainer = customizationColorContainer;
    this.customizationColorSave = customizationColorSave;
    this.customizationContainer = customizationContainer;
    this.customizationFont = customizationFont;
    this.customizationFontBack = customizationFontBack;
    this.customizationFontContainer = customizationFontContainer;
    this.customizationFontSave = customizationFontSave;
    this.customizationSize = customizationSize;
    this.customizationSizeBack = customizationSizeBack;
    this.customizationSizeContainer = customizationSizeContainer;
    this.customizationSizeSave = customizationSizeSave;
    this.fontRecyclerView = fontRecyclerView;
    this.messageTextSizeSeekBar = messageTextSizeSeekBar;
  }

  @NonNull
  public static MessageCustomizationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload so that both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageCustomizationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<MessageCustomizationToolBinding>inflateInternal(inflater, R.layout.message_customization_tool, root, attachToRoot, component);
  }

  @NonNull
  public static MessageCustomizationToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageCustomizationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached.
    return ViewDataBinding.<MessageCustomizationToolBinding>inflateInternal(inflater, R.layout.message_customization_tool, null, false, component);
  }

  public static MessageCustomizationToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCustomizationToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the mapper builds for the view, which is what makes
    // this cast hold.
    return (MessageCustomizationToolBinding)bind(component, view, R.layout.message_customization_tool);
  }
}
