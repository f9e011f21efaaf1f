/*
 * Concrete binding for fragment_subscribe. It finds 20 tracked objects in an inflated tree, hands
 * them to the parent constructor and keeps the included loading view binding in step with this
 * one. Construction maps the views by id into an array, assigns the fields, links the nested
 * binding, tags the root and marks everything dirty. Later rebinding is driven by mDirtyFlags
 * under the object's lock. invalidateAll and child changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them and forwards to the nested binding, since it binds nothing
 * of its own.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.BR;
import com.belraro.ecards.R;

public class FragmentSubscribeBindingImpl extends FragmentSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 20 slots. Index 0 is the root, index 1 holds the included loading_view
        // binding, and indices 2 through 19 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root at index 0 contains one include, whose binding is built from
        // R.layout.loading_view and stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading_view"},
            new int[] {1},
            new int[] {R.layout.loading_view});
        // Maps each view id to its array slot. For example, R.id.back_image_view maps to 3, and
        // the private constructor casts bindings[3] into backImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.back_image_view, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.info_text_view, 5);
        sViewsWithIds.put(R.id.subs_recycler_view, 6);
        sViewsWithIds.put(R.id.join_today_button, 7);
        sViewsWithIds.put(R.id.benefits_text_view, 8);
        sViewsWithIds.put(R.id.send_unlimited_image_view, 9);
        sViewsWithIds.put(R.id.send_unlimited_text_view, 10);
        sViewsWithIds.put(R.id.exclusive_image_view, 11);
        sViewsWithIds.put(R.id.exclusive_text_view, 12);
        sViewsWithIds.put(R.id.send_cards_image_view, 13);
        sViewsWithIds.put(R.id.send_cards_text_view, 14);
        sViewsWithIds.put(R.id.restore_purchases_button, 15);
        sViewsWithIds.put(R.id.terms_button, 16);
        sViewsWithIds.put(R.id.terms_separator, 17);
        sViewsWithIds.put(R.id.privacy_button, 18);
        sViewsWithIds.put(R.id.subscribe_details, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an Object[20] filled using sIncludes and
        // sViewsWithIds; the count must equal the table size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the nested binding is the only observed slot,
        // local field 0 in onFieldChange. The casts follow the index table, so an index changed
        // there must change here too.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.belraro.ecards.databinding.LoadingViewBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Links the nested binding to this one, so a rebind it requests is routed through this
        // binding's rebinding.
        setContainedBinding(this.loadingViewContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag after mapping. setRootTag then stores this binding on
        // the root, so DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run once super returned, so mDirtyFlags is all ones
        // here until invalidateAll replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2, which any nonzero check treats as pending work. The nested binding is
        // invalidated as well, and requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loadingViewContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit or the nested binding still has
        // its own; the flag is read under the same lock its writers use.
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

    // This layout declares no variables; every id is reported as set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the nested binding, so both observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested loading view binding, is observed; any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingViewContainer((com.belraro.ecards.databinding.LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingViewContainer(com.belraro.ecards.databinding.LoadingViewBinding LoadingViewContainer, int fieldId) {
        // BR._all reports a change to the whole nested binding. That case sets bit 0x1 and returns
        // true so a rebind follows; a specific field id is ignored here.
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
        // Flags are cleared before forwarding, so a change that arrives while the nested binding
        // executes sets a fresh bit instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingViewContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingViewContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
