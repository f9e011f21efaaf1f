/*
 * Concrete binding for the signature layout. It has no included layouts, no variables and no
 * observed fields. Its work is to locate the root and sixteen views by id, cast them into the
 * parent's fields, and keep a one-bit dirty flag that invalidateAll sets and executeBindings
 * clears without updating any view.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraro.ecards.R;

public class FragmentSignatureBindingImpl extends FragmentSignatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings receives null for them.
        sIncludes = null;
        // Ids fill slots 1 to 16 and the root takes slot 0, which gives the 17 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_margin, 1);
        sViewsWithIds.put(R.id.right_margin, 2);
        sViewsWithIds.put(R.id.sizes_title, 3);
        sViewsWithIds.put(R.id.pen_size_container, 4);
        sViewsWithIds.put(R.id.pen_size_group, 5);
        sViewsWithIds.put(R.id.pen_size_1, 6);
        sViewsWithIds.put(R.id.pen_size_2, 7);
        sViewsWithIds.put(R.id.pen_size_3, 8);
        sViewsWithIds.put(R.id.pen_size_4, 9);
        sViewsWithIds.put(R.id.signature_type, 10);
        sViewsWithIds.put(R.id.signature_erase_button, 11);
        sViewsWithIds.put(R.id.colors_title, 12);
        sViewsWithIds.put(R.id.color_recycler_view, 13);
        sViewsWithIds.put(R.id.signature_container, 14);
        sViewsWithIds.put(R.id.signature_foreground, 15);
        sViewsWithIds.put(R.id.signature_hint, 16);
    }

    public FragmentSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange, which handles no field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.belraro.ecards.view.personalize_cac.add_signature.SignatureForeground) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag on the root that was used while mapping the views.
        this.signatureRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0x1 makes hasPendingBindings report true until the next executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
