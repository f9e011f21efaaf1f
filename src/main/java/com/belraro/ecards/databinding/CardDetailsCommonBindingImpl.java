/*
 * Wires the card_details_common root to three included child bindings and forwards its product to
 * the info child. The constructor maps a four-slot array whose slots 1 to 3 hold the child
 * bindings and registers each child as contained. Dirty bits 0x1, 0x2 and 0x4 record change
 * notices from the signin, join and info children, 0x8 a new product and 0x10 a full invalidate.
 * executeBindings pushes the product only on 0x8 or 0x10, then runs each child's pending bindings
 * in the order info, join, signin. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also fan out to all three children.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belraro.ecards.R;

public class CardDetailsCommonBindingImpl extends CardDetailsCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root plus three includes. setIncludes on slot 0 places the info, join
        // and signin layouts in slots 1, 2 and 3, in the order their layout ids are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"card_details_info", "card_details_join", "card_details_signin"},
            new int[] {1, 2, 3},
            new int[] {R.layout.card_details_info,
                R.layout.card_details_join,
                R.layout.card_details_signin});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public CardDetailsCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardDetailsCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child binding. onFieldChange treats field ids 0, 1 and 2 as
        // signin, join and info.
        super(bindingComponent, root, 3
            , (com.belraro.ecards.databinding.CardDetailsInfoBinding) bindings[1]
            , (com.belraro.ecards.databinding.CardDetailsJoinBinding) bindings[2]
            , (com.belraro.ecards.databinding.CardDetailsSigninBinding) bindings[3]
            );
        // Registering each child as contained links it to this binding as its parent.
        setContainedBinding(this.infoContainer);
        setContainedBinding(this.joinContainer);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.signinContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full refresh rebinds every included view, not
        // just the product hand-off.
        infoContainer.invalidateAll();
        joinContainer.invalidateAll();
        signinContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so a caller waiting on hasPendingBindings also waits
        // for the nested layouts.
        if (infoContainer.hasPendingBindings()) {
            return true;
        }
        if (joinContainer.hasPendingBindings()) {
            return true;
        }
        if (signinContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id that setProduct passes to notifyPropertyChanged. Any other id returns
        // false.
        if (9 == variableId) {
            setProduct((ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductInfo Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x8 is the product bit, one of the two bits in the 0x18 mask that executeBindings
            // checks before passing the product down.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so they observe under the same lifecycle as this
        // binding.
        infoContainer.setLifecycleOwner(lifecycleOwner);
        joinContainer.setLifecycleOwner(lifecycleOwner);
        signinContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child by its observed-field index. An unknown id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSigninContainer((com.belraro.ecards.databinding.CardDetailsSigninBinding) object, fieldId);
            case 1 :
                return onChangeJoinContainer((com.belraro.ecards.databinding.CardDetailsJoinBinding) object, fieldId);
            case 2 :
                return onChangeInfoContainer((com.belraro.ecards.databinding.CardDetailsInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSigninContainer(com.belraro.ecards.databinding.CardDetailsSigninBinding SigninContainer, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the signin bit. Returning true reports that the change needs a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeJoinContainer(com.belraro.ecards.databinding.CardDetailsJoinBinding JoinContainer, int fieldId) {
        switch (fieldId) {
            // Same rule as the signin case, but it records bit 0x2 for the join child.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoContainer(com.belraro.ecards.databinding.CardDetailsInfoBinding InfoContainer, int fieldId) {
        switch (fieldId) {
            // Same rule again, recording bit 0x4 for the info child.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes arriving during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInfo productJava = mProduct;
        // Example: after invalidateAll, dirtyFlags is 0x10 and 0x10 & 0x18 is nonzero, so the info
        // child receives the product, or null if none was set. A change notice from the join child
        // alone gives 0x2 and skips this step.
        if ((dirtyFlags & 0x18L) != 0) {
            this.infoContainer.setProduct(productJava);
        }
        // Each child runs its pending bindings right after the product is handed down, so the info
        // child shows a new product in this same pass.
        executeBindingsOn(infoContainer);
        executeBindingsOn(joinContainer);
        executeBindingsOn(signinContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signinContainer
        flag 1 (0x2L): joinContainer
        flag 2 (0x4L): infoContainer
        flag 3 (0x8L): product
        flag 4 (0x10L): null
    flag mapping end*/
}
