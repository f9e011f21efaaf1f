/*
 * Builds a FragmentSearchResultsBinding from an inflated fragment_search_results hierarchy and
 * keeps its included error-message binding in step with it. mapBindings fills an 8-entry array.
 * Slot 0 is the root, slots 1 to 6 are the views with ids, and slot 7 is the included
 * error_msg_view. The private constructor casts each slot to its field. A dirty-flag word guarded
 * by synchronized(this) records pending work. invalidateAll and onChangeErrorIncl set bits in it,
 * and executeBindings clears it and then runs errorIncl.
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

public class FragmentSearchResultsBindingImpl extends FragmentSearchResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the included error_msg_view under the root in slot 0 and
        // gives it slot 7, the last of the 8 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"error_msg_view"},
            new int[] {7},
            new int[] {R.layout.error_msg_view});
        sViewsWithIds = new SparseIntArray();
        // Slots follow this map. For example, R.id.search_et goes to slot 6, which the constructor
        // casts to the EditText searchEt.
        sViewsWithIds.put(R.id.filter_button, 1);
        sViewsWithIds.put(R.id.no_results_text_view, 2);
        sViewsWithIds.put(R.id.products_rv, 3);
        sViewsWithIds.put(R.id.results_text_view, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.search_et, 6);
    }

    public FragmentSearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in superclass order, so errorIncl comes second but is read from slot
        // 7.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (ErrorMsgViewBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.contentLayout.setTag(null);
        // Registers errorIncl as a child, so it is rebound along with this binding.
        setContainedBinding(this.errorIncl);
        setRootTag(root);
        // mDirtyFlags starts as all ones after super returns, and this call then sets it to 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and 0x1 is set only when the whole included
                // binding changes.
                mDirtyFlags = 0x2L;
        }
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
        // Also reports pending work when only errorIncl is dirty.
        if (errorIncl.hasPendingBindings()) {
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
        // Gives the included binding the same owner, so both follow one lifecycle.
        errorIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is errorIncl.
            case 0 :
                return onChangeErrorIncl((ErrorMsgViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorIncl(ErrorMsgViewBinding ErrorIncl, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true, which asks the base class to rebind. Any
        // other fieldId is ignored.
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
            // Flags are cleared before the included binding runs. A change during the pass sets a
            // bit again and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorIncl);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
