/*
 * Holds typed references to the views of the recipient_item layout: the contact image, the name
 * and email fields, the error text, and the remove and undo buttons with their layout. inflate
 * builds the layout and hands its root to bind. bind looks up each child by id and either returns
 * a binding or throws NullPointerException naming the first id it could not find. Only view lookup
 * happens here; no data is bound.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class RecipientItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImageView;

  /**
   * This is the same object as the root view, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public final ConstraintLayout removeUndoLayout;

  @NonNull
  public final ImageView undoBtn;

  private RecipientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactImageView, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText emailEditText, @NonNull TextView errorTextView,
      @NonNull EditText nameEditText, @NonNull ImageView removeBtn,
      @NonNull ConstraintLayout removeUndoLayout, @NonNull ImageView undoBtn) {
    this.rootView = rootView;
    this.contactImageView = contactImageView;
    this.contentLayout = contentLayout;
    this.emailEditText = emailEditText;
    this.errorTextView = errorTextView;
    this.nameEditText = nameEditText;
    this.removeBtn = removeBtn;
    this.removeUndoLayout = removeUndoLayout;
    this.undoBtn = undoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for layout params, but attach stays false.
    // The root is added in the next step only when asked, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.recipient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, and a null result breaks out.
    // After a break, id names the missing view, checked in the order written here.
    missingId: {
      id = R.id.contact_image_view;
      ImageView contactImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactImageView == null) {
        break missingId;
      }

      // No lookup happens here. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.remove_undo_layout;
      ConstraintLayout removeUndoLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeUndoLayout == null) {
        break missingId;
      }

      id = R.id.undo_btn;
      ImageView undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      return new RecipientItemBinding((ConstraintLayout) rootView, contactImageView, contentLayout,
          emailEditText, errorTextView, nameEditText, removeBtn, removeUndoLayout, undoBtn);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
