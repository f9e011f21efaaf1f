/*
 * Binds a share-options screen whose root is a ScrollView holding an included loading view, an
 * image, a recycler list and three text views. No expressions are bound, so the only work is
 * keeping the included loading binding in step: invalidation, lifecycle owner, pending checks and
 * rebinds all pass through to loadingViewIncl. The static tables tell mapBindings which slot of
 * the bindings array each view fills, and the private constructor casts those slots into the typed
 * fields of the parent class.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraro.ecards.R;

public class FragmentShareOptionsBindingImpl extends FragmentShareOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count passed to mapBindings: 0 is the root, 1 the inner
        // ConstraintLayout, 2 the included binding, and 3 to 7 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include tagged loading_view sits inside the view in slot 1, and its binding object
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"loading_view"},
            new int[] {2},
            new int[] {R.layout.loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_text_view, 3);
        sViewsWithIds.put(R.id.ecard_image_view, 4);
        sViewsWithIds.put(R.id.main_list_recycler_view, 5);
        sViewsWithIds.put(R.id.share_options_info_text_view, 6);
        sViewsWithIds.put(R.id.share_options_note_text_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentShareOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShareOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0 for the
        // loading view binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.belraro.ecards.databinding.LoadingViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.loadingViewIncl);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so when the constructor calls this, the all-ones
                // starting value of mDirtyFlags becomes the single bit 0x2.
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
        // Even with this binding's own flags clear, the result is still true while the included
        // loading view has unapplied changes.
        if (loadingViewIncl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // A change of the included binding sets bit 0x1, and executeBindings clears it
                    // before running the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because this binding has no variables to hold.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so they are only reset before the included binding is
            // executed.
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
