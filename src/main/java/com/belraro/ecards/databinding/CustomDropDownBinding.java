/*
 * Binds the custom_drop_down layout, which is a ConstraintLayout holding an ImageView and a
 * TextView. inflate builds the tree and passes it to bind. bind resolves both children by id and
 * throws a NullPointerException that names the first one it cannot find.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class CustomDropDownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView downImageView;

    @NonNull
    public final TextView selectedItemText;

    private CustomDropDownBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView downImageView, @NonNull TextView selectedItemText) {
        this.rootView = rootView;
        this.downImageView = downImageView;
        this.selectedItemText = selectedItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDropDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params. attachToParent=true
        // requires a non-null parent, because the view is added by hand.
        View root = inflater.inflate(R.layout.custom_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDropDownBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the labeled break leaves it on the absent view. The
        // image view is checked before the text view.
        missingId: {
            id = R.id.down_image_view;
            ImageView downImageView = ViewBindings.findChildViewById(rootView, id);
            if (downImageView == null) {
                break missingId;
            }

            id = R.id.selected_item_text;
            TextView selectedItemText = ViewBindings.findChildViewById(rootView, id);
            if (selectedItemText == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new CustomDropDownBinding((ConstraintLayout) rootView, downImageView,
                    selectedItemText);
        }
        // The failing id's resource name is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
