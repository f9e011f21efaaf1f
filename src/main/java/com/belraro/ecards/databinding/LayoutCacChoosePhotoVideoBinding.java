/*
 * Exposes the layout_cac_choose_photo_video layout: a cancel button, a prompt text, a photo list,
 * photo and video toggle buttons and a select button. All are TextViews except the RecyclerView.
 * There are no bindable variables, so the caller sets toggle states, the list adapter and the
 * click handling directly on these fields. Each inflate and bind overload passes
 * R.layout.layout_cac_choose_photo_video to ViewDataBinding, using the default component when none
 * is given.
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

public abstract class LayoutCacChoosePhotoVideoBinding extends ViewDataBinding {
  /**
   * Cancel action view, fixed once by the constructor.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Prompt text view above the choices.
   */
  @NonNull
  public final TextView choosePhotosOrVideoText;

  /**
   * List of photos; this binding attaches no adapter.
   */
  @NonNull
  public final RecyclerView nbPhotosRecyclerview;

  /**
   * Toggle for photo mode; the code keeps no selection state, so the caller must track which
   * toggle is active.
   */
  @NonNull
  public final TextView photoToggleButton;

  /**
   * Select action view, fixed once by the constructor.
   */
  @NonNull
  public final TextView selectButton;

  /**
   * Toggle for video mode, paired with photoToggleButton.
   */
  @NonNull
  public final TextView videoToggleButton;

  /**
   * Six view arguments in the order cancel, prompt, list, photo toggle, select, video toggle; the
   * subclass must pass them in this order.
   */
  protected LayoutCacChoosePhotoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView choosePhotosOrVideoText, RecyclerView nbPhotosRecyclerview, TextView photoToggleButton, TextView selectButton, TextView videoToggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.choosePhotosOrVideoText = choosePhotosOrVideoText;
    this.nbPhotosRecyclerview = nbPhotosRecyclerview;
    this.photoToggleButton = photoToggleButton;
    this.selectButton = selectButton;
    this.videoToggleButton = videoToggleButton;
  }

  @NonNull
  public static LayoutCacChoosePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCacChoosePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCacChoosePhotoVideoBinding>inflateInternal(inflater, R.layout.layout_cac_choose_photo_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCacChoosePhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCacChoosePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot return a detached root view.
    return ViewDataBinding.<LayoutCacChoosePhotoVideoBinding>inflateInternal(inflater, R.layout.layout_cac_choose_photo_video, null, false, component);
  }

  public static LayoutCacChoosePhotoVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCacChoosePhotoVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_cac_choose_photo_video; the cast assumes that
    // layout.
    return (LayoutCacChoosePhotoVideoBinding)bind(component, view, R.layout.layout_cac_choose_photo_video);
  }
}
