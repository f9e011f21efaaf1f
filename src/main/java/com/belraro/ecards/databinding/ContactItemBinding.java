/*
 * Holds typed references to the four views of the contact_item row, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id and throws if any of them is absent, so a caller never gets a partly filled
 * binding.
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

public final class ContactItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView emailTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final View viewSeparator;

    private ContactItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView emailTextView,
            @NonNull TextView nameTextView, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emailTextView = emailTextView;
        this.nameTextView = nameTextView;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attach=false, so the parent is used only to resolve layout
        // params. The root is added by hand afterwards when requested, so attachToParent=true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a view is not found the labeled break leaves
        // id pointing at that view. The lookups stop at the first absent child.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.email_text_view;
            TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailTextView == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // This cast requires contact_item's top element to be a ConstraintLayout; any other
            // root type throws ClassCastException.
            return new ContactItemBinding((ConstraintLayout) rootView, contentLayout, emailTextView,
                    nameTextView, viewSeparator);
        }
        // Turns the failing id into its resource name, for example one ending in
        // id/email_text_view, so the exception message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
