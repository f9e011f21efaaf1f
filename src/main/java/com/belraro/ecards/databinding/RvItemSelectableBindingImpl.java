/*
 * Concrete binding for rv_item_selectable with no variables and no observed fields. The root
 * constraint layout is kept in a private field, and the text view is found by id. A binding pass
 * only clears the dirty bit set by invalidateAll, because no view values are written.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import com.belraro.ecards.R;

public class RvItemSelectableBindingImpl extends RvItemSelectableBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. iv_item maps to slot 1 of the two slots, while slot 0 holds the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item, 1);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvItemSelectableBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RvItemSelectableBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindingComponents) {
        // A local field count of 0 means no fields are observed, so onFieldChange always returns
        // false.
        super(bindingComponent,
                root,
                0,
                (android.widget.TextView) bindingComponents[1]);

        // initialize fields
        this.mboundView0 =
                bindingComponents[0] == null
                        ? null
                        : (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        // The root's tag is cleared after mapping, and setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits field initializer with 0x1, so one pass is still pending after
        // construction.
        invalidateAll();
    }

    // Invalidate rule
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the bit.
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
