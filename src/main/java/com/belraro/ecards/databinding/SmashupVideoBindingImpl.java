/*
 * Locates the smashup_video views and keeps the video thumbnail in step with the bound product.
 * Two dirty bits drive it: setProduct sets 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears both under the lock, then loads the product's thumbUrl into the thumbnail when either
 * bit was set. setVariable accepts only id 9 and routes it to setProduct.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class SmashupVideoBindingImpl extends SmashupVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 come from view ids. Slot 0 is the root, and slot 1 (the thumbnail) has no
        // id entry, so mapBindings fills it from the view's binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smashup_video_container, 2);
        sViewsWithIds.put(R.id.smashup_video_view, 3);
        sViewsWithIds.put(R.id.smashup_play_button, 4);
        sViewsWithIds.put(R.id.smashup_stop_button, 5);
        sViewsWithIds.put(R.id.smashup_closed_caption_button, 6);
        sViewsWithIds.put(R.id.smashup_expand_collapse_button, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SmashupVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the thumbnail and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmashupVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. For example,
        // smashupVideoThumbnail is the sixth argument and takes slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (StyledPlayerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings find the thumbnail, now that the field holds
        // it.
        this.smashupVideoThumbnail.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which loads the thumbnail even if no product has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 9 is the same id that setProduct reports through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means that a setProduct arriving
            // during the pass sets a fresh bit and schedules another rebind rather than being
            // lost.
            mDirtyFlags = 0;
        }
        agi.appbase.domain.model.ProductInfo product = mProduct;
        java.lang.String productThumbUrl = null;

        // Mask 0x3 covers both bits. For example, after setProduct the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the url is read. A null product leaves productThumbUrl null, and that null
        // is still passed to loadImage below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (product != null) {
                    // read product.thumbUrl
                    productThumbUrl = product.getThumbUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belraro.ecards.util.BindingUtilsKt.loadImage(this.smashupVideoThumbnail, productThumbUrl);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
