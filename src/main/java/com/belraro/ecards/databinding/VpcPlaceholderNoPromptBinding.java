/*
 * Wraps the root ConstraintLayout of the vpc_placeholder_no_prompt layout so callers can reach it
 * without their own lookups. Both inflate overloads end in bind, which checks the view and wraps
 * it; the binding exposes only the root.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belraro.ecards.R;

public final class VpcPlaceholderNoPromptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private VpcPlaceholderNoPromptBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
     * detached.
     */
    public static VpcPlaceholderNoPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VpcPlaceholderNoPromptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // Always inflates detached and attaches by hand below; root must be non-null when
        // attachToParent is true.
        View rootView = inflater.inflate(R.layout.vpc_placeholder_no_prompt, root, false);
        if (attachToParent) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static VpcPlaceholderNoPromptBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ConstraintLayout.
        return new VpcPlaceholderNoPromptBinding((ConstraintLayout) rootView);
    }
}
