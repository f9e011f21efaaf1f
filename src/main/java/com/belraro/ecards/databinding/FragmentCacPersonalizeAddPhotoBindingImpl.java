/*
 * Binding for the add-photo layout with no variables, expressions or includes: it only maps four
 * views and keeps a single dirty bit. Slot 0 is the root layout, and sViewsWithIds places the
 * error text at 1, the active page at 2 and the decorative page at 3. invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings only clears it because no view values are written.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class FragmentCacPersonalizeAddPhotoBindingImpl extends FragmentCacPersonalizeAddPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_text_view, 1);
        sViewsWithIds.put(R.id.active_page_view, 2);
        sViewsWithIds.put(R.id.decorative_page_view, 3);
    }

    public FragmentCacPersonalizeAddPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCacPersonalizeAddPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (agi.product.vpc.view.PageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (agi.product.vpc.view.PageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tag on the root layout, the one slot not found by id.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit, 0x1, stands for this binding itself.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, as there is nothing to set on the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
