/*
 * Declares the binding for the card details layout used in the create-a-card flow. Its public
 * final fields hold references to buttons, flag images, music controls and text views, and
 * musicCreditsIncl holds an included dialog_music_credits binding. Every field is set once, in the
 * protected constructor, from views that a subclass resolves. The static inflate and bind methods
 * load fragment_card_details_cac through ViewDataBinding; the overloads without a component use
 * DataBindingUtil's default. A subclass must implement setProduct to store mProduct and refresh
 * the views.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;
import agi.product.vpc.view.ProductContainerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentCardDetailsCacBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomButtons;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout creditsDialogContainer;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final ConstraintLayout editShareLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView flagAnimated;

  @NonNull
  public final ImageView flagFree;

  @NonNull
  public final ImageView flagMusic;

  @NonNull
  public final ImageView flagMusicChoice;

  @NonNull
  public final ImageView flagNew;

  @NonNull
  public final LinearLayoutCompat flagsContainer;

  @NonNull
  public final ImageView giftCardImage;

  @NonNull
  public final TextView giftInfo;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView joinButton;

  @NonNull
  public final TextView joinInfo;

  @NonNull
  public final ImageView musicButton;

  @NonNull
  public final LinearLayout musicControlLayout;

  /**
   * This is a binding object, not a View: its views are reached through its own fields, and its
   * root view is reached through getRoot.
   */
  @NonNull
  public final DialogMusicCreditsBinding musicCreditsIncl;

  @NonNull
  public final TextView musicText;

  @NonNull
  public final LinearLayout musicVideoControlLayout;

  @NonNull
  public final TextView personalizeButton;

  /**
   * A ProductContainerView from the agi.product.vpc.view package, not a plain Android view.
   */
  @NonNull
  public final ProductContainerView previewContainer;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView signInTitle;

  /**
   * Written only through the subclass's setProduct. It may be null, and getProduct returns it
   * unchanged.
   */
  @Bindable
  protected ProductInfo mProduct;

  /**
   * The subclass passes the views positionally. The arguments are in alphabetical order, so a
   * caller must keep that order, or a view of the same type lands in the wrong field without any
   * error.
   */
  protected FragmentCardDetailsCacBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ConstraintLayout bottomButtons,
      ConstraintLayout contentLayout, ConstraintLayout creditsDialogContainer, TextView editButton,
      ConstraintLayout editShareLayout, TextView errorTextView, ImageView flagAnimated,
      ImageView flagFree, ImageView flagMusic, ImageView flagMusicChoice, ImageView flagNew,
      LinearLayoutCompat flagsContainer, ImageView giftCardImage, TextView giftInfo,
      ImageView infoButton, TextView joinButton, TextView joinInfo, ImageView musicButton,
      LinearLayout musicControlLayout, DialogMusicCreditsBinding musicCreditsIncl,
      TextView musicText, LinearLayout musicVideoControlLayout, TextView personalizeButton,
      ProductContainerView previewContainer, TextView shareButton, TextView signInButton,
      TextView signInTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomButtons = bottomButtons;
    this.contentLayout = contentLayout;
    this.creditsDialogContainer = creditsDialogContainer;
    this.editButton = editButton;
    this.editShareLayout = editShareLayout;
    this.errorTextView = errorTextView;
    this.flagAnimated = flagAnimated;
    this.flagFree = flagFree;
    this.flagMusic = flagMusic;
    this.flagMusicChoice = flagMusicChoice;
    this.flagNew = flagNew;
    this.flagsContainer = flagsContainer;
    this.giftCardImage = giftCardImage;
    this.giftInfo = giftInfo;
    this.infoButton = infoButton;
    this.joinButton = joinButton;
    this.joinInfo = joinInfo;
    this.musicButton = musicButton;
    this.musicControlLayout = musicControlLayout;
    this.musicCreditsIncl = musicCreditsIncl;
    this.musicText = musicText;
    this.musicVideoControlLayout = musicVideoControlLayout;
    this.personalizeButton = personalizeButton;
    this.previewContainer = previewContainer;
    this.shareButton = shareButton;
    this.signInButton = signInButton;
    this.signInTitle = signInTitle;
  }

  /**
   * Implementations store the product and schedule a rebind. Merely assigning the value does not
   * refresh any view.
   */
  public abstract void setProduct(@Nullable ProductInfo product);

  @Nullable
  public ProductInfo getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentCardDetailsCacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsCacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsCacBinding>inflateInternal(inflater, R.layout.fragment_card_details_cac, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsCacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsCacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentCardDetailsCacBinding>inflateInternal(inflater, R.layout.fragment_card_details_cac, null, false, component);
  }

  @NonNull
  public static FragmentCardDetailsCacBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_card_details_cac layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsCacBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (FragmentCardDetailsCacBinding)bind(component, view, R.layout.fragment_card_details_cac);
  }
}
