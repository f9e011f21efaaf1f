/*
 * Maps the talkie details layout's views and six included layouts into one binding, and keeps the
 * title text and the card details include in step with a single bound product. setProduct and
 * invalidateAll set dirty bits under this object's lock and request a rebind. executeBindings then
 * takes and clears those bits. When bit 6 or 7 is set, it pushes the product into cardDetails and
 * the product's title into titleTextView, and it then runs each include's pending bindings. An
 * include reporting a whole-binding change only sets that include's own bit, which makes this
 * binding report pending work without touching the product views.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.BR;
import com.belraro.ecards.R;

public class FragmentTalkieDetailsBindingImpl extends FragmentTalkieDetailsBinding  {

    /**
     * Describes the six included layouts, all hosted inside the root view in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 27 to match the slot count passed to mapBindings, covering slots 0 through 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Index 0 names the parent slot. The three parallel arrays pair each include's layout name
        // with its slot and layout resource, so slots 2 to 5 are four separate card_ai_indicator
        // instances.
        sIncludes.setIncludes(0, 
            new String[] {"card_ai_message", "card_ai_indicator", "card_ai_indicator", "card_ai_indicator", "card_ai_indicator", "card_details_common"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.card_ai_message, R.layout.card_ai_indicator, R.layout.card_ai_indicator, R.layout.card_ai_indicator, R.layout.card_ai_indicator, R.layout.card_details_common});
        // Maps view IDs to slots 8 to 26. Slot 7 has no ID entry here; it becomes titleTextView,
        // the only view besides the root whose tag is cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_photo_button, 8);
        sViewsWithIds.put(R.id.add_photo_container, 9);
        sViewsWithIds.put(R.id.edit_photo_container, 10);
        sViewsWithIds.put(R.id.edit_photo_header, 11);
        sViewsWithIds.put(R.id.error_text_view, 12);
        sViewsWithIds.put(R.id.message, 13);
        sViewsWithIds.put(R.id.message_container, 14);
        sViewsWithIds.put(R.id.message_title, 15);
        sViewsWithIds.put(R.id.next_button, 16);
        sViewsWithIds.put(R.id.play_button, 17);
        sViewsWithIds.put(R.id.preview_button, 18);
        sViewsWithIds.put(R.id.replace_photo_button, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.selected_voice, 21);
        sViewsWithIds.put(R.id.voice_picker, 22);
        sViewsWithIds.put(R.id.voice_picker_done_button, 23);
        sViewsWithIds.put(R.id.voice_picker_guideline, 24);
        sViewsWithIds.put(R.id.voice_picker_view, 25);
        sViewsWithIds.put(R.id.web_view, 26);
    }

    /**
     * mapBindings walks the root and fills a 27-entry array from the include table and the ID map
     * before the private constructor reads it.
     */
    public FragmentTalkieDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, one observed field per include, which matches the six
     * cases in onFieldChange. Each slot is cast to the type the base class expects, so a layout
     * change that alters a view's type fails here with a ClassCastException.
     */
    private FragmentTalkieDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.belraro.ecards.databinding.CardAiMessageBinding) bindings[1]
            , (com.belraro.ecards.databinding.CardAiIndicatorBinding) bindings[2]
            , (com.belraro.ecards.databinding.CardAiIndicatorBinding) bindings[3]
            , (com.belraro.ecards.databinding.CardAiIndicatorBinding) bindings[4]
            , (com.belraro.ecards.databinding.CardAiIndicatorBinding) bindings[5]
            , (com.belraro.ecards.databinding.CardDetailsCommonBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (com.renlavan.controller.VoiceOptionPicker) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (com.belraro.ecards.view.personalize.TalkieWebView) bindings[26]
            );
        this.contentLayout.setTag(null);
        // Ties each include to this binding so that rebinds it requests are routed through this
        // one.
        setContainedBinding(this.aiMessageContainer);
        setContainedBinding(this.aiMessageIndicator1);
        setContainedBinding(this.aiMessageIndicator2);
        setContainedBinding(this.aiMessageIndicator3);
        setContainedBinding(this.aiMessageIndicator4);
        setContainedBinding(this.cardDetails);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first executeBindings binds the product
        // views even before setProduct is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone is enough to force the product pass, because executeBindings tests
                // the mask 0xc0 (bits 6 and 7). Bits 0 to 5 are left clear here.
                mDirtyFlags = 0x80L;
        }
        // Each include keeps its own dirty state, so each must be invalidated separately for a
        // full refresh.
        aiMessageContainer.invalidateAll();
        aiMessageIndicator1.invalidateAll();
        aiMessageIndicator2.invalidateAll();
        aiMessageIndicator3.invalidateAll();
        aiMessageIndicator4.invalidateAll();
        cardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock first; after that, the first include with pending
            // work returns true without checking the rest.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aiMessageContainer.hasPendingBindings()) {
            return true;
        }
        if (aiMessageIndicator1.hasPendingBindings()) {
            return true;
        }
        if (aiMessageIndicator2.hasPendingBindings()) {
            return true;
        }
        if (aiMessageIndicator3.hasPendingBindings()) {
            return true;
        }
        if (aiMessageIndicator4.hasPendingBindings()) {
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
        // Only the product variable belongs to this layout. Any other ID returns false so the
        // caller can tell the value was not applied, and a value of the wrong type throws
        // ClassCastException.
        if (BR.product == variableId) {
            setProduct((agi.appbase.domain.model.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable agi.appbase.domain.model.ProductInfo Product) {
        // The field is written before the bit is set, so the next executeBindings that sees bit 6
        // reads the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners on this binding, then schedules the rebind that pushes the
        // product to the views.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on explicitly because each include observes its own fields and needs the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        aiMessageContainer.setLifecycleOwner(lifecycleOwner);
        aiMessageIndicator1.setLifecycleOwner(lifecycleOwner);
        aiMessageIndicator2.setLifecycleOwner(lifecycleOwner);
        aiMessageIndicator3.setLifecycleOwner(lifecycleOwner);
        aiMessageIndicator4.setLifecycleOwner(lifecycleOwner);
        cardDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs 0 to 5 follow the flag mapping, one per include; any other ID reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAiMessageContainer((CardAiMessageBinding) object, fieldId);
            case 1 :
                return onChangeAiMessageIndicator1((CardAiIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeAiMessageIndicator2((CardAiIndicatorBinding) object, fieldId);
            case 3 :
                return onChangeAiMessageIndicator3((CardAiIndicatorBinding) object, fieldId);
            case 4 :
                return onChangeAiMessageIndicator4((CardAiIndicatorBinding) object, fieldId);
            case 5 :
                return onChangeCardDetails((CardDetailsCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAiMessageContainer(CardAiMessageBinding AiMessageContainer, int fieldId) {
        // Only a whole-binding invalidation of the include marks its bit, and a single-property
        // change returns false. The bit only makes hasPendingBindings report work, since
        // executeBindings never tests bits 0 to 5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiMessageIndicator1(CardAiIndicatorBinding AiMessageIndicator1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiMessageIndicator2(CardAiIndicatorBinding AiMessageIndicator2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiMessageIndicator3(CardAiIndicatorBinding AiMessageIndicator3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiMessageIndicator4(CardAiIndicatorBinding AiMessageIndicator4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetails(CardDetailsCommonBinding CardDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setProduct arriving mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTitle = null;
        agi.appbase.domain.model.ProductInfo product = mProduct;

        // Example: after setProduct the bits are 0x40, and 0x40 & 0xc0 is nonzero, so the title is
        // read. After only an include change, say 0x4, the mask gives 0 and the product views are
        // left as they were. A null product leaves productTitle null.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The same product, even if null, goes to the card details include, and the possibly
            // null title goes to the title view.
            this.cardDetails.setProduct(product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, productTitle);
        }
        // Runs every include's pending bindings on each pass, after the product has been handed
        // down, so cardDetails can bind the new product in this same pass.
        executeBindingsOn(aiMessageContainer);
        executeBindingsOn(aiMessageIndicator1);
        executeBindingsOn(aiMessageIndicator2);
        executeBindingsOn(aiMessageIndicator3);
        executeBindingsOn(aiMessageIndicator4);
        executeBindingsOn(cardDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiMessageContainer
        flag 1 (0x2L): aiMessageIndicator1
        flag 2 (0x4L): aiMessageIndicator2
        flag 3 (0x8L): aiMessageIndicator3
        flag 4 (0x10L): aiMessageIndicator4
        flag 5 (0x20L): cardDetails
        flag 6 (0x40L): product
        flag 7 (0x80L): null
    flag mapping end*/
}
