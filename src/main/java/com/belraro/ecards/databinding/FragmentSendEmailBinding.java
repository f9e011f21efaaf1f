/*
 * Exposes typed, non-null references to 28 views and the nested loading binding of the send-email
 * layout, plus static factories that create them. Callers either inflate
 * R.layout.fragment_send_email through the inflate overloads or wrap an existing tree with bind.
 * In both cases a concrete subclass fills every field once in the protected constructor. The root
 * view has no public field, so callers reach it through getRoot().
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSendEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGiftButton;

  @NonNull
  public final TextView addRecipientsBtn;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView deliveryDateTextView;

  @NonNull
  public final TextView deliveryInfoTextView;

  @NonNull
  public final ImageView ecardImageView;

  @NonNull
  public final TextView ecardOnlyButton;

  @NonNull
  public final TextView errorTextView;

  /**
   * The only editable view in this binding. Reading or checking its text is up to whatever holds
   * the binding.
   */
  @NonNull
  public final EditText fromEditText;

  @NonNull
  public final TextView fromEmail;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final TextView giftCardDigitalTextView;

  @NonNull
  public final ImageView giftCardImageView;

  @NonNull
  public final TextView giftCardInfoTextView;

  @NonNull
  public final ConstraintLayout giftCardLayout;

  @NonNull
  public final CardView giftCardScheduledCardView;

  @NonNull
  public final LinearLayout giftCardScheduledLayout;

  @NonNull
  public final TextView giftCardScheduledMerchant;

  @NonNull
  public final TextView giftCardScheduledPrice;

  @NonNull
  public final ImageView giftCardScheduledThumb;

  @NonNull
  public final TextView giftCardTitleTextView;

  @NonNull
  public final TextView infoTextView;

  /**
   * A complete nested binding rather than a view. The subclass links its rebinds and lifecycle
   * owner to this binding.
   */
  @NonNull
  public final LoadingViewBinding loadingViewIncl;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RecyclerView recipientListRecyclerView;

  @NonNull
  public final TextView selectFromAddressBookBtn;

  @NonNull
  public final TextView toTextView;

  @NonNull
  public final TextView yourNameTextView;

  protected FragmentSendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addGiftButton, TextView addRecipientsBtn, ImageView dateImageView,
      TextView dateTextView, TextView deliveryDateTextView, TextView deliveryInfoTextView,
      ImageView ecardImageView, TextView ecardOnlyButton, TextView errorTextView,
      EditText fromEditText, TextView fromEmail, TextView fromTextView,
      TextView giftCardDigitalTextView, ImageView giftCardImageView, TextView giftCardInfoTextView,
      ConstraintLayout giftCardLayout, CardView giftCardScheduledCardView,
      LinearLayout giftCardScheduledLayout, TextView giftCardScheduledMerchant,
      TextView giftCardScheduledPrice, ImageView giftCardScheduledThumb,
      TextView giftCardTitleTextView, TextView infoTextView, LoadingViewBinding loadingViewIncl,
      ScrollView mainScrollView, RecyclerView recipientListRecyclerView,
      TextView selectFromAddressBookBtn, TextView toTextView, TextView yourNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGiftButton = addGiftButton;
    this.addRecipientsBtn = addRecipientsBtn;
    this.dateImageView = dateImageView;
    this.dateTextView = dateTextView;
    this.deliveryDateTextView = deliveryDateTextView;
    this.deliveryInfoTextView = deliveryInfoTextView;
    this.ecardImageView = ecardImageView;
    this.ecardOnlyButton = ecardOnlyButton;
    this.errorTextView = errorTextView;
    this.fromEditText = fromEditText;
    this.fromEmail = fromEmail;
    this.fromTextView = fromTextView;
    this.giftCardDigitalTextView = giftCardDigitalTextView;
    this.giftCardImageView = giftCardImageView;
    this.giftCardInfoTextView = giftCardInfoTextView;
    this.giftCardLayout = giftCardLayout;
    this.giftCardScheduledCardView = giftCardScheduledCardView;
    this.giftCardScheduledLayout = giftCardScheduledLayout;
    this.giftCardScheduledMerchant = giftCardScheduledMerchant;
    this.giftCardScheduledPrice = giftCardScheduledPrice;
    this.giftCardScheduledThumb = giftCardScheduledThumb;
    this.giftCardTitleTextView = giftCardTitleTextView;
    this.infoTextView = infoTextView;
    this.loadingViewIncl = loadingViewIncl;
    this.mainScrollView = mainScrollView;
    this.recipientListRecyclerView = recipientListRecyclerView;
    this.selectFromAddressBookBtn = selectFromAddressBookBtn;
    this.toTextView = toTextView;
    this.yourNameTextView = yourNameTextView;
  }

  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing a parent lets the root take layout params from
    // it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it. This overload
    // and the other deprecated one take an explicit component instead of the default.
    return ViewDataBinding.<FragmentSendEmailBinding>inflateInternal(inflater, R.layout.fragment_send_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params declared on the root are not
    // applied until the caller adds it to a container.
    return ViewDataBinding.<FragmentSendEmailBinding>inflateInternal(inflater, R.layout.fragment_send_email, null, false, component);
  }

  public static FragmentSendEmailBinding bind(@NonNull View view) {
    // Same default-component path as inflate, but for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_send_email.
    return (FragmentSendEmailBinding)bind(component, view, R.layout.fragment_send_email);
  }
}
