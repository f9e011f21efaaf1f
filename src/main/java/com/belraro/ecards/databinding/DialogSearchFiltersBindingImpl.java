/*
 * Concrete binding for dialog_search_filters: it finds the views by index, links the included
 * loading binding, and forwards rebinding work to it. A static table lists which slot of a
 * six-element bindings array each view or include fills. The constructor casts those slots into
 * the parent's fields. mDirtyFlags, guarded by the instance lock, records pending work, and the
 * included binding is the only observed field.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class DialogSearchFiltersBindingImpl extends DialogSearchFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots are filled as follows: 0 is the root ConstraintLayout, 1 is the included
        // loading_view binding (declared inside slot 0), and 2 to 5 are views found by id. For
        // example, R.id.clear maps to 3, and bindings[3] becomes the clear argument below.
        // Changing any index here means changing the matching cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view"},
            new int[] {1},
            new int[] {R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.expandable_rv, 4);
        sViewsWithIds.put(R.id.apply_filters_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSearchFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSearchFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, watched as local field id 0 in
        // onFieldChange. The casts take slots 5, 3, 2, 4 and 1 in the parent's argument order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.belraro.ecards.databinding.LoadingViewBinding) bindings[1]
            );
        // Registers the included binding as contained in this one.
        setContainedBinding(this.loadingViewIncl);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag marks root with this binding. The
        // invalidateAll call then leaves work pending for the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by flag 1 alone. The
                // included binding is invalidated outside the lock.
                mDirtyFlags = 0x2L;
        }
        loadingViewIncl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingViewIncl.hasPendingBindings()) {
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
        // Forwards the owner so the included layout follows the same lifecycle.
        loadingViewIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingViewIncl((com.belraro.ecards.databinding.LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingViewIncl(com.belraro.ecards.databinding.LoadingViewBinding LoadingViewIncl, int fieldId) {
        // Only fieldId 0 sets dirty flag 0x1 and returns true. Other field ids return false and
        // mark nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingViewIncl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingViewIncl
        flag 1 (0x2L): null
    flag mapping end*/
}
