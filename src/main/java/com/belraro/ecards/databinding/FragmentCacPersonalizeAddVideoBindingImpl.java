/*
 * Binding for the add-video layout that maps fourteen view slots, hosts one included binding for
 * the video thumbnail chooser, and forwards invalidation, pending checks, the lifecycle owner and
 * rebinds to it. The layout has no variables: bit 0x1 marks the included binding dirty and 0x2
 * marks this binding itself. Slot 0 is the root, slot 1 is personalizationsLayout, slot 2 is the
 * include, and slots 3 to 13 come from sViewsWithIds.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.BR;
import com.belraro.ecards.R;

public class FragmentCacPersonalizeAddVideoBindingImpl extends FragmentCacPersonalizeAddVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the include of layout_cac_choose_video_thumb sits under the view at slot
        // 1, and its binding lands at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cac_choose_video_thumb"},
            new int[] {2},
            new int[] {com.belraro.ecards.R.layout.layout_cac_choose_video_thumb});
        // Views located by id, slots 3 to 13; the four guidelines take 7 to 10 in the order top,
        // bottom, left, right.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_text_view, 3);
        sViewsWithIds.put(R.id.active_page_view, 4);
        sViewsWithIds.put(R.id.decorative_page_view, 5);
        sViewsWithIds.put(R.id.video_player_layout, 6);
        sViewsWithIds.put(R.id.video_top_guide, 7);
        sViewsWithIds.put(R.id.video_bottom_guide, 8);
        sViewsWithIds.put(R.id.video_left_guide, 9);
        sViewsWithIds.put(R.id.video_right_guide, 10);
        sViewsWithIds.put(R.id.video_player_view, 11);
        sViewsWithIds.put(R.id.video_close_btn, 12);
        sViewsWithIds.put(R.id.video_expand_btn, 13);
    }

    public FragmentCacPersonalizeAddVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here has to match the slot count of sIncludes, or the casts below would read the
        // wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCacPersonalizeAddVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, which onFieldChange reads as id 0. For example,
        // bindings[8], the bottom guide, is passed before bindings[12] because parameters are
        // alphabetical.
        super(bindingComponent, root, 1
            , (agi.product.vpc.view.PageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (agi.product.vpc.view.PageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.belraro.ecards.databinding.LayoutCacChooseVideoThumbBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Slots 0 and 1 are absent from sViewsWithIds, and these two are the only views whose tag
        // is cleared.
        this.contentLayout.setTag(null);
        // Registers the thumbnail binding as contained in this one.
        setContainedBinding(this.layoutChooseVideoThumb);
        this.personalizationsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the child bit, because the child is invalidated directly on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        layoutChooseVideoThumb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the child also counts as pending here.
        if (layoutChooseVideoThumb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables to store, and any id yields true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe with one lifecycle.
        layoutChooseVideoThumb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChooseVideoThumb((com.belraro.ecards.databinding.LayoutCacChooseVideoThumbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChooseVideoThumb(com.belraro.ecards.databinding.LayoutCacChooseVideoThumbBinding LayoutChooseVideoThumb, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the child dirty; other field ids return false and leave the mask
            // unchanged.
            case BR._all: {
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
        synchronized(this) {
            // The mask is cleared before the child runs, so a change raised during its rebind sets
            // a fresh bit.
            mDirtyFlags = 0;
        }
        // No bit is tested, so the child rebinds on every pass.
        executeBindingsOn(layoutChooseVideoThumb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChooseVideoThumb
        flag 1 (0x2L): null
    flag mapping end*/
}
