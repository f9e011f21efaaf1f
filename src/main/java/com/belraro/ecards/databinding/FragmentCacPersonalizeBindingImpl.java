/*
 * Binds the personalize screen's layout, in which four included layouts are nested. The static
 * tables describe 24 view slots, and mapBindings fills them once from the root view. The private
 * constructor passes the resolved views to the parent and registers each nested binding, so that
 * their invalidations reach onFieldChange. A long bit mask records which nested bindings have gone
 * stale. executeBindings clears the mask and runs each nested binding's own pending work, because
 * no variable is read at this level. Every read or write of the mask locks on the instance.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.BR;

public class FragmentCacPersonalizeBindingImpl extends FragmentCacPersonalizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 24 must equal the slot count given to mapBindings in the public constructor.
        // Slots 0 to 2 are views found by their binding tags, slots 3 to 6 are the included
        // layouts, and slots 7 to 23 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root container, holds the dialog_cac_ftu include, and its binding lands in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_cac_ftu"},
            new int[] {6},
            new int[] {com.belraro.ecards.R.layout.dialog_cac_ftu});
        // Slot 1 holds two includes, so the name, slot and layout arrays are read index by index:
        // photo/video goes to slot 3 and music to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cac_choose_photo_video", "layout_cac_choose_music"},
            new int[] {3, 4},
            new int[] {com.belraro.ecards.R.layout.layout_cac_choose_photo_video,
                com.belraro.ecards.R.layout.layout_cac_choose_music});
        sIncludes.setIncludes(2, 
            new String[] {"layout_cac_choose_personalization"},
            new int[] {5},
            new int[] {com.belraro.ecards.R.layout.layout_cac_choose_personalization});
        // Maps resource ids to slots so that mapBindings can store these views, which carry no
        // binding tags of their own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belraro.ecards.R.id.title_text_view, 7);
        sViewsWithIds.put(com.belraro.ecards.R.id.preview_share_layout, 8);
        sViewsWithIds.put(com.belraro.ecards.R.id.preview_button, 9);
        sViewsWithIds.put(com.belraro.ecards.R.id.share_button, 10);
        sViewsWithIds.put(com.belraro.ecards.R.id.error_text_view, 11);
        sViewsWithIds.put(com.belraro.ecards.R.id.product_workspace, 12);
        sViewsWithIds.put(com.belraro.ecards.R.id.preview_page_container, 13);
        sViewsWithIds.put(com.belraro.ecards.R.id.onepage_view, 14);
        sViewsWithIds.put(com.belraro.ecards.R.id.twopage_view, 15);
        sViewsWithIds.put(com.belraro.ecards.R.id.preview_page, 16);
        sViewsWithIds.put(com.belraro.ecards.R.id.workspace_navigation, 17);
        sViewsWithIds.put(com.belraro.ecards.R.id.foc_container, 18);
        sViewsWithIds.put(com.belraro.ecards.R.id.navigation_foc, 19);
        sViewsWithIds.put(com.belraro.ecards.R.id.ioc_container, 20);
        sViewsWithIds.put(com.belraro.ecards.R.id.navigation_ioc, 21);
        sViewsWithIds.put(com.belraro.ecards.R.id.boc_container, 22);
        sViewsWithIds.put(com.belraro.ecards.R.id.navigation_boc, 23);
    }

    public FragmentCacPersonalizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 24-element array. The private
        // constructor then picks the typed views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCacPersonalizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields the parent tracks, one for each nested binding
        // handled in onFieldChange. Each cast below must agree with the slot its view was mapped
        // to, or construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.belraro.ecards.databinding.DialogCacFtuBinding) bindings[6]
            , (com.belraro.ecards.databinding.LayoutCacChooseMusicBinding) bindings[4]
            , (com.belraro.ecards.databinding.LayoutCacChoosePersonalizationBinding) bindings[5]
            , (com.belraro.ecards.databinding.LayoutCacChoosePhotoVideoBinding) bindings[3]
            , (agi.product.vpc.view.PageView) bindings[23]
            , (agi.product.vpc.view.PageView) bindings[19]
            , (agi.product.vpc.view.PageView) bindings[21]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (agi.product.vpc.view.PageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the binding tags on the three tag-found containers once they have been resolved.
        // Views found by id need no clearing.
        this.contentLayout.setTag(null);
        // Links each nested binding to this one, so that a nested invalidation comes back here
        // instead of being scheduled separately.
        setContainedBinding(this.layoutCacFtu);
        setContainedBinding(this.layoutChooseMusic);
        setContainedBinding(this.layoutChoosePersonalization);
        setContainedBinding(this.layoutChoosePhotoVideo);
        this.personalizationsLayout.setTag(null);
        this.personalizationsCategoriesLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so that the layout is bound before any change is reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: only bit 0x10, the full-rebind bit, is left set. Any
                // nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding is invalidated too, so a full rebind here also refreshes all four
        // included layouts.
        layoutChoosePhotoVideo.invalidateAll();
        layoutChooseMusic.invalidateAll();
        layoutChoosePersonalization.invalidateAll();
        layoutCacFtu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock, and then each nested binding is asked in
            // turn; the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutChoosePhotoVideo.hasPendingBindings()) {
            return true;
        }
        if (layoutChooseMusic.hasPendingBindings()) {
            return true;
        }
        if (layoutChoosePersonalization.hasPendingBindings()) {
            return true;
        }
        if (layoutCacFtu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled. The value is not stored, and executeBindings reads
        // none.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to every nested binding, so that their lifecycle-aware
        // observers follow this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutChoosePhotoVideo.setLifecycleOwner(lifecycleOwner);
        layoutChooseMusic.setLifecycleOwner(lifecycleOwner);
        layoutChoosePersonalization.setLifecycleOwner(lifecycleOwner);
        layoutCacFtu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 each route to one nested binding. Any other id returns false, so
        // no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChoosePhotoVideo((com.belraro.ecards.databinding.LayoutCacChoosePhotoVideoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCacFtu((com.belraro.ecards.databinding.DialogCacFtuBinding) object, fieldId);
            case 2 :
                return onChangeLayoutChooseMusic((com.belraro.ecards.databinding.LayoutCacChooseMusicBinding) object, fieldId);
            case 3 :
                return onChangeLayoutChoosePersonalization((com.belraro.ecards.databinding.LayoutCacChoosePersonalizationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChoosePhotoVideo(com.belraro.ecards.databinding.LayoutCacChoosePhotoVideoBinding LayoutChoosePhotoVideo, int fieldId) {
        // Only a whole-binding invalidation (BR._all) marks the bit; a single field id leaves the
        // mask untouched. For example, a music layout invalidation ORs in 0x4, giving 0x4 if the
        // mask was empty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCacFtu(com.belraro.ecards.databinding.DialogCacFtuBinding LayoutCacFtu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChooseMusic(com.belraro.ecards.databinding.LayoutCacChooseMusicBinding LayoutChooseMusic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChoosePersonalization(com.belraro.ecards.databinding.LayoutCacChoosePersonalizationBinding LayoutChoosePersonalization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the nested passes run, so a change that arrives during
            // this pass sets a fresh bit and schedules another pass. Which bits were set is
            // dropped, since nothing below depends on them.
            mDirtyFlags = 0;
        }
        // Each call runs only that nested binding's own pending bindings, in a fixed order:
        // photo/video, music, personalization, then the dialog.
        executeBindingsOn(layoutChoosePhotoVideo);
        executeBindingsOn(layoutChooseMusic);
        executeBindingsOn(layoutChoosePersonalization);
        executeBindingsOn(layoutCacFtu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChoosePhotoVideo
        flag 1 (0x2L): layoutCacFtu
        flag 2 (0x4L): layoutChooseMusic
        flag 3 (0x8L): layoutChoosePersonalization
        flag 4 (0x10L): null
    flag mapping end*/
}
