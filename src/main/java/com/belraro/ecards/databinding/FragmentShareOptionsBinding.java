/*
 * Gives typed, non-null access to six views and the nested loading binding of the share-options
 * layout, with static inflate and bind factories. The inflate overloads build the tree from
 * R.layout.fragment_share_options through ViewDataBinding.inflateInternal. bind wraps a tree
 * already inflated from that layout. Fields are final and set once in the protected constructor,
 * which only subclasses can call, so they stay fixed for the binding's lifetime.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

@SuppressWarnings("unchecked")
public abstract class FragmentShareOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ecardImageView;

  @NonNull
  public final TextView infoTextView;

  /**
   * A nested binding rather than a view, so its children are reached through its own fields.
   */
  @NonNull
  public final LoadingViewBinding loadingViewIncl;

  @NonNull
  public final RecyclerView mainListRecyclerView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView shareOptionsInfoTextView;

  @NonNull
  public final TextView shareOptionsNoteTextView;

  /**
   * Arguments are stored in declaration order; a subclass must pass them by position in exactly
   * this order.
   */
  protected FragmentShareOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ecardImageView, TextView infoTextView, LoadingViewBinding loadingViewIncl,
      RecyclerView mainListRecyclerView, ScrollView scrollContainer,
      TextView shareOptionsInfoTextView, TextView shareOptionsNoteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecardImageView = ecardImageView;
    this.infoTextView = infoTextView;
    this.loadingViewIncl = loadingViewIncl;
    this.mainListRecyclerView = mainListRecyclerView;
    this.scrollContainer = scrollContainer;
    this.shareOptionsInfoTextView = shareOptionsInfoTextView;
    this.shareOptionsNoteTextView = shareOptionsNoteTextView;
  }

  @NonNull
  public static FragmentShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareOptionsBinding>inflateInternal(inflater, R.layout.fragment_share_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareOptionsBinding>inflateInternal(inflater, R.layout.fragment_share_options, null, false, component);
  }

  public static FragmentShareOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_share_options.
    return (FragmentShareOptionsBinding)bind(component, view, R.layout.fragment_share_options);
  }
}
