/*
 * Binds a carousel title string into the header TextView of the product carousel layout and hands
 * the RecyclerView and view-all TextView up to the abstract class. The view-all TextView and the
 * RecyclerView have no expressions, so they are found by id. setCarouselTitle stores the title,
 * sets bit 0x1 and requests a rebind. executeBindings clears the bits under the lock and sets the
 * text. Bit 0x2 marks a full invalidation.
 */
package com.belraro.ecards.databinding;

import java.lang.String;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

public class HomeProductCarouselLayoutBindingImpl extends HomeProductCarouselLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions are placed by id: tv_view_all goes to index 2 and
        // recycler_view to index 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_view_all, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public HomeProductCarouselLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the title TextView, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeProductCarouselLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes index 3 as the RecyclerView and index 2 as the TextView, matching the order of
        // the abstract constructor's recyclerView and tvViewAll parameters.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is enough for a full refresh because executeBindings checks against
                // mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 2 is the id of the carouselTitle variable, the same id passed to notifyPropertyChanged;
        // other ids return false.
        if (2 == variableId) {
            setCarouselTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarouselTitle(@Nullable String CarouselTitle) {
        this.mCarouselTitle = CarouselTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then the view update is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so no bit set concurrently is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setter that runs later also sets 0x1 and so triggers
        // another pass with its value.
        java.lang.String carouselTitle = mCarouselTitle;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carouselTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
