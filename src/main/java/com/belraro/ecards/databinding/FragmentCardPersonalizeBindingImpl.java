/*
 * Binds the card-personalize layout and shows the draft's personalization message in the message
 * field. Dirty bits drive the work: 0x1 when the included smashup binding changes, 0x2 when the
 * draft is set, 0x4 on a full invalidate. setEcard stores the draft, sets 0x2, emits a change for
 * variable id 5 and requests a rebind. executeBindings then reads the draft's message whenever bit
 * 0x2 or 0x4 is set, writes it into the text field, and always rebinds the included layout.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.EcardDraft;
import agi.appbase.domain.model.Personalizations;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belraro.ecards.R;
import com.google.android.material.button.MaterialButton;

public class FragmentCardPersonalizeBindingImpl extends FragmentCardPersonalizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 14 slots; the root layout in slot 0 contains the smashup_video include,
        // whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"smashup_video"},
            new int[] {2},
            new int[] {R.layout.smashup_video});
        // Maps layout ids to slots 3 through 13. Slot 1, the message field, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_text_view, 3);
        sViewsWithIds.put(R.id.card_image_view, 4);
        sViewsWithIds.put(R.id.talkie_web_view, 5);
        sViewsWithIds.put(R.id.play_button, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.message_header, 9);
        sViewsWithIds.put(R.id.preview_button, 10);
        sViewsWithIds.put(R.id.send_button, 11);
        sViewsWithIds.put(R.id.open_ai_container, 12);
        sViewsWithIds.put(R.id.open_ai_button, 13);
    }

    public FragmentCardPersonalizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCardPersonalizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included smashup binding at local id 0. The casts
        // must follow the superclass parameter order, for example, barrier at slot 7 comes first.
        super(bindingComponent, root, 1
            , (Barrier) bindings[7]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[13]
            , (LinearLayout) bindings[12]
            , (ImageButton) bindings[6]
            , (TextView) bindings[10]
            , (ScrollView) bindings[8]
            , (TextView) bindings[11]
            , (SmashupVideoBinding) bindings[2]
            , (WebView) bindings[5]
            );
        this.contentLayout.setTag(null);
        // The message field receives bound text in executeBindings, so its tag is cleared here
        // along with the root's.
        this.message.setTag(null);
        setContainedBinding(this.smashupContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask that executeBindings tests, so a full invalidate
                // rewrites the message even if no draft was set.
                mDirtyFlags = 0x4L;
        }
        smashupContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smashupContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the draft; any other id is refused with false.
        if (5 == variableId) {
            setEcard((EcardDraft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEcard(@Nullable EcardDraft Ecard) {
        this.mEcard = Ecard;
        synchronized(this) {
            // 0x2 marks the draft as changed; notifyPropertyChanged(5) then tells observers of
            // this binding that the variable changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smashupContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmashupContainer((SmashupVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmashupContainer(SmashupVideoBinding smashupContainer, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                // Marks the included binding as changed; executeBindings does not test 0x1 but
                // rebinds the include on every pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a change made while binding leaves
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EcardDraft ecard = mEcard;
        Personalizations personalizationsEcard = null;
        String messageEcard = null;

        // 0x6 combines 0x2 (draft set) and 0x4 (full invalidate). Example: 0x1 & 0x6 is 0, so only
        // the include is rebound; 0x2 & 0x6 is 2, so the message is read.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null draft or null personalizations leaves messageEcard null, and that null is
                // still passed to setText below.
                if (ecard != null) {
                    // read ecard.personalizations
                    personalizationsEcard = ecard.getPersonalizations();
                }

                if (personalizationsEcard != null) {
                    // read ecard.personalizations.message
                    messageEcard = personalizationsEcard.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.message, messageEcard);
        }
        // Runs on every pass so the included layout's own pending changes are applied.
        executeBindingsOn(smashupContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
