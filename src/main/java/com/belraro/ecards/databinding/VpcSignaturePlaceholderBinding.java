/*
 * Binds the vpc_signature_placeholder layout by finding its required TextView under the root
 * ConstraintLayout and holding both for callers. The inflate overloads inflate the layout, may
 * attach it to a parent, and then pass the root to bind, which does the lookup and throws at once
 * if the view is absent.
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

public final class VpcSignaturePlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView signaturePlaceholder;

    private VpcSignaturePlaceholderBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView signaturePlaceholder) {
        this.rootView = rootView;
        this.signaturePlaceholder = signaturePlaceholder;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VpcSignaturePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VpcSignaturePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // Inflated detached even when attaching, then added by hand below; root must be non-null
        // if attachToParent is true.
        View rootView = inflater.inflate(R.layout.vpc_signature_placeholder, root, false);
        if (attachToParent) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static VpcSignaturePlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view jump past the return to one shared error path,
        // with id still holding the ID that was searched for.
        missingId: {
            id = R.id.signature_placeholder;
            TextView signaturePlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signaturePlaceholder == null) {
                break missingId;
            }

            return new VpcSignaturePlaceholderBinding((ConstraintLayout) rootView,
                signaturePlaceholder);
        }
        // Turns the numeric ID into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
