/*
 * Maps the card_ai_message view hierarchy into an eight-slot array and passes each slot to the
 * parent constructor, so the parent's public fields point at the real views. The layout binds no
 * expressions and handles no variable ids. The single dirty bit set by invalidateAll is only
 * cleared again by executeBindings.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.belraro.ecards.view.custom_views.DropDown;

public class CardAiMessageBindingImpl extends CardAiMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id lookup gives its view a fixed slot, and the constructor's casts depend on these
        // numbers. For example, age_error is slot 6 and is cast to TextView, while
        // generate_message_button is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_input, 1);
        sViewsWithIds.put(R.id.occasion_input, 2);
        sViewsWithIds.put(R.id.tone_label, 3);
        sViewsWithIds.put(R.id.tone_selection, 4);
        sViewsWithIds.put(R.id.age_input, 5);
        sViewsWithIds.put(R.id.age_error, 6);
        sViewsWithIds.put(R.id.generate_message_button, 7);
    }

    public CardAiMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root content layout at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardAiMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[6]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (DropDown) bindings[4]
            );
        // contentLayout is slot 0, the root itself, which setRootTag then ties to this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag so that hasPendingBindings stays true until the next pass.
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
            // No view values are computed, so a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
