/*
 * Holds references to the category item's root FrameLayout, a LinearLayout, an image, a title text
 * view, and a nested ProductFlagsBinding for an included layout. inflate creates the view under an
 * optional parent and passes it to bind. bind resolves each child by ID in a fixed order and stops
 * at the first missing one by throwing with that resource name. The nested binding is built from
 * the included view by ProductFlagsBinding.bind before the outer binding is constructed.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Binding of an included layout rather than a plain view; its inner views are reached through
     * this object.
     */
    @NonNull
    public final ProductFlagsBinding flagsIncl;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleTextView;

    private CategoryItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull ProductFlagsBinding flagsIncl, @NonNull ImageView imageView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.flagsIncl = flagsIncl;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null when not attaching. With attachToParent true, a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.flags_incl;
            // Looked up as a plain View because only its presence is checked here.
            // ProductFlagsBinding.bind then resolves that layout's own children.
            View flagsIncl = ViewBindings.findChildViewById(rootView, id);
            if (flagsIncl == null) {
                break missingId;
            }
            ProductFlagsBinding binding_flagsIncl = ProductFlagsBinding.bind(flagsIncl);

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast assumes the layout's
            // outer view is a FrameLayout.
            return new CategoryItemBinding((FrameLayout) rootView, contentLayout, binding_flagsIncl,
                    imageView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
