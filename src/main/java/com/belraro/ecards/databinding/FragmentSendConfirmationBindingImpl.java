/*
 * Concrete binding for the send-confirmation layout: it finds each view of the inflated tree by
 * index, hands the views to the abstract parent, wires in the included loading view and tracks
 * rebind state. The public constructor runs mapBindings over a 12-slot array. Slot 0 is the root
 * and slot 1 the inner ConstraintLayout. Slot 2 is the included LoadingViewBinding, and slots 3 to
 * 11 are the views listed in sViewsWithIds. Changes set bits in mDirtyFlags, and executeBindings
 * clears them and forwards to the include, because this layout has no expressions of its own.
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

public class FragmentSendConfirmationBindingImpl extends FragmentSendConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 must equal the slot count passed to mapBindings; setIncludes says the view at
        // index 1 holds one loading_view include whose binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"loading_view"},
            new int[] {2},
            new int[] {R.layout.loading_view});
        // Each entry maps a resource id to its array slot; for example, R.id.title_text_view goes
        // to 3, which the private constructor reads as bindings[3] for titleTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.subtitle_text_view, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ecard_image_view, 6);
        sViewsWithIds.put(R.id.ecard_send_info_text_view, 7);
        sViewsWithIds.put(R.id.send_again_button, 8);
        sViewsWithIds.put(R.id.browse_more_button, 9);
        sViewsWithIds.put(R.id.scheduled_cards_button, 10);
        sViewsWithIds.put(R.id.carousel_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSendConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSendConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for loadingViewIncl. The casts follow
        // the parent's parameter order, not the slot order, so bindings[9] comes first because
        // browseMoreButton is the first parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.belraro.ecards.databinding.LoadingViewBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then stores this
        // binding on root so a later bind on the same view returns it.
        this.contentLayout.setTag(null);
        // Registers the include as local field 0, so its change notifications arrive in
        // onFieldChange with id 0.
        setContainedBinding(this.loadingViewIncl);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the general invalidate bit, replacing the all-ones initial
                // value.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind refreshes its views along with this
        // layout.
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
        // Pending work in the include counts as pending here, so one check covers both levels.
        if (loadingViewIncl.hasPendingBindings()) {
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
        // Forwarding the owner keeps the include's lifecycle-aware work tied to the same owner as
        // this binding.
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
        // Only a whole-binding change (BR._all) sets flag 0 and returns true; any other field id
        // returns false, so no rebind is requested.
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
            // All bits are cleared under the lock before the include runs, so a change that
            // arrives during the pass sets fresh bits for the next one.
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
