/*
 * Concrete binding for the music item layout. It locates the eight views once, hands them to the
 * superclass, and keeps a single dirty flag even though it binds no variables. invalidateAll sets
 * that flag and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class CacMusicItemBindingImpl extends CacMusicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each non-root view ID to its slot in the bindings array. Slot 0 is the root, which
        // is why mapBindings below allocates 8 slots for these 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_thumb_view, 1);
        sViewsWithIds.put(R.id.song_title, 2);
        sViewsWithIds.put(R.id.artist, 3);
        sViewsWithIds.put(R.id.clickable_play, 4);
        sViewsWithIds.put(R.id.play_image_view, 5);
        sViewsWithIds.put(R.id.clickable_plus, 6);
        sViewsWithIds.put(R.id.plus_image_view, 7);
    }

    public CacMusicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CacMusicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read back by index, so each cast must match the table above. For example, slot
        // 3 (artist) becomes the first view argument and slot 0 becomes the ConstraintLayout
        // mainView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root view that mapping used, then setRootTag records this binding
        // on root.
        this.mainView.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
