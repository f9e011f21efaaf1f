/*
 * Binds one ecard_scheduled_item row, giving callers its image, title, recipient, send-time and
 * photo texts, gift card views, cancel, edit and view buttons, and a nested binding for an
 * included loading view. inflate builds the view tree and passes it to bind, which looks up each
 * required ID in a fixed order and builds the binding only when all are present. A missing ID ends
 * the lookups early and is reported as a NullPointerException carrying that ID's resource name, so
 * callers get either a complete binding or an exception.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class EcardScheduledItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout contentInnerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout ecardDataLayout;

  @NonNull
  public final ImageView ecardImageView;

  @NonNull
  public final TextView ecardTitleTextView;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView giftCardTitleTextView;

  @NonNull
  public final CardView giftCardView;

  @NonNull
  public final ImageView giftImageView;

  /**
   * Holds the binding of the included loading layout, built inside bind from the include's root
   * view.
   */
  @NonNull
  public final LoadingViewBinding loadingViewIncl;

  @NonNull
  public final TextView photoTextView;

  @NonNull
  public final TextView toBeSentTextView;

  @NonNull
  public final TextView toTextView;

  @NonNull
  public final TextView viewButton;

  /**
   * Private, so instances come only from bind, which passes every argument after a successful null
   * check.
   */
  private EcardScheduledItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout contentInnerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout ecardDataLayout,
      @NonNull ImageView ecardImageView, @NonNull TextView ecardTitleTextView,
      @NonNull TextView editButton, @NonNull TextView giftCardTitleTextView,
      @NonNull CardView giftCardView, @NonNull ImageView giftImageView,
      @NonNull LoadingViewBinding loadingViewIncl, @NonNull TextView photoTextView,
      @NonNull TextView toBeSentTextView, @NonNull TextView toTextView,
      @NonNull TextView viewButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentInnerLayout = contentInnerLayout;
    this.contentLayout = contentLayout;
    this.ecardDataLayout = ecardDataLayout;
    this.ecardImageView = ecardImageView;
    this.ecardTitleTextView = ecardTitleTextView;
    this.editButton = editButton;
    this.giftCardTitleTextView = giftCardTitleTextView;
    this.giftCardView = giftCardView;
    this.giftImageView = giftImageView;
    this.loadingViewIncl = loadingViewIncl;
    this.photoTextView = photoTextView;
    this.toBeSentTextView = toBeSentTextView;
    this.toTextView = toTextView;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardScheduledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardScheduledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to parent explicitly
    // below, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.ecard_scheduled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardScheduledItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id always holds
    // the ID of the lookup just attempted, so it names the first missing view.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_inner_layout;
      ConstraintLayout contentInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentInnerLayout == null) {
        break missingId;
      }

      // Looked up as a child by ID, so this is a different view from the root.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ecard_data_layout;
      LinearLayout ecardDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (ecardDataLayout == null) {
        break missingId;
      }

      id = R.id.ecard_image_view;
      ImageView ecardImageView = ViewBindings.findChildViewById(rootView, id);
      if (ecardImageView == null) {
        break missingId;
      }

      id = R.id.ecard_title_text_view;
      TextView ecardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ecardTitleTextView == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.gift_card_title_text_view;
      TextView giftCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.gift_card_view;
      CardView giftCardView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardView == null) {
        break missingId;
      }

      id = R.id.gift_image_view;
      ImageView giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      id = R.id.loading_view_incl;
      // Found as a plain View by the include's ID and wrapped by LoadingViewBinding.bind before
      // lookups continue with photo_text_view.
      View loadingViewIncl = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewIncl == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingViewIncl = LoadingViewBinding.bind(loadingViewIncl);

      id = R.id.photo_text_view;
      TextView photoTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoTextView == null) {
        break missingId;
      }

      id = R.id.to_be_sent_text_view;
      TextView toBeSentTextView = ViewBindings.findChildViewById(rootView, id);
      if (toBeSentTextView == null) {
        break missingId;
      }

      id = R.id.to_text_view;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      id = R.id.view_button;
      TextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // rootView is cast only now, after every child lookup has succeeded.
      return new EcardScheduledItemBinding((ConstraintLayout) rootView, cancelButton,
          contentInnerLayout, contentLayout, ecardDataLayout, ecardImageView, ecardTitleTextView,
          editButton, giftCardTitleTextView, giftCardView, giftImageView, binding_loadingViewIncl,
          photoTextView, toBeSentTextView, toTextView, viewButton);
    }
    // For example, if to_text_view were missing, id is R.id.to_text_view here and the message
    // reads Missing required view with ID: followed by its package:id/to_text_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
