/*
 * Concrete binding for the edit-contact layout that owns two included bindings and keeps them in
 * step with itself. Each view and include is placed in a 4-slot array and handed to the parent,
 * then the includes are registered as children. From then on invalidation, lifecycle, pending
 * checks and rebinding all fan out to both includes. A dirty-flag bitmask guarded by synchronizing
 * on this records which part changed.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.BR;
import com.belraro.ecards.R;

public class FragmentEditContactBindingImpl extends FragmentEditContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, holding contact_container in slot 1 and error_msg_view in slot 2;
        // the delete button takes slot 3 from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"contact_container", "error_msg_view"},
            new int[] {1, 2},
            new int[] {R.layout.contact_container, R.layout.error_msg_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_contact_button, 3);
    }

    public FragmentEditContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the contact container and 1 the error view, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 2
            , (ContactContainerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (ErrorMsgViewBinding) bindings[2]
            );
        this.contentLayout.setTag(null);
        setContainedBinding(this.contactContainerIncl);
        setContainedBinding(this.errorIncl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale; 0x1 and 0x2 are the per-include change bits.
                // Example: once the error include reports BR._all, flags become 0x2 and
                // hasPendingBindings returns true until executeBindings clears them.
                mDirtyFlags = 0x4L;
        }
        contactContainerIncl.invalidateAll();
        errorIncl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending too.
        if (contactContainerIncl.hasPendingBindings()) {
            return true;
        }
        if (errorIncl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactContainerIncl.setLifecycleOwner(lifecycleOwner);
        errorIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactContainerIncl((ContactContainerBinding) object, fieldId);
            case 1 :
                return onChangeErrorIncl((ErrorMsgViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactContainerIncl(ContactContainerBinding ContactContainerIncl, int fieldId) {
        // Only a whole-binding change sets a bit and returns true, asking the base class to
        // rebind; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorIncl(ErrorMsgViewBinding ErrorIncl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes rebind, so a change arriving meanwhile sets fresh bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contactContainerIncl);
        executeBindingsOn(errorIncl);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
