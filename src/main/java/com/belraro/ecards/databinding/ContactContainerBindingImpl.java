/*
 * Connects the contact-entry layout to its abstract binding base. A static id table maps 21 view
 * ids to slots in a 23-element bindings array, and slot 1 holds an included separator_view
 * binding. The public constructor has mapBindings fill that array from the inflated tree, and the
 * private constructor then casts each slot into a superclass field. No variables are bound here,
 * so executeBindings only clears the dirty flag and runs the separator binding. Invalidation,
 * pending-binding checks and the lifecycle owner are also passed on to that included binding.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class ContactContainerBindingImpl extends ContactContainerBinding {

    /**
     * Include table for 23 binding slots. The view in slot 0, the root, contains one
     * separator_view layout, which goes to slot 1 and is inflated from R.layout.separator_view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by id. Each value is the array slot the view lands in, so these numbers
     * must match the indexes the private constructor reads. For example, save_button goes to slot
     * 22, which becomes the TextView passed just before slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"separator_view"},
            new int[] {1},
            new int[] {R.layout.separator_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_name_edit_text, 2);
        sViewsWithIds.put(R.id.last_name_edit_text, 3);
        sViewsWithIds.put(R.id.email_edit_text, 4);
        sViewsWithIds.put(R.id.we_send_email_text_view, 5);
        sViewsWithIds.put(R.id.bd_reminder_container, 6);
        sViewsWithIds.put(R.id.add_bd_checkbox, 7);
        sViewsWithIds.put(R.id.bd_details_container, 8);
        sViewsWithIds.put(R.id.birthday_picker, 9);
        sViewsWithIds.put(R.id.one_day_before_bd_container, 10);
        sViewsWithIds.put(R.id.one_day_before_bd_checkbox, 11);
        sViewsWithIds.put(R.id.one_week_before_bd_container, 12);
        sViewsWithIds.put(R.id.one_week_before_bd_checkbox, 13);
        sViewsWithIds.put(R.id.add_anniversary_container, 14);
        sViewsWithIds.put(R.id.add_anniversary_checkbox, 15);
        sViewsWithIds.put(R.id.anniversary_details_container, 16);
        sViewsWithIds.put(R.id.anniversary_picker, 17);
        sViewsWithIds.put(R.id.one_day_before_anniversary_container, 18);
        sViewsWithIds.put(R.id.one_day_before_anniversary_checkbox, 19);
        sViewsWithIds.put(R.id.one_week_before_anniversary_container, 20);
        sViewsWithIds.put(R.id.one_week_before_anniversary_checkbox, 21);
        sViewsWithIds.put(R.id.save_button, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Nullable
    private final com.belraro.ecards.databinding.SeparatorViewBinding mboundView1;

    public ContactContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must match the size of sIncludes and must cover the highest slot used,
        // which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ContactContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass constructor's parameter order, not slot order.
        // Swapping two of them still compiles but would throw ClassCastException or fill the wrong
        // field at runtime. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.belraro.ecards.view.custom_views.MonthDayYearPicker) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.belraro.ecards.view.custom_views.MonthDayYearPicker) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (com.belraro.ecards.databinding.SeparatorViewBinding) bindings[1];
        // Registers the separator as a child binding, so the base class includes it in its own
        // binding passes.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in this binding and means a full rebind. The included
                // binding is invalidated after the lock is released.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the included separator still has unapplied changes.
            // The child is checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included separator binding uses the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads data, so the pass only resets the flag and then lets
            // the separator binding apply its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
