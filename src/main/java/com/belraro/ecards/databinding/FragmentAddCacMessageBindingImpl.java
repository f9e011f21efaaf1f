/*
 * Concrete binding for the add-message fragment layout. `mapBindings` fills a ten-slot array,
 * using slot 0 for the root and slots 1 to 9 from the static id table. The constructor reorders
 * those slots into the base class's parameter order and then requests an initial rebind. With no
 * variables or observable fields, binding only clears the dirty flag.
 */
package com.belraro.ecards.databinding;

import agi.product.vpc.view.PageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.belraro.ecards.view.custom_views.MessageCustomizationToolbar;

public class FragmentAddCacMessageBindingImpl extends FragmentAddCacMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices follow the table below, for example `scroll_container` at 1 and
        // `open_ai_button` at 9. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 1);
        sViewsWithIds.put(R.id.decorative_page_view, 2);
        sViewsWithIds.put(R.id.active_page_view, 3);
        sViewsWithIds.put(R.id.customization_container, 4);
        sViewsWithIds.put(R.id.signature_draw, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.customization_toolbar, 7);
        sViewsWithIds.put(R.id.chat_gpt_separator, 8);
        sViewsWithIds.put(R.id.open_ai_button, 9);
    }

    public FragmentAddCacMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddCacMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in the superclass's parameter order, not by index. For example,
        // `activePageView` takes slot 3, `container` slot 0 and `signatureDraw` slot 5.
        super(bindingComponent, root, 0
            , (PageView) bindings[3]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (MessageCustomizationToolbar) bindings[7]
            , (PageView) bindings[2]
            , (TextView) bindings[9]
            , (ScrollView) bindings[1]
            , (View) bindings[6]
            , (TextView) bindings[5]
            );
        // `container` is the root (slot 0), so this clears the root's layout tag after mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit in place of the all-bits starting value, then
                // schedules a rebind.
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
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flags, which makes `hasPendingBindings` false until the
            // next `invalidateAll`.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
