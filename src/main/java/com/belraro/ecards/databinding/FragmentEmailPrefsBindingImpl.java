/*
 * Concrete binding for fragment_email_prefs that finds all fifteen views with ids in a single tree
 * walk and hands them, with the root, to the abstract parent. A single dirty flag records whether
 * a rebind is pending. The layout has no variables or expressions, so a rebind does nothing beyond
 * clearing that flag.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import com.belraro.ecards.R;

public class FragmentEmailPrefsBindingImpl extends FragmentEmailPrefsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot from 1 to 15 in the mapBindings array, leaving slot 0 for the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.info_text_view, 2);
        sViewsWithIds.put(R.id.newsletter_checkbox, 3);
        sViewsWithIds.put(R.id.newsletter_text_view, 4);
        sViewsWithIds.put(R.id.newsletter_info_text_view, 5);
        sViewsWithIds.put(R.id.send_notifications_checkbox, 6);
        sViewsWithIds.put(R.id.send_notifications_text_view, 7);
        sViewsWithIds.put(R.id.send_notifications_info_text_view, 8);
        sViewsWithIds.put(R.id.pickup_notifications_checkbox, 9);
        sViewsWithIds.put(R.id.pickup_notifications_text_view, 10);
        sViewsWithIds.put(R.id.pickup_notifications_info_text_view, 11);
        sViewsWithIds.put(R.id.ecard_pickup_checkbox, 12);
        sViewsWithIds.put(R.id.ecard_pickup_text_view, 13);
        sViewsWithIds.put(R.id.ecard_pickup_info_text_view, 14);
        sViewsWithIds.put(R.id.save_button, 15);
    }

    public FragmentEmailPrefsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots are requested: fifteen views with ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEmailPrefsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are fed in the parent's alphabetical order, so slot numbers jump around. For
        // example, ecardPickupCheckbox comes from slot 12 and the last parameter, title, comes
        // from slot 1. A new view needs both a slot here and a parameter in the matching position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the lookup tag from the root once mapping is done, then ties this binding to the
        // root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding flagged dirty right after construction, so hasPendingBindings returns
        // true until the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means dirty; 0x1 replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable object is ever registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flag, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
