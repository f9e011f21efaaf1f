/*
 * View binding for the activity_shield layout: a LinearLayout root holding the shieldButton
 * TextView, a description, an image and a title. inflate inflates without attaching and adds the
 * view to parent afterwards when asked, then bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class ActivityShieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shieldButton;

  @NonNull
  public final TextView shieldDescriptionTextView;

  @NonNull
  public final ImageView shieldImg;

  @NonNull
  public final TextView shieldTitleTextView;

  private ActivityShieldBinding(@NonNull LinearLayout rootView, @NonNull TextView shieldButton, @NonNull TextView shieldDescriptionTextView, @NonNull ImageView shieldImg, @NonNull TextView shieldTitleTextView) {
    this.rootView = rootView;
    this.shieldButton = shieldButton;
    this.shieldDescriptionTextView = shieldDescriptionTextView;
    this.shieldImg = shieldImg;
    this.shieldTitleTextView = shieldTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the inflated root, not the parent; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id holding the missing view's id for the
    // error below.
    missingId: {
      id = R.id.shield_button;
      TextView shieldButton = ViewBindings.findChildViewById(rootView, id);
      if (shieldButton == null) {
        break missingId;
      }

      id = R.id.shield_description_text_view;
      TextView shieldDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shieldDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.shield_img;
      ImageView shieldImg = ViewBindings.findChildViewById(rootView, id);
      if (shieldImg == null) {
        break missingId;
      }

      id = R.id.shield_title_text_view;
      TextView shieldTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shieldTitleTextView == null) {
        break missingId;
      }

      // bind accepts only a LinearLayout root; any other root type fails with ClassCastException
      // here after all ids are found.
      return new ActivityShieldBinding((LinearLayout) rootView, shieldButton, shieldDescriptionTextView, shieldImg, shieldTitleTextView);
    }
    // Example: with shield_img absent, the message ends with its full resource name, such as
    // com.belraro.ecards:id/shield_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
