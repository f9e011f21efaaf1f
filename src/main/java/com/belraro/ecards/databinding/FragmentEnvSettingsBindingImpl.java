/*
 * Concrete binding for fragment_env_settings that finds all twenty-six views with ids in one walk
 * of the tree, then passes them to the abstract parent along with the root ScrollView. A single
 * long acts as the dirty flag. invalidateAll sets it and schedules a rebind; executeBindings
 * clears it and binds nothing, because the layout has no variables or expressions.
 */
package com.belraro.ecards.databinding;

import android.view.View;

import com.belraro.ecards.R;

public class FragmentEnvSettingsBindingImpl extends FragmentEnvSettingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot from 1 to 26 in the mapBindings result, in the order the views are
     * listed; slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content_layout, 1);
        sViewsWithIds.put(R.id.current_env_title, 2);
        sViewsWithIds.put(R.id.current_env, 3);
        sViewsWithIds.put(R.id.tab_container, 4);
        sViewsWithIds.put(R.id.switch_env_tab_layout, 5);
        sViewsWithIds.put(R.id.server_drop_down, 6);
        sViewsWithIds.put(R.id.port_edit_text, 7);
        sViewsWithIds.put(R.id.http_layout, 8);
        sViewsWithIds.put(R.id.http_checkbox, 9);
        sViewsWithIds.put(R.id.select_env_btn, 10);
        sViewsWithIds.put(R.id.separator_view_1, 11);
        sViewsWithIds.put(R.id.preview_date_title, 12);
        sViewsWithIds.put(R.id.preview_date, 13);
        sViewsWithIds.put(R.id.pick_date_btn, 14);
        sViewsWithIds.put(R.id.separator_view_2, 15);
        sViewsWithIds.put(R.id.test_push_title, 16);
        sViewsWithIds.put(R.id.test_push_checkbox, 17);
        sViewsWithIds.put(R.id.text_push_enable, 18);
        sViewsWithIds.put(R.id.separator_view_3, 19);
        sViewsWithIds.put(R.id.test_shields_title, 20);
        sViewsWithIds.put(R.id.test_shields_radiogroup, 21);
        sViewsWithIds.put(R.id.test_shields_maintenance, 22);
        sViewsWithIds.put(R.id.test_shields_upgrade, 23);
        sViewsWithIds.put(R.id.test_shields_shutdown, 24);
        sViewsWithIds.put(R.id.test_shields_btn, 25);
        sViewsWithIds.put(R.id.separator_view_4, 26);
    }

    public FragmentEnvSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots are needed, the root at index 0 plus twenty-six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentEnvSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot set in sViewsWithIds, not from its position in the
        // list. For example, currentEnv comes from slot 3, mainScrollView is the root at slot 0,
        // and the last argument, textPushEnable, comes from slot 18. The separators come from
        // slots 11, 15, 19 and 26.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (com.belraro.ecards.view.custom_views.DropDown) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.TextView) bindings[18]
            );
        // The root's lookup tag is cleared after mapping, then setRootTag links this binding to
        // the root so it can be found from the view later.
        this.mainScrollView.setTag(null);
        setRootTag(root);
        // Starts out dirty, so a rebind is requested straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1; both count as pending, since only
                // zero means clean.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the instance lock so that it is consistent with concurrent
            // calls to invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables; every id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
