/*
 * Fills the account binding from a layout whose non-root views are all found by id. Twenty-three
 * slots are mapped: slot 0 is the root ConstraintLayout, handed to the superclass as
 * contentLayout, and slots 1 to 22 come from the id table. No variables or observed fields exist,
 * so a single dirty bit tracks whether the first bind has run, and executeBindings just clears it.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, only id lookups.
        sIncludes = null;
        // Each id gets a slot. For example, delete_account_button maps to 22, which the
        // constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.error_text_view, 2);
        sViewsWithIds.put(R.id.personal_info_text_view, 3);
        sViewsWithIds.put(R.id.personal_info_separator_view, 4);
        sViewsWithIds.put(R.id.name_text_view, 5);
        sViewsWithIds.put(R.id.name_content_text_view, 6);
        sViewsWithIds.put(R.id.edit_name_button, 7);
        sViewsWithIds.put(R.id.email_text_view, 8);
        sViewsWithIds.put(R.id.email_content_text_view, 9);
        sViewsWithIds.put(R.id.social_login_text_view, 10);
        sViewsWithIds.put(R.id.edit_email_button, 11);
        sViewsWithIds.put(R.id.birthday_text_view, 12);
        sViewsWithIds.put(R.id.birthday_content_text_view, 13);
        sViewsWithIds.put(R.id.edit_birthday_button, 14);
        sViewsWithIds.put(R.id.membership_details_text_view, 15);
        sViewsWithIds.put(R.id.membership_separator_view, 16);
        sViewsWithIds.put(R.id.membership_info_text_view, 17);
        sViewsWithIds.put(R.id.membership_progress_image_view, 18);
        sViewsWithIds.put(R.id.restore_purchases_button, 19);
        sViewsWithIds.put(R.id.log_out_button, 20);
        sViewsWithIds.put(R.id.subscribe_button, 21);
        sViewsWithIds.put(R.id.delete_account_button, 22);
    }

    public FragmentMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the root plus 22 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments are reordered from slot order into the superclass's
        // parameter order, for instance slot 13 first for birthdayContentTextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[22]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (View) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[1]
            );
        // contentLayout is slot 0, the root, so its tag is reset before setRootTag records this
        // binding on root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with a single bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings has run once after the latest invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so clearing the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
