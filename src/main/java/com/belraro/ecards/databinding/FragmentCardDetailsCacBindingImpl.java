/*
 * Binds the card-details layout's views into typed fields and keeps them in step with one included
 * music-credits binding. The constructor maps 28 view slots from the root, passes them to the
 * superclass, registers the included binding and schedules a first bind. Bits in mDirtyFlags
 * record what changed: 0x1 when the included binding reports a change, 0x4 after invalidateAll.
 * executeBindings reads and clears these bits under the object's lock, underlines the sign-in text
 * only on a full rebind, and always rebinds the included layout. Setting the product stores it but
 * marks nothing dirty.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;
import agi.product.vpc.view.ProductContainerView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belraro.ecards.R;
import com.belraro.ecards.util.BindingUtilsKt;

public class FragmentCardDetailsCacBindingImpl extends FragmentCardDetailsCacBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 28 slots; slot 2 hosts the included dialog_music_credits layout, whose
        // binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"dialog_music_credits"},
            new int[] {3},
            new int[] {R.layout.dialog_music_credits});
        // Maps layout ids to slots 4 through 27. Slot 3 comes from the include table above, and
        // slots 0 to 2 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_text_view, 4);
        sViewsWithIds.put(R.id.preview_container, 5);
        sViewsWithIds.put(R.id.flags_container, 6);
        sViewsWithIds.put(R.id.flag_free, 7);
        sViewsWithIds.put(R.id.flag_new, 8);
        sViewsWithIds.put(R.id.flag_animated, 9);
        sViewsWithIds.put(R.id.flag_music, 10);
        sViewsWithIds.put(R.id.flag_music_choice, 11);
        sViewsWithIds.put(R.id.info_button, 12);
        sViewsWithIds.put(R.id.back_button, 13);
        sViewsWithIds.put(R.id.music_video_control_layout, 14);
        sViewsWithIds.put(R.id.music_control_layout, 15);
        sViewsWithIds.put(R.id.music_button, 16);
        sViewsWithIds.put(R.id.music_text, 17);
        sViewsWithIds.put(R.id.bottom_buttons, 18);
        sViewsWithIds.put(R.id.join_info, 19);
        sViewsWithIds.put(R.id.join_button, 20);
        sViewsWithIds.put(R.id.sign_in_title, 21);
        sViewsWithIds.put(R.id.personalize_button, 22);
        sViewsWithIds.put(R.id.edit_share_layout, 23);
        sViewsWithIds.put(R.id.edit_button, 24);
        sViewsWithIds.put(R.id.share_button, 25);
        sViewsWithIds.put(R.id.gift_card_image, 26);
        sViewsWithIds.put(R.id.gift_info, 27);
    }

    public FragmentCardDetailsCacBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root using both tables and fills a 28-entry array
        // that the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsCacBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included binding, at local id 0
        // (see onFieldChange). Argument order must follow the superclass constructor's parameter
        // order, and each index matches a slot above; for example, back_button is slot 13 and is
        // passed first.
        super(bindingComponent, root, 1
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[24]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (LinearLayoutCompat) bindings[6]
            , (ImageView) bindings[26]
            , (TextView) bindings[27]
            , (ImageView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (DialogMusicCreditsBinding) bindings[3]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[22]
            , (ProductContainerView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[21]
            );
        this.contentLayout.setTag(null);
        this.creditsDialogContainer.setTag(null);
        // Links the included binding to this one, so hasPendingBindings and executeBindings here
        // also cover it.
        setContainedBinding(this.musicCreditsIncl);
        this.signInButton.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate, so the first executeBindings applies the 0x4 work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits rather than adding to them, and 0x4 is
                // the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated before the rebind is requested, so the pass that
        // follows rebinds it too.
        musicCreditsIncl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or the included binding still
        // has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (musicCreditsIncl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the product. Any other id returns false, which tells the caller the
        // variable was not accepted.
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
        // Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, and
        // executeBindings never reads mProduct.
        this.mProduct = Product;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so its own observers follow this fragment's
        // lifecycle.
        musicCreditsIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicCreditsIncl((DialogMusicCreditsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicCreditsIncl(DialogMusicCreditsBinding MusicCreditsIncl, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting 0x1 tells the base class a rebind is needed.
                    // hasPendingBindings then also reports true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so a change made during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x5 masked with 0x4 give 4, so the text is underlined; flags of 0x1
        // alone give 0, so it is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingUtilsKt.underlineText(this.signInButton, true);
        }
        // Runs on every pass, whatever the bits, so the included layout is always brought up to
        // date.
        executeBindingsOn(musicCreditsIncl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
