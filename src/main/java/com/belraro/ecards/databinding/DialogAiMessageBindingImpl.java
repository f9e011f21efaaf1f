/*
 * Concrete binding for a dialog whose root LinearLayout holds two included layouts,
 * card_ai_message and loading_view, plus a title TextView; it binds no variables of its own. The
 * two child bindings are registered as contained bindings and observed as local fields 0 and 1, so
 * a change in either sets this binding's matching dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, keeping the three bindings
 * in step.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class DialogAiMessageBindingImpl extends DialogAiMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the bindings array. The includes sit inside the view at slot 0 and
        // take slots 1 and 2, which leaves slot 3 for title.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"card_ai_message", "loading_view"},
            new int[] {1, 2},
            new int[] {R.layout.card_ai_message,
                R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAiMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAiMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observed slot per included binding, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.belraro.ecards.databinding.CardAiMessageBinding) bindings[1]
            , (com.belraro.ecards.databinding.LoadingViewBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the children routes their change notifications back through onFieldChange on
        // this binding.
        setContainedBinding(this.aiMessageContainer);
        setContainedBinding(this.loadingViewIncl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's own flag. The children are invalidated as well so that
                // a full rebind reaches their views.
                mDirtyFlags = 0x4L;
        }
        aiMessageContainer.invalidateAll();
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
        // A child with pending work still makes this binding report pending, even when its own
        // flags are clear.
        if (aiMessageContainer.hasPendingBindings()) {
            return true;
        }
        if (loadingViewIncl.hasPendingBindings()) {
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
        aiMessageContainer.setLifecycleOwner(lifecycleOwner);
        loadingViewIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAiMessageContainer((com.belraro.ecards.databinding.CardAiMessageBinding) object, fieldId);
            case 1 :
                return onChangeLoadingViewIncl((com.belraro.ecards.databinding.LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAiMessageContainer(com.belraro.ecards.databinding.CardAiMessageBinding AiMessageContainer, int fieldId) {
        // Only field ID 0 marks the container dirty; any other property change is ignored and
        // reported as unhandled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingViewIncl(com.belraro.ecards.databinding.LoadingViewBinding LoadingViewIncl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound at this level, so the flags are cleared and the children then run their
        // pending bindings in declaration order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(aiMessageContainer);
        executeBindingsOn(loadingViewIncl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiMessageContainer
        flag 1 (0x2L): loadingViewIncl
        flag 2 (0x4L): null
    flag mapping end*/
}
