/*
 * Fills the card details binding. Six slots are used: slot 2, the scroll view, holds the included
 * card_details_common binding in slot 3, and the error text and play button are found by id.
 * setProduct marks bit 0x2 and requests a rebind. executeBindings then loads the product's
 * thumbnail URL into the card image and hands the product to the nested binding. Bit 0x1 marks a
 * nested invalidation and 0x4 marks a full rebind.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.BR;
import com.belraro.ecards.R;

public class FragmentCardDetailsBindingImpl extends FragmentCardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 must equal the slot count passed to mapBindings. Slots 0 to 2 are found by
        // tag, slot 3 is the include, and slots 4 and 5 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"card_details_common"},
            new int[] {3},
            new int[] {R.layout.card_details_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_text_view, 4);
        sViewsWithIds.put(R.id.play_button, 5);
    }

    public FragmentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the nested card details binding, which onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1
            , (com.belraro.ecards.databinding.CardDetailsCommonBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            );
        setContainedBinding(this.cardDetails);
        // Only the tag-found views, in slots 0 to 2, have their binding tags cleared.
        this.cardImageView.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit 0x4 set. Because 0x4 falls inside the 0x6 mask,
                // the next pass reloads the image and sets the product again.
                mDirtyFlags = 0x4L;
        }
        cardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only one routed to setProduct, and setProduct announces the same id through
        // notifyPropertyChanged. Every other id returns false.
        if (9 == variableId) {
            setProduct((agi.appbase.domain.model.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable agi.appbase.domain.model.ProductInfo Product) {
        // The field is written before the lock is taken; only the mask update is synchronized. A
        // null product is stored as it is.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardDetails((com.belraro.ecards.databinding.CardDetailsCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardDetails(com.belraro.ecards.databinding.CardDetailsCommonBinding CardDetails, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productThumbUrl = null;
        agi.appbase.domain.model.ProductInfo product = mProduct;

        // 0x6 selects the product bit or the full-rebind bit. After setProduct alone, 0x2 & 0x6 =
        // 0x2, so the image loads. After a nested invalidation alone, 0x1 & 0x6 = 0, so this block
        // is skipped and only the nested pass runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null product leaves the URL null, and loadImage is still called with null.
                if (product != null) {
                    // read product.thumbUrl
                    productThumbUrl = product.getThumbUrl();
                }


                com.belraro.ecards.util.BindingUtilsKt.loadImage(this.cardImageView, productThumbUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Same condition as above. The product is forwarded even when it is null.
            this.cardDetails.setProduct(product);
        }
        // Runs on every pass, whatever the bits, so the nested binding's own changes are applied
        // here.
        executeBindingsOn(cardDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDetails
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
