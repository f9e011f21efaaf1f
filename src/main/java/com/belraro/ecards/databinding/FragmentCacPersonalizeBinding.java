/*
 * Gives typed access to the fragment_cac_personalize layout, the largest here by field count. It
 * holds a product workspace ConstraintLayout, three PageView fields prefixed navigation with three
 * LinearLayout containers, a preview PageView inside its own container, preview and share
 * TextViews, title and error TextViews, two plain View fields, and four included bindings for the
 * music, personalization and photo or video choosers plus a dialog layout. The static inflate and
 * bind factories pass R.layout.fragment_cac_personalize to ViewDataBinding, and the protected
 * constructor stores the views a concrete subclass has located.
 */
package com.belraro.ecards.databinding;

import agi.product.vpc.view.PageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentCacPersonalizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bocContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout focContainer;

  @NonNull
  public final LinearLayout iocContainer;

  /**
   * This and the next three fields are the included layouts' own bindings, so their views are
   * reached as fields of these objects.
   */
  @NonNull
  public final DialogCacFtuBinding layoutCacFtu;

  @NonNull
  public final LayoutCacChooseMusicBinding layoutChooseMusic;

  @NonNull
  public final LayoutCacChoosePersonalizationBinding layoutChoosePersonalization;

  @NonNull
  public final LayoutCacChoosePhotoVideoBinding layoutChoosePhotoVideo;

  @NonNull
  public final PageView navigationBoc;

  @NonNull
  public final PageView navigationFoc;

  @NonNull
  public final PageView navigationIoc;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View onepageView;

  @NonNull
  public final ConstraintLayout personalizationsCategoriesLayout;

  @NonNull
  public final ConstraintLayout personalizationsLayout;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final PageView previewPage;

  @NonNull
  public final ConstraintLayout previewPageContainer;

  @NonNull
  public final LinearLayout previewShareLayout;

  @NonNull
  public final ConstraintLayout productWorkspace;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Also typed as plain View.
   */
  @NonNull
  public final View twopageView;

  @NonNull
  public final LinearLayout workspaceNavigation;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass has to match each
   * argument to its field by that order, not by position in the layout.
   */
  protected FragmentCacPersonalizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bocContainer, ConstraintLayout contentLayout,
      TextView errorTextView, LinearLayout focContainer, LinearLayout iocContainer,
      DialogCacFtuBinding layoutCacFtu, LayoutCacChooseMusicBinding layoutChooseMusic,
      LayoutCacChoosePersonalizationBinding layoutChoosePersonalization,
      LayoutCacChoosePhotoVideoBinding layoutChoosePhotoVideo, PageView navigationBoc,
      PageView navigationFoc, PageView navigationIoc, View onepageView,
      ConstraintLayout personalizationsCategoriesLayout, ConstraintLayout personalizationsLayout,
      TextView previewButton, PageView previewPage, ConstraintLayout previewPageContainer,
      LinearLayout previewShareLayout, ConstraintLayout productWorkspace, TextView shareButton,
      TextView titleTextView, View twopageView, LinearLayout workspaceNavigation) {
    // _localFieldCount comes from the subclass and counts the observed fields, not the views
    // stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.bocContainer = bocContainer;
    this.contentLayout = contentLayout;
    this.errorTextView = errorTextView;
    this.focContainer = focContainer;
    this.iocContainer = iocContainer;
    this.layoutCacFtu = layoutCacFtu;
    this.layoutChooseMusic = layoutChooseMusic;
    this.layoutChoosePersonalization = layoutChoosePersonalization;
    this.layoutChoosePhotoVideo = layoutChoosePhotoVideo;
    this.navigationBoc = navigationBoc;
    this.navigationFoc = navigationFoc;
    this.navigationIoc = navigationIoc;
    this.onepageView = onepageView;
    this.personalizationsCategoriesLayout = personalizationsCategoriesLayout;
    this.personalizationsLayout = personalizationsLayout;
    this.previewButton = previewButton;
    this.previewPage = previewPage;
    this.previewPageContainer = previewPageContainer;
    this.previewShareLayout = previewShareLayout;
    this.productWorkspace = productWorkspace;
    this.shareButton = shareButton;
    this.titleTextView = titleTextView;
    this.twopageView = twopageView;
    this.workspaceNavigation = workspaceNavigation;
  }

  @NonNull
  public static FragmentCacPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_cac_personalize; attachToParent decides whether the root is added
    // to parent or parent only supplies layout params.
    return ViewDataBinding.<FragmentCacPersonalizeBinding>inflateInternal(inflater, R.layout.fragment_cac_personalize, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCacPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCacPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root is inflated without layout params from a parent.
    return ViewDataBinding.<FragmentCacPersonalizeBinding>inflateInternal(inflater, R.layout.fragment_cac_personalize, null, false, component);
  }

  public static FragmentCacPersonalizeBinding bind(@NonNull View view) {
    // Default-component form of the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCacPersonalizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes view is
    // that layout's root.
    return (FragmentCacPersonalizeBinding)bind(component, view, R.layout.fragment_cac_personalize);
  }
}
