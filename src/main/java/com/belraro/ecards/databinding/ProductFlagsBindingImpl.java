/*
 * Concrete binding for product_flags that turns a ProductFlags value and a canShowFreeFlag switch
 * into the visibility of four image views. Setters store the value, set a bit in mDirtyFlags,
 * notify observers and request a rebind; executeBindings later takes and clears the mask under the
 * lock and updates only the views whose inputs changed. Bit 0x1 is flags, 0x2 is canShowFreeFlag
 * and 0x4 is a full invalidate, so the animated, music and new icons depend on 0x5 while the free
 * icon depends on all three.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.dto.ProductFlags;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductFlagsBindingImpl extends ProductFlagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: every view is located by the binding tags in the layout, not by ID.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ProductFlagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four icons in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductFlagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 1 is flagFree, 2 is flagNew, 3 is flagAnimated
        // and 4 is flagMusic.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags that mapBindings used are cleared once the views are found.
        this.flagAnimated.setTag(null);
        this.flagFree.setTag(null);
        this.flagMusic.setTag(null);
        this.flagNew.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so all four icons are set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full-rebind bit; hasPendingBindings stays true until executeBindings clears
                // it.
                mDirtyFlags = 0x4L;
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
        // 6 and 1 are the same property ids that the setters below pass to notifyPropertyChanged.
        if (6 == variableId) {
            setFlags((agi.appbase.domain.dto.ProductFlags) variable);
        }
        else if (1 == variableId) {
            // Unboxing a null variable for id 1 throws NullPointerException.
            setCanShowFreeFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlags(@Nullable ProductFlags Flags) {
        this.mFlags = Flags;
        synchronized(this) {
            // Only the flags bit is set, and the next pass recomputes all four icons from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCanShowFreeFlag(boolean canShowFreeFlag) {
        this.mCanShowFreeFlag = canShowFreeFlag;
        synchronized(this) {
            // Only the free icon depends on this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Copying and resetting together under the lock means a setter called during this pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one read of each.
        agi.appbase.domain.dto.ProductFlags flags = mFlags;
        boolean canShowFreeFlag = mCanShowFreeFlag;

        boolean flagsIsFree = false;
        boolean flagsIsAnimated = false;
        boolean flagsIsFreeCanShowFreeFlag = false;
        boolean flagsIsMusic = false;
        boolean flagsIsNew = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // A null flags leaves every result false, which hides every icon.
                if (flags != null) {
                    // read flags.isAnimated
                    flagsIsAnimated = flags.isAnimated();
                    // read flags.isMusic
                    flagsIsMusic = flags.isMusic();
                    // read flags.isNew
                    flagsIsNew = flags.isNew();
                }
            }

                // isFree is read whenever any bit is set, because the free icon needs it even when
                // only canShowFreeFlag changed.
                if (flags != null) {
                    // read flags.isFree
                    flagsIsFree = flags.isFree();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(flagsIsFree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read flags.isFree ? canShowFreeFlag
                flagsIsFreeCanShowFreeFlag = ((flagsIsFree) ? (canShowFreeFlag) : (flagsIsFree));
        }
        // Skipped when only canShowFreeFlag changed (mask 0x2), which leaves these three icons as
        // they were.
        if ((dirtyFlags & 0x5L) != 0) {
            com.belraro.ecards.util.BindingUtilsKt.setVisibleOrGone(this.flagAnimated, flagsIsAnimated);
            com.belraro.ecards.util.BindingUtilsKt.setVisibleOrGone(this.flagMusic, flagsIsMusic);
            com.belraro.ecards.util.BindingUtilsKt.setVisibleOrGone(this.flagNew, flagsIsNew);
        }
        // The free icon shows only when both values hold: isFree true and canShowFreeFlag true
        // gives true, while isFree true with canShowFreeFlag false, or isFree false, gives false.
        if ((dirtyFlags & 0x7L) != 0) {
            com.belraro.ecards.util.BindingUtilsKt.setVisibleOrGone(this.flagFree, flagsIsFreeCanShowFreeFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flags
        flag 1 (0x2L): canShowFreeFlag
        flag 2 (0x4L): null
    flag mapping end*/
}
