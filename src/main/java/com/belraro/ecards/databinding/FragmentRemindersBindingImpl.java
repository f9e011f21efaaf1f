/*
 * Builds a FragmentRemindersBinding from an inflated fragment_reminders hierarchy. The layout has
 * no included layouts and no variables. mapBindings fills a 14-entry array, with slot 0 for the
 * root and slots 1 to 13 for the views in sViewsWithIds. The private constructor then casts each
 * slot to its field. The single dirty-flag word only records that a rebind was requested, and
 * executeBindings just clears it, because there are no expressions to evaluate.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class FragmentRemindersBindingImpl extends FragmentRemindersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings gets null here and reserves no slots for nested
        // bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this map. For example, R.id.holidays_recycler_view goes to slot 9, which
        // the constructor casts to RecyclerView for holidaysRecyclerView.
        sViewsWithIds.put(R.id.anniversaries_empty_text_view, 1);
        sViewsWithIds.put(R.id.anniversaries_recycler_view, 2);
        sViewsWithIds.put(R.id.birthdays_empty_text_view, 3);
        sViewsWithIds.put(R.id.birthdays_recycler_view, 4);
        sViewsWithIds.put(R.id.content_scroll_view, 5);
        sViewsWithIds.put(R.id.date_text_view, 6);
        sViewsWithIds.put(R.id.error_text_view, 7);
        sViewsWithIds.put(R.id.holidays_empty_text_view, 8);
        sViewsWithIds.put(R.id.holidays_recycler_view, 9);
        sViewsWithIds.put(R.id.sign_in_button, 10);
        sViewsWithIds.put(R.id.text_view_anniversaries, 11);
        sViewsWithIds.put(R.id.text_view_birthdays, 12);
        sViewsWithIds.put(R.id.text_view_holidays, 13);
    }

    public FragmentRemindersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 entries put into sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRemindersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange below is never given a field to handle.
        // contentLayout is read from slot 0, the root, although it is fifth in the argument list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's tag, and setRootTag then ties this binding to root so a later lookup
        // on that view finds it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The all-ones value of mDirtyFlags is set after super returns, and this call then
        // replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, and it marks a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false and never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock. No view property is set here.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
