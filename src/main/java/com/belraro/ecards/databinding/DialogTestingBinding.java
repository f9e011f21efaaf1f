/*
 * Wraps the dialog_testing layout so callers reach its close and test-push text views through
 * final fields instead of repeated view lookups. Both inflate overloads end in bind, which finds
 * every required child, builds the binding, and throws a NullPointerException naming the first ID
 * it could not find; bind also works on a view inflated elsewhere.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class DialogTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView testPushButton;

  private DialogTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView testPushButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.testPushButton = testPushButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // by hand below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the failing ID; a missing
    // test_push_button gives a message ending in :id/test_push_button.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Not a child lookup: contentLayout is the root itself, so both fields hold one view, and a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.test_push_button;
      TextView testPushButton = ViewBindings.findChildViewById(rootView, id);
      if (testPushButton == null) {
        break missingId;
      }

      return new DialogTestingBinding((ConstraintLayout) rootView, closeButton, contentLayout,
          testPushButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
