/*
 * Concrete binding for the smashup details layout. It shows the product title and passes the
 * product down into two nested bindings, the video and the card details. One long of dirty bits
 * tracks what changed: 0x1 and 0x2 for the nested bindings, 0x4 for the product, and 0x8 for a
 * full refresh. setProduct and invalidateAll set bits and request a rebind. executeBindings takes
 * and clears the bits, then applies the product only when the product or full-refresh bit is set.
 * Lifecycle owner, invalidation and pending checks are passed on to both nested bindings.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ProductInfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraro.ecards.R;

public class FragmentSmashupDetailsBindingImpl extends FragmentSmashupDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the title, 2 the LinearLayoutCompat, 3 and 4 the
        // included bindings, and 5 to 14 the views found by id. Slots 1 and 2 are not in the id
        // map, so mapBindings fills them from their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The smashup_video include sits directly in the root (slot 0), and its binding goes into
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"smashup_video"},
            new int[] {3},
            new int[] {R.layout.smashup_video});
        // The card_details_common include sits inside the view in slot 2, and its binding goes
        // into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"card_details_common"},
            new int[] {4},
            new int[] {R.layout.card_details_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_text_view, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.smashup_customization_list_view, 7);
        sViewsWithIds.put(R.id.preview_button, 8);
        sViewsWithIds.put(R.id.smashup_choice_picker_view, 9);
        sViewsWithIds.put(R.id.smashup_choice_picker_previous_button, 10);
        sViewsWithIds.put(R.id.smashup_choice_picker_next_button, 11);
        sViewsWithIds.put(R.id.smashup_customization_title, 12);
        sViewsWithIds.put(R.id.smashup_choice_picker_done_button, 13);
        sViewsWithIds.put(R.id.smashup_choice_picker, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public FragmentSmashupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSmashupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for smashupVideo and 1 for cardDetails, as onFieldChange
        // dispatches them.
        super(bindingComponent, root, 2
            , (com.belraro.ecards.databinding.CardDetailsCommonBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (com.renlavan.choicepicker.ChoicePickerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.belraro.ecards.databinding.SmashupVideoBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Links each nested binding to this one so their rebind requests go through this binding.
        setContainedBinding(this.cardDetails);
        this.contentLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.smashupVideo);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the current product, null at that
        // point, into the title and both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8. That bit is inside the 0xc mask
                // in executeBindings, so a full refresh reapplies the product even when setProduct
                // was never called.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated as well, so each of them rebinds its own views on
        // the next pass.
        smashupVideo.invalidateAll();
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
        // Even with this binding's own flags clear, the result is true while either nested binding
        // has unapplied changes.
        if (smashupVideo.hasPendingBindings()) {
            return true;
        }
        if (cardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of "product"
        if (9 == variableId) {
            // Any value that is not a ProductInfo fails this cast; any id other than 9 is reported
            // back as not set.
            setProduct((ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductInfo Product) {
        // Stored before the flag is raised, so the next executeBindings reads this value.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 9 changed, then schedules the pass that
        // applies the product.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one.
        smashupVideo.setLifecycleOwner(lifecycleOwner);
        cardDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmashupVideo((com.belraro.ecards.databinding.SmashupVideoBinding) object, fieldId);
            case 1 :
                return onChangeCardDetails((com.belraro.ecards.databinding.CardDetailsCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmashupVideo(com.belraro.ecards.databinding.SmashupVideoBinding SmashupVideo, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xc mask, so a change in the video binding runs
                    // only that child and does not reapply the product.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetails(com.belraro.ecards.databinding.CardDetailsCommonBinding CardDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is also outside the 0xc mask, so a card details change reruns only
                    // that child.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change made during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTitle = null;
        ProductInfo product = mProduct;

        // The mask 0xc covers the product bit 0x4 and the full-refresh bit 0x8. After setProduct,
        // dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so the title is read. With only 0x1 set, 0x1 &
        // 0xc = 0, so it is skipped. A null product leaves productTitle null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The product is handed to the nested bindings before the executeBindingsOn calls
            // below, so those calls apply it in this same pass.
            this.cardDetails.setProduct(product);
            this.smashupVideo.setProduct(product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, productTitle);
        }
        // Runs only the pending work of each child; a child with no dirty bits does nothing.
        executeBindingsOn(smashupVideo);
        executeBindingsOn(cardDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smashupVideo
        flag 1 (0x2L): cardDetails
        flag 2 (0x4L): product
        flag 3 (0x8L): null
    flag mapping end*/
}
