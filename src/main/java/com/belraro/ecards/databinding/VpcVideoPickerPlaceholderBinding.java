/*
 * Binds the vpc_video_picker_placeholder layout, holding its root ConstraintLayout and the
 * required video picker TextView found beneath it. Inflation always happens without attaching, and
 * any attachment is done separately, before bind runs the lookup. If the view is missing, bind
 * throws instead of returning a partial binding.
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

public final class VpcVideoPickerPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView videoPickerPlaceholder;

    private VpcVideoPickerPlaceholderBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView videoPickerPlaceholder) {
        this.rootView = rootView;
        this.videoPickerPlaceholder = videoPickerPlaceholder;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VpcVideoPickerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VpcVideoPickerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // Passing root lets the inflater derive layout parameters even though the view is attached
        // by hand; a null root with attachToParent true fails at addView.
        View rootView = inflater.inflate(R.layout.vpc_video_picker_placeholder, root, false);
        if (attachToParent) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static VpcVideoPickerPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and falls through to the error path, where
        // id names the view that was not found.
        missingId: {
            id = R.id.video_picker_placeholder;
            TextView videoPickerPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoPickerPlaceholder == null) {
                break missingId;
            }

            return new VpcVideoPickerPlaceholderBinding((ConstraintLayout) rootView,
                videoPickerPlaceholder);
        }
        // Resolves the ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
