/*
 * Wraps the splash layout's root FrameLayout and its two required children in final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each child by ID under the root and returns a new binding, or
 * throws naming the first ID it could not find. getRoot returns the same FrameLayout that bind
 * received.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ftuFragmentContainerView;

  @NonNull
  public final ImageView splashLogoImageView;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ftuFragmentContainerView, @NonNull ImageView splashLogoImageView) {
    this.rootView = rootView;
    this.ftuFragmentContainerView = ftuFragmentContainerView;
    this.splashLogoImageView = splashLogoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a non-null parent still supplies
    // layout params. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // sought, so the exception below names that view. ftuFragmentContainerView is checked first,
    // so it is reported when both are absent.
    missingId: {
      id = R.id.ftuFragmentContainerView;
      FrameLayout ftuFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ftuFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.splashLogoImageView;
      ImageView splashLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashLogoImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is another view type fails
      // with ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, ftuFragmentContainerView, splashLogoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
