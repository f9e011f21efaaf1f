/*
 * Concrete binding for the edit-birthday layout, with no included layouts and no observed fields:
 * the root FrameLayout is kept privately and four child views are looked up by id. The only state
 * is a dirty-flag word that invalidateAll sets, executeBindings clears and hasPendingBindings
 * tests for nonzero.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class FragmentEditBirthdayBindingImpl extends FragmentEditBirthdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes: slot 0 is the root and the id map fills slots 1 to 4, giving the 5-element
        // array requested below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_text_view, 1);
        sViewsWithIds.put(R.id.birthday_text_view, 2);
        sViewsWithIds.put(R.id.birthday_picker, 3);
        sViewsWithIds.put(R.id.save_button, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEditBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.belraro.ecards.view.custom_views.MonthDayYearPicker) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root is not a field of the parent, so it is held here and its mapping tag cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the layout stale; apart from the initial all-ones value, nothing
                // else sets flags.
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
            // Clearing the flags is the whole rebind, since there are no expressions or includes
            // to update.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
