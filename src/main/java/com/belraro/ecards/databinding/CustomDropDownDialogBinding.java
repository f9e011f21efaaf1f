/*
 * Binds the custom_drop_down_dialog layout, whose ConstraintLayout root holds a single
 * RecyclerView. inflate builds the view and hands it to bind. bind requires that RecyclerView to
 * be found by id and otherwise throws a NullPointerException carrying its resource name.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belraro.ecards.R;

public final class CustomDropDownDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView dialogRecyclerView;

    private CustomDropDownDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView dialogRecyclerView) {
        this.rootView = rootView;
        this.dialogRecyclerView = dialogRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDropDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDropDownDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflation, so attachToParent=true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.custom_drop_down_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDropDownDialogBinding bind(@NonNull View rootView) {
        int id;
        // There is only one required child. If it is absent, the break falls through to the
        // exception below with id still set to dialog_recycler_view.
        missingId: {
            id = R.id.dialog_recycler_view;
            RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dialogRecyclerView == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's top element is a ConstraintLayout.
            return new CustomDropDownDialogBinding((ConstraintLayout) rootView, dialogRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
