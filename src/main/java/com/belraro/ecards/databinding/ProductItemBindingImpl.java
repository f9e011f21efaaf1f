/*
 * Binds a product row: the root constraint layout, a title text view, a thumbnail image, and an
 * included flags layout whose own binding is nested inside this one. Setting the product marks a
 * dirty bit and asks for a rebind. executeBindings then copies the product's title into the title
 * view and passes control to the nested flags binding on every run. The dirty bits are 0x1 for a
 * nested flags change, 0x2 for a new product and 0x8 for a full invalidation. They are read and
 * cleared under the object lock, so a change made during binding stays pending for the next pass.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.belraro.ecards.R;

public class ProductItemBindingImpl extends ProductItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four view slots are mapped. The include entry puts the product_flags layout inside slot
        // 0, the root, and stores its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"product_flags"},
                new int[]{2},
                new int[]{R.layout.product_flags});
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail is found by id into slot 3. Slot 1, the title, is not listed here and is
        // matched by its tag during mapBindings.
        sViewsWithIds.put(R.id.product_thumb, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindingComponents) {
        // A local field count of 1 means the nested flags binding is observed as local field 0,
        // which onFieldChange routes to onChangeFlagsIncl.
        super(bindingComponent,
                root,
                1,
                (com.belraro.ecards.databinding.ProductFlagsBinding) bindingComponents[2],
                (android.widget.ImageView) bindingComponents[3],
                (android.widget.TextView) bindingComponents[1]);

        // initialize component
        setContainedBinding(flagsIncl);
        // initialize fields
        this.mboundView0 =
                bindingComponents[0] == null
                        ? null
                        : (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        // Views matched during mapping have their tags cleared, and setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // The field initializer, with every bit set, runs before this body, so this call replaces
        // it with 0x8 and forces the first executeBindings to write the title.
        invalidateAll();
    }

    // Invalidate rule
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        // Invalidation cascades to the nested flags binding, so both rebind on the next pass.
        flagsIncl.invalidateAll();
        requestRebind();
    }

    // Has either has pending invalidation or variable or descendent invalidation
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the nested flags binding also counts, even when this binding's own bits
        // are clear.
        if (flagsIncl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two recognised ids. Any other id leaves all state untouched
        // and returns false.
        boolean variableSet = false;
        // 9: product, 1: canShowFreeFlag
        if (9 == variableId) {
            setProduct((agi.appbase.domain.model.ProductInfo) variable);
            variableSet = true;
        } else if (1 == variableId) {
            setCanShowFreeFlag((java.lang.Boolean) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable agi.appbase.domain.model.ProductInfo Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Bit 0x2 combines with 0x8 to form the 0xa mask that executeBindings tests before
            // writing the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setCanShowFreeFlag(boolean CanShowFreeFlag) {
        this.mCanShowFreeFlag = CanShowFreeFlag;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested flags binding gets the same lifecycle owner as this one.
        flagsIncl.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffff_ffffffffL;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists, so every other id reports no change.
                return onChangeFlagsIncl((com.belraro.ecards.databinding.ProductFlagsBinding) object, fieldId);
        }
        return false;
    }


    private boolean onChangeFlagsIncl(com.belraro.ecards.databinding.ProductFlagsBinding FlagsIncl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies outside the 0xa title mask, so a nested change alone rebinds
                    // only the flags layout.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it in one locked step means a bit set after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product
        agi.appbase.domain.model.ProductInfo product = mProduct;
        // product.title
        java.lang.String productTitle = null;

        // Example: after setProduct alone, dirty is 0x2, and 0x2 & 0xa = 0x2, so the title is
        // written. After only a nested change, dirty is 0x1, and 0x1 & 0xa = 0, so the title is
        // left as it is. A null product writes a null title.
        if ((dirtyFlags & 0xaL) != 0) {
            productTitle = ( product != null) ? product.getTitle() : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, productTitle);
        }
        // The nested binding's pending work runs on every pass, whichever bits were set.
        executeBindingsOn(flagsIncl);
    }
}
