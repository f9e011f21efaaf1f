/*
 * Locates the views of message_customization_tool and fills the abstract binding's fields with
 * them. The static table maps each view id to a slot in the array that mapBindings returns, with
 * slot 0 holding the root LinearLayout. The private constructor casts each slot into the matching
 * constructor argument. Because the layout binds no variables, the dirty flag only records that a
 * rebind was requested, and executeBindings clears it without touching any view.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;
import com.google.android.material.slider.Slider;

public class MessageCustomizationToolBindingImpl extends MessageCustomizationToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are assigned here. A new view id needs a free slot in this table and a
        // larger count in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customization_container, 1);
        sViewsWithIds.put(R.id.customization_size, 2);
        sViewsWithIds.put(R.id.customization_font, 3);
        sViewsWithIds.put(R.id.customization_color, 4);
        sViewsWithIds.put(R.id.customization_size_container, 5);
        sViewsWithIds.put(R.id.customization_size_back, 6);
        sViewsWithIds.put(R.id.message_text_size_seek_bar, 7);
        sViewsWithIds.put(R.id.customization_size_save, 8);
        sViewsWithIds.put(R.id.customization_font_container, 9);
        sViewsWithIds.put(R.id.customization_font_back, 10);
        sViewsWithIds.put(R.id.font_recycler_view, 11);
        sViewsWithIds.put(R.id.customization_font_save, 12);
        sViewsWithIds.put(R.id.customization_color_container, 13);
        sViewsWithIds.put(R.id.customization_color_back, 14);
        sViewsWithIds.put(R.id.color_recycler_view, 15);
        sViewsWithIds.put(R.id.customization_color_save, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MessageCustomizationToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MessageCustomizationToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so the slot numbers jump
        // around. For example, colorRecyclerView comes first and takes slot 15, where
        // color_recycler_view was registered. The leading 0 is the count of observable local
        // fields, and there are none.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[11]
            , (Slider) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings. setRootTag then links this
        // binding to the root, so later binding lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variable is declared, so the id is never inspected and true comes back for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
