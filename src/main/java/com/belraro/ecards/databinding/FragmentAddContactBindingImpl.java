/*
 * Concrete binding for fragment_add_contact with no variables of its own. It maps four view slots,
 * hosts the error message and contact container bindings as children, and forwards invalidation,
 * pending checks, the lifecycle owner and rebinds to them. A long bitmask tracks what needs work:
 * 0x1 for the contact container, 0x2 for the error view and 0x4 for this binding itself. The
 * constructor ends in invalidateAll, which sets the mask and requests a rebind; executeBindings
 * clears the mask and then runs each child.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.BR;

public class FragmentAddContactBindingImpl extends FragmentAddContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the LinearLayoutCompat, 2 the error
        // include and 3 the contact include. The first argument names the slot that holds the
        // include, so error_msg_view sits under slot 0 and contact_container under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"error_msg_view"},
            new int[] {2},
            new int[] {com.belraro.ecards.R.layout.error_msg_view});
        sIncludes.setIncludes(1, 
            new String[] {"contact_container"},
            new int[] {3},
            new int[] {com.belraro.ecards.R.layout.contact_container});
        // Null means no view in this layout is located by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of four entries laid out as described for
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the included bindings, which onFieldChange reads as id 0 for the
        // contact container and id 1 for the error view.
        super(bindingComponent, root, 2
            , (com.belraro.ecards.databinding.ContactContainerBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belraro.ecards.databinding.ErrorMsgViewBinding) bindings[2]
            );
        // Registers each child binding as contained in this one.
        setContainedBinding(this.contactContainerIncl);
        // Clears the tag that mapBindings used to find this view.
        this.contentLayout.setTag(null);
        setContainedBinding(this.errorIncl);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so a later lookup on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any child bits, because the children are
                // invalidated directly just below.
                mDirtyFlags = 0x4L;
        }
        errorIncl.invalidateAll();
        contactContainerIncl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run after the lock is released, so pending work in either child also counts
        // as pending here.
        if (errorIncl.hasPendingBindings()) {
            return true;
        }
        if (contactContainerIncl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables to store, and any id yields true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so the whole tree observes with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorIncl.setLifecycleOwner(lifecycleOwner);
        contactContainerIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactContainerIncl((com.belraro.ecards.databinding.ContactContainerBinding) object, fieldId);
            case 1 :
                return onChangeErrorIncl((com.belraro.ecards.databinding.ErrorMsgViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactContainerIncl(com.belraro.ecards.databinding.ContactContainerBinding ContactContainerIncl, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the child dirty; any other field id returns false and leaves the
            // mask unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorIncl(com.belraro.ecards.databinding.ErrorMsgViewBinding ErrorIncl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised during their rebind
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // No bit is tested, so both children rebind on every pass, the error view first.
        executeBindingsOn(errorIncl);
        executeBindingsOn(contactContainerIncl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactContainerIncl
        flag 1 (0x2L): errorIncl
        flag 2 (0x4L): null
    flag mapping end*/
}
