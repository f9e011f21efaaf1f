/*
 * Concrete binding for rv_item_color with no variables and no observed fields. The root relative
 * layout becomes container, and the circle image is found by id. Each binding pass only clears the
 * single dirty bit that invalidateAll sets, since no view values are written.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import com.belraro.ecards.R;

public class RvItemColorBindingImpl extends RvItemColorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The map sends iv_circle to slot 1 of the two slots, while slot 0
        // holds the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_circle, 1);
    }

    public RvItemColorBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RvItemColorBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindingComponents) {
        // A local field count of 0 means the base class observes nothing, which is why
        // onFieldChange always returns false.
        super(bindingComponent,
                root,
                0,
                (android.widget.RelativeLayout) bindingComponents[0],
                (android.widget.ImageView) bindingComponents[1]);

        // initialize fields
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-bits field initializer with 0x1, so hasPendingBindings reports true
        // until the first pass.
        invalidateAll();
    }

    // Invalidate rule
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will clear the bit.
        requestRebind();
    }

    // Has either has pending invalidation or variable or descendent invalidation
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Nothing to set
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffff_ffffffffL;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Clearing the bit makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
