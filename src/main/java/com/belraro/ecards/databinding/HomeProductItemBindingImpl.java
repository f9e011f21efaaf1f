/*
 * Binds a ProductInfo to a product tile. loadImage fills productThumb from the thumb URL, a
 * TextView shows the title, and an included product_flags layout is run as a child binding.
 * setProduct sets dirty bit 0x2 and requests a rebind. executeBindings applies the product to this
 * binding's views, then calls executeBindingsOn(flagsIncl) so the child updates in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to flagsIncl, so parent and
 * child act together. Bits: 0x1 child changed, 0x2 product, 0x4 full invalidation.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class HomeProductItemBindingImpl extends HomeProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 like the bindings array; the product_flags include belongs to root index 0, and
        // its binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"product_flags"},
            new int[] {3},
            new int[] {R.layout.product_flags});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public HomeProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 1 is the thumbnail, 2 the title, 3 the included flags binding and 0 the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches flagsIncl and is handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (ProductFlagsBinding) bindings[3]
            , (ImageView) bindings[1]
            );
        // Registers flagsIncl as a contained child of this binding.
        setContainedBinding(this.flagsIncl);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // productThumb arrives through super but is a bound view too, so its tag is cleared as
        // well.
        this.productThumb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation covers both levels: 0x4 here and invalidateAll on the child.
                mDirtyFlags = 0x4L;
        }
        flagsIncl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent.
        if (flagsIncl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the product variable, the same id passed to notifyPropertyChanged; other
        // ids return false.
        if (9 == variableId) {
            setProduct((ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable ProductInfo Product) {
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
        flagsIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlagsIncl((ProductFlagsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled and sets bit 0x1; any other field id returns false, so no rebind
     * is requested for it.
     */
    private boolean onChangeFlagsIncl(ProductFlagsBinding FlagsIncl, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInfo product = mProduct;
        java.lang.String productImage = null;
        java.lang.String productTitle = null;

        // Mask 0x6 covers product (0x2) and invalidation (0x4) but not the child bit; with
        // dirtyFlags 0x1, 0x1 & 0x6 = 0, so image and title are skipped and only the child runs.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null product leaves both strings null, and each setter receives null.
                if (product != null) {
                    // read product.thumbUrl
                    productImage = product.getThumbUrl();
                    // read product.title
                    productTitle = product.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.belraro.ecards.util.BindingUtilsKt.loadImage(this.productThumb, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTitle);
        }
        // Runs after this binding's own views whatever the dirty bits are, letting the child apply
        // its own pending changes.
        executeBindingsOn(flagsIncl);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flagsIncl
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
