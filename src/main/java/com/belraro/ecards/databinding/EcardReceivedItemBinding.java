/*
 * Binds one ecard_received_item row, holding its image, title, sender, date, message, gift card
 * and button views as final fields plus a nested binding for an included loading view. Both
 * inflate overloads produce the view tree and pass it to bind, which looks up each required ID
 * beneath the root in a fixed order. Any lookup that returns null breaks out of a labelled block,
 * and the ID last assigned is turned into a resource name for a NullPointerException. The
 * constructor is private and receives every view, so a returned binding never has a null field.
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

import at.blogc.android.views.ExpandableTextView;

import com.belraro.ecards.R;

public final class EcardReceivedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentInnerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateReceivedTextView;

  @NonNull
  public final LinearLayout ecardDataLayout;

  @NonNull
  public final ImageView ecardImageView;

  @NonNull
  public final TextView ecardTitleTextView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final TextView giftCardTitleTextView;

  @NonNull
  public final CardView giftCardView;

  @NonNull
  public final ImageView giftImageView;

  /**
   * A nested binding for an included layout rather than a raw View, so its own children are
   * reached through this object.
   */
  @NonNull
  public final LoadingViewBinding loadingViewIncl;

  /**
   * Declared as ExpandableTextView, so the generic lookup in bind casts to that class; a view of
   * another class at message_text_view throws ClassCastException there.
   */
  @NonNull
  public final ExpandableTextView messageTextView;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final TextView viewButton;

  @NonNull
  public final TextView viewMoreTextView;

  /**
   * Only bind calls this, after each lookup has passed its null check.
   */
  private EcardReceivedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentInnerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView dateReceivedTextView, @NonNull LinearLayout ecardDataLayout,
      @NonNull ImageView ecardImageView, @NonNull TextView ecardTitleTextView,
      @NonNull TextView fromTextView, @NonNull TextView giftCardTitleTextView,
      @NonNull CardView giftCardView, @NonNull ImageView giftImageView,
      @NonNull LoadingViewBinding loadingViewIncl, @NonNull ExpandableTextView messageTextView,
      @NonNull TextView messageTitleTextView, @NonNull TextView viewButton,
      @NonNull TextView viewMoreTextView) {
    this.rootView = rootView;
    this.contentInnerLayout = contentInnerLayout;
    this.contentLayout = contentLayout;
    this.dateReceivedTextView = dateReceivedTextView;
    this.ecardDataLayout = ecardDataLayout;
    this.ecardImageView = ecardImageView;
    this.ecardTitleTextView = ecardTitleTextView;
    this.fromTextView = fromTextView;
    this.giftCardTitleTextView = giftCardTitleTextView;
    this.giftCardView = giftCardView;
    this.giftImageView = giftImageView;
    this.loadingViewIncl = loadingViewIncl;
    this.messageTextView = messageTextView;
    this.messageTitleTextView = messageTitleTextView;
    this.viewButton = viewButton;
    this.viewMoreTextView = viewMoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is done by the explicit addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.ecard_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardReceivedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is fetched and null-checked in turn; the first null breaks out with id
    // still set to that view's ID, and later IDs are never looked up.
    missingId: {
      id = R.id.content_inner_layout;
      ConstraintLayout contentInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentInnerLayout == null) {
        break missingId;
      }

      // Unlike the dialog bindings, contentLayout here is a child found by ID, not the root.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_received_text_view;
      TextView dateReceivedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateReceivedTextView == null) {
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

      id = R.id.from_text_view;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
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
      // The include is found by its include ID as a plain View, then wrapped by
      // LoadingViewBinding.bind before the remaining IDs are checked.
      View loadingViewIncl = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewIncl == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingViewIncl = LoadingViewBinding.bind(loadingViewIncl);

      id = R.id.message_text_view;
      ExpandableTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.message_title_text_view;
      TextView messageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTextView == null) {
        break missingId;
      }

      id = R.id.view_button;
      TextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.view_more_text_view;
      TextView viewMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTextView == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new EcardReceivedItemBinding((ConstraintLayout) rootView, contentInnerLayout,
          contentLayout, dateReceivedTextView, ecardDataLayout, ecardImageView, ecardTitleTextView,
          fromTextView, giftCardTitleTextView, giftCardView, giftImageView, binding_loadingViewIncl,
          messageTextView, messageTitleTextView, viewButton, viewMoreTextView);
    }
    // Reached only by a break; if, say, view_more_text_view were absent, id holds
    // R.id.view_more_text_view and the message ends in :id/view_more_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
