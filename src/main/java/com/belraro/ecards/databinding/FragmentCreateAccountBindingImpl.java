/*
 * Concrete binding for the create-account layout: it collects every view into a slot array, hands
 * them to the abstract parent, and forwards binding work to the single included loading view. Its
 * state is a dirty-flag bitmask guarded by synchronizing on this. invalidateAll and onFieldChange
 * set bits, hasPendingBindings reads them, and executeBindings clears them. No variable is stored
 * and no expression is evaluated here, so a rebind only reaches the included layout.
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

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, whose loading_view include fills slot 1, and the id map
        // below fills slots 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view"},
            new int[] {1},
            new int[] {R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.already_a_member_text_view, 2);
        sViewsWithIds.put(R.id.birthday_picker, 3);
        sViewsWithIds.put(R.id.create_account_button, 4);
        sViewsWithIds.put(R.id.email_edit_text, 5);
        sViewsWithIds.put(R.id.error_text_view, 6);
        sViewsWithIds.put(R.id.first_name_edit_text, 7);
        sViewsWithIds.put(R.id.last_name_edit_text, 8);
        sViewsWithIds.put(R.id.newsletter_checkbox, 9);
        sViewsWithIds.put(R.id.password_edit_text, 10);
        sViewsWithIds.put(R.id.privacy_button, 11);
        sViewsWithIds.put(R.id.terms_button, 12);
    }

    public FragmentCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included loading binding handled by case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.belraro.ecards.view.custom_views.MonthDayYearPicker) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (LoadingViewBinding) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root's tag is cleared after mapping. setContainedBinding makes the include a child
        // of this binding, and setRootTag lets the binding be found from its root view.
        this.contentLayout.setTag(null);
        setContainedBinding(this.loadingViewContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale; 0x1 is left for a change reported by the included
                // binding.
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
        if (loadingViewContainer.hasPendingBindings()) {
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
        loadingViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingViewContainer((LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingViewContainer(LoadingViewBinding LoadingViewContainer, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and returns true, which tells the base
        // class to schedule a rebind; other ids change nothing.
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
            // Clearing before the nested rebind means a change arriving during it sets fresh bits
            // instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingViewContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
