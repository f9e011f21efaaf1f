/*
 * Exposes the account screen layout as 23 typed, non-null view fields plus static factories that
 * inflate or bind it. The overloads without a component look up the default DataBindingComponent
 * and forward to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.fragment_my_account. A concrete subclass finds the views and passes them through the
 * protected constructor. Nothing in this type observes data or sets view content, so callers fill
 * and wire the views themselves.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView birthdayContentTextView;
    @NonNull
    public final TextView birthdayTextView;
    /**
     * This is the only field the concrete binding fills from slot 0, the layout root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView deleteAccountButton;
    @NonNull
    public final ImageView editBirthdayButton;
    @NonNull
    public final ImageView editEmailButton;
    @NonNull
    public final ImageView editNameButton;
    @NonNull
    public final TextView emailContentTextView;
    @NonNull
    public final TextView emailTextView;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final TextView logOutButton;
    @NonNull
    public final TextView membershipDetailsTextView;
    @NonNull
    public final TextView membershipInfoTextView;
    /**
     * Typed as ImageView, so image APIs are available without a cast, unlike the two separator
     * fields typed as plain View.
     */
    @NonNull
    public final ImageView membershipProgressImageView;
    /**
     * Declared as plain View, so only View methods are reachable without casting.
     */
    @NonNull
    public final View membershipSeparatorView;
    @NonNull
    public final TextView nameContentTextView;
    @NonNull
    public final TextView nameTextView;
    /**
     * Also plain View, like membershipSeparatorView.
     */
    @NonNull
    public final View personalInfoSeparatorView;
    @NonNull
    public final TextView personalInfoTextView;
    @NonNull
    public final TextView restorePurchasesButton;
    @NonNull
    public final TextView socialLoginTextView;
    @NonNull
    public final TextView subscribeButton;
    @NonNull
    public final TextView titleTextView;
    /**
     * Parameters run in alphabetical order of field name, not layout order. The subclass must
     * match it exactly because most are TextView and a swap still compiles.
     */
    protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView birthdayContentTextView
        , TextView birthdayTextView
        , ConstraintLayout contentLayout
        , TextView deleteAccountButton
        , ImageView editBirthdayButton
        , ImageView editEmailButton
        , ImageView editNameButton
        , TextView emailContentTextView
        , TextView emailTextView
        , TextView errorTextView
        , TextView logOutButton
        , TextView membershipDetailsTextView
        , TextView membershipInfoTextView
        , ImageView membershipProgressImageView
        , View membershipSeparatorView
        , TextView nameContentTextView
        , TextView nameTextView
        , View personalInfoSeparatorView
        , TextView personalInfoTextView
        , TextView restorePurchasesButton
        , TextView socialLoginTextView
        , TextView subscribeButton
        , TextView titleTextView
    ) {
        // Registers the component, root and observed-field count with the base class before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayContentTextView = birthdayContentTextView;
        this.birthdayTextView = birthdayTextView;
        this.contentLayout = contentLayout;
        this.deleteAccountButton = deleteAccountButton;
        this.editBirthdayButton = editBirthdayButton;
        this.editEmailButton = editEmailButton;
        this.editNameButton = editNameButton;
        this.emailContentTextView = emailContentTextView;
        this.emailTextView = emailTextView;
        this.errorTextView = errorTextView;
        this.logOutButton = logOutButton;
        this.membershipDetailsTextView = membershipDetailsTextView;
        this.membershipInfoTextView = membershipInfoTextView;
        this.membershipProgressImageView = membershipProgressImageView;
        this.membershipSeparatorView = membershipSeparatorView;
        this.nameContentTextView = nameContentTextView;
        this.nameTextView = nameTextView;
        this.personalInfoSeparatorView = personalInfoSeparatorView;
        this.personalInfoTextView = personalInfoTextView;
        this.restorePurchasesButton = restorePurchasesButton;
        this.socialLoginTextView = socialLoginTextView;
        this.subscribeButton = subscribeButton;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_my_account. root and attachToRoot have the same meaning as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached view without parent-derived layout
        // params.
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
    }
    public static FragmentMyAccountBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_my_account, whose layout id selects the
        // binding.
        return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
    }
}
