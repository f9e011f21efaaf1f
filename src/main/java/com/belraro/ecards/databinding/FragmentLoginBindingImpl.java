/*
 * Builds a FragmentLoginBinding from an inflated fragment_login hierarchy and keeps its included
 * loading-view binding in step with it. The static tables give each view a slot in an 8-entry
 * array. Slot 0 is the root, slot 1 is the included loading_view, and slots 2 to 7 are the views
 * with ids. mapBindings fills that array, and the private constructor casts each slot to its
 * field. One dirty-flag word, guarded by synchronized(this), records pending work. invalidateAll
 * and onFieldChange set bits in it, and executeBindings clears it and then runs the included
 * binding.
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

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count, the same number later passed to mapBindings. setIncludes(0,
        // ...) says the included loading_view sits under the view in slot 0 and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view"},
            new int[] {1},
            new int[] {R.layout.loading_view});
        // Maps view ids to array slots. For example, R.id.password_edit_text goes to slot 6, and
        // the constructor casts that slot to the EditText passwordEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_edit_text, 2);
        sViewsWithIds.put(R.id.error_text_view, 3);
        sViewsWithIds.put(R.id.forgot_password_button, 4);
        sViewsWithIds.put(R.id.join_button, 5);
        sViewsWithIds.put(R.id.password_edit_text, 6);
        sViewsWithIds.put(R.id.sign_in_button, 7);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the Object array that the private constructor
        // reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. The argument order follows the superclass
        // constructor, not slot order, so loadingViewContainer comes from slot 1 although it is
        // sixth in the list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (LoadingViewBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared and then setRootTag ties this binding to root, so a later
        // lookup on that view finds this binding.
        this.contentLayout.setTag(null);
        setContainedBinding(this.loadingViewContainer);
        setRootTag(root);
        // Java runs the field initializer of mDirtyFlags after super returns. This call then
        // replaces its all-ones value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Bit 0x1 is set only by
                // onChangeLoadingViewContainer.
                mDirtyFlags = 0x2L;
        }
        loadingViewContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty and this binding's own
        // flags are 0.
        if (loadingViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included LoadingViewBinding.
            case 0 :
                return onChangeLoadingViewContainer((LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingViewContainer(LoadingViewBinding LoadingViewContainer, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0x1. Returning true tells
        // the base class to rebind, while any other fieldId returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work. A change that arrives later sets a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included loading view as part of this pass.
        executeBindingsOn(loadingViewContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
