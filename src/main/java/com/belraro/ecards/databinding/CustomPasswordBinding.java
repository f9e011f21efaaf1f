/*
 * Binds the custom_password layout, a ConstraintLayout root holding an EditText and a TextView
 * with id show_hide_button. inflate builds the tree and passes it to bind. bind looks up both
 * children by id and throws a NullPointerException with the resource name of the first one that is
 * absent.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class CustomPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView showHideButton;

    private CustomPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
            @NonNull TextView showHideButton) {
        this.rootView = rootView;
        this.editText = editText;
        this.showHideButton = showHideButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. When attachToParent is true the root is added afterwards,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run edit_text first and show_hide_button second. id always holds the view being
        // checked, so the error reports the correct one.
        missingId: {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.show_hide_button;
            TextView showHideButton = ViewBindings.findChildViewById(rootView, id);
            if (showHideButton == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new CustomPasswordBinding((ConstraintLayout) rootView, editText, showHideButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
