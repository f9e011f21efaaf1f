/*
 * Concrete binding for the send-email layout: it finds 31 views and bindings by index, passes them
 * to the abstract parent and tracks when the included loading view needs rebinding. mapBindings
 * fills slots 0 to 30. Slot 0 is the root ConstraintLayout, slot 1 the ConstraintLayout that hosts
 * the include, and slot 2 the LoadingViewBinding. Slots 3 to 30 hold the views whose ids appear in
 * sViewsWithIds. Slots 0 and 1 live in private fields because the parent has no public field for
 * them. mDirtyFlags records what is stale, and executeBindings clears it and runs the include,
 * since this layout has no expressions of its own.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belraro.ecards.BR;
import com.belraro.ecards.R;

public class FragmentSendEmailBindingImpl extends FragmentSendEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 31 must match the array size in the constructor's mapBindings call; the view at
        // index 1 holds the loading_view include, whose binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"loading_view"},
            new int[] {2},
            new int[] {R.layout.loading_view});
        // Maps ids to slots 3 through 30 with no gaps. For example, R.id.from_edit_text goes to
        // slot 18, which the constructor casts to EditText for fromEditText; a different view type
        // at that slot would make the cast throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_text_view, 3);
        sViewsWithIds.put(R.id.main_scroll_view, 4);
        sViewsWithIds.put(R.id.ecard_image_view, 5);
        sViewsWithIds.put(R.id.gift_card_scheduled_layout, 6);
        sViewsWithIds.put(R.id.gift_card_scheduled_card_view, 7);
        sViewsWithIds.put(R.id.gift_card_scheduled_thumb, 8);
        sViewsWithIds.put(R.id.gift_card_scheduled_merchant, 9);
        sViewsWithIds.put(R.id.gift_card_scheduled_price, 10);
        sViewsWithIds.put(R.id.to_text_view, 11);
        sViewsWithIds.put(R.id.recipient_list_recycler_view, 12);
        sViewsWithIds.put(R.id.select_from_address_book_btn, 13);
        sViewsWithIds.put(R.id.add_recipients_btn, 14);
        sViewsWithIds.put(R.id.from_text_view, 15);
        sViewsWithIds.put(R.id.from_email, 16);
        sViewsWithIds.put(R.id.your_name_text_view, 17);
        sViewsWithIds.put(R.id.from_edit_text, 18);
        sViewsWithIds.put(R.id.error_text_view, 19);
        sViewsWithIds.put(R.id.date_text_view, 20);
        sViewsWithIds.put(R.id.delivery_date_text_view, 21);
        sViewsWithIds.put(R.id.date_image_view, 22);
        sViewsWithIds.put(R.id.delivery_info_text_view, 23);
        sViewsWithIds.put(R.id.gift_card_layout, 24);
        sViewsWithIds.put(R.id.gift_card_title_text_view, 25);
        sViewsWithIds.put(R.id.gift_card_info_text_view, 26);
        sViewsWithIds.put(R.id.gift_card_image_view, 27);
        sViewsWithIds.put(R.id.gift_card_digital_text_view, 28);
        sViewsWithIds.put(R.id.add_gift_button, 29);
        sViewsWithIds.put(R.id.ecard_only_button, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSendEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSendEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for loadingViewIncl. The arguments follow the parent's
        // parameter order: bindings[29] comes first as addGiftButton and bindings[17] last as
        // yourNameTextView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (com.belraro.ecards.databinding.LoadingViewBinding) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // Registers the include as local field 0 so its changes call onFieldChange with id 0.
        setContainedBinding(this.loadingViewIncl);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during lookup once the views are found; setRootTag then attaches
        // this binding to root so bind on the same view returns it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything stale and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a general invalidate with no variable behind it.
                mDirtyFlags = 0x2L;
        }
        loadingViewIncl.invalidateAll();
        // requestRebind defers executeBindings to a later frame, so several invalidations before
        // then lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding report pending too, even when its own flags are
        // zero.
        if (loadingViewIncl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the include's lifecycle-aware work tied to the same owner as
        // this binding.
        loadingViewIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through and returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingViewIncl((com.belraro.ecards.databinding.LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingViewIncl(com.belraro.ecards.databinding.LoadingViewBinding LoadingViewIncl, int fieldId) {
        // Only BR._all, a change to the include as a whole, sets flag 0; finer field ids are
        // ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so a change that arrives during the
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingViewIncl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingViewIncl
        flag 1 (0x2L): null
    flag mapping end*/
}
