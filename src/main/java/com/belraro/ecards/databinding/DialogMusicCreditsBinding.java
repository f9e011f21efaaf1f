/*
 * Holds the close image, the details text and the OK button of the dialog_music_credits layout as
 * final fields. Bindings are made by inflating through ViewDataBinding.inflateInternal or by
 * binding an existing view through the inherited bind call. Every short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which takes an
 * explicit component.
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

import com.belraro.ecards.R;

/**
 * A subclass passes the found views through the protected constructor, and the fields cannot be
 * reassigned afterwards.
 */
public abstract class DialogMusicCreditsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView okButton;

  protected DialogMusicCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView detailsTextView, TextView okButton) {
    // The base class is set up with the component, root and field count before the three views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.detailsTextView = detailsTextView;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogMusicCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMusicCreditsBinding>inflateInternal(inflater, R.layout.dialog_music_credits, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout params are inherited and the caller attaches
    // the view.
    return ViewDataBinding.<DialogMusicCreditsBinding>inflateInternal(inflater, R.layout.dialog_music_credits, null, false, component);
  }

  @NonNull
  public static DialogMusicCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited result to this type for the music credits layout id.
    return (DialogMusicCreditsBinding)bind(component, view, R.layout.dialog_music_credits);
  }
}
