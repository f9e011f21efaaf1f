/*
 * Concrete binding for activity_main. Static tables tell mapBindings which of five slots each view
 * fills: the root container is 0, the included toolbar and loading view are child bindings in 1
 * and 2, and the fragment host and bottom navigation are 3 and 4. The layout declares no
 * variables, so the dirty flags only record that this layout or an include needs rebinding, and
 * executeBindings clears them and runs the includes' pending bindings.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belraro.ecards.BR;
import com.belraro.ecards.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the includes hang under slot 0, the root container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "loading_view"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_layout, R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take the slots after the includes.
        sViewsWithIds.put(R.id.fragmentContainerView, 3);
        sViewsWithIds.put(R.id.bottomNavigationView, 4);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the toolbar binding and 1 the loading view, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.belraro.ecards.databinding.LoadingViewBinding) bindings[2]
            , (com.belraro.ecards.databinding.ToolbarLayoutBinding) bindings[1]
            );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.loadingViewContainer);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two child bits (0x1 toolbar, 0x2 loading view) and
                // stands for this layout's own full rebind.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both includes so their observers use the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.belraro.ecards.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoadingViewContainer((com.belraro.ecards.databinding.LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.belraro.ecards.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-binding change (_all) sets the toolbar bit; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewContainer(com.belraro.ecards.databinding.LoadingViewBinding LoadingViewContainer, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingViewContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
