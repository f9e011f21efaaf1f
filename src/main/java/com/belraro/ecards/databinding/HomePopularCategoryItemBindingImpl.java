/*
 * Binds a Category to a row of three views. The root is a LinearLayout, an ImageView is filled by
 * BindingUtilsKt.loadImage with the category's image URL, and a TextView shows its title.
 * setCategory, or setVariable with id 3, stores the category, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and pushes the
 * values to the views. mDirtyFlags is the state these methods share: 0x1 means the category
 * changed and 0x2 means a full invalidation.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.Category;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomePopularCategoryItemBindingImpl extends HomePopularCategoryItemBinding {

    /**
     * Both stay null because the layout has no includes and no id-only views, so the bindings
     * array holds just the three views that carry expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public HomePopularCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 matches indices 0 to 2 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomePopularCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills the views even if no category
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone suffices because executeBindings tests
                // against 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the category variable, the same id passed to notifyPropertyChanged below;
        // any other id is left alone and reported back as false.
        if (3 == variableId) {
            setCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property hear about the change before the view update is
        // scheduled.
        notifyPropertyChanged(3);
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
            // Snapshot and clear happen in one locked step, so a setter running afterwards sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        java.lang.String categoryImage = null;
        java.lang.String categoryTitle = null;

        // Mask 0x3 covers both a new category (0x1) and invalidation (0x2); after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null category both strings stay null, so loadImage and setText each
                // receive null.
                if (category != null) {
                    // read category.imageUrl
                    categoryImage = category.getImageUrl();
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belraro.ecards.util.BindingUtilsKt.loadImage(this.mboundView1, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
