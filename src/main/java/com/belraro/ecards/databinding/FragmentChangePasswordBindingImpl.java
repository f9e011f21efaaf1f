/*
 * Finds the change-password layout's 12 views and passes them to the superclass fields, with
 * nothing else to bind. One dirty bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings, so pending work exists only between those two calls.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.belraro.ecards.view.custom_views.PasswordEditText;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_text_view, 1);
        sViewsWithIds.put(R.id.current_password_text_view, 2);
        sViewsWithIds.put(R.id.current_password_edit_text, 3);
        sViewsWithIds.put(R.id.forgot_password_button, 4);
        sViewsWithIds.put(R.id.new_password_text_view, 5);
        sViewsWithIds.put(R.id.new_password_edit_text, 6);
        sViewsWithIds.put(R.id.confirm_password_text_view, 7);
        sViewsWithIds.put(R.id.confirm_password_edit_text, 8);
        sViewsWithIds.put(R.id.characters_text_view, 9);
        sViewsWithIds.put(R.id.save_changes_button, 10);
        sViewsWithIds.put(R.id.cancel_button, 11);
    }

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: the root in slot 0 and the id-mapped views in 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (PasswordEditText) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (PasswordEditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (PasswordEditText) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the bits, because no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
