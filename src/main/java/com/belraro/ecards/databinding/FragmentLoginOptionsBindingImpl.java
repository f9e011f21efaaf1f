/*
 * Connects the login-options layout to typed view fields and keeps an included loading view in
 * step with it. Two static tables describe 18 view slots. Slot 0 is the root linear layout, slot 4
 * holds the binding of the included loading_view layout, and slots 5 to 17 are views found by id.
 * The constructor passes the filled slot array to the superclass, clears the tags of slots 0 to 3,
 * marks everything dirty and schedules a rebind. executeBindings underlines three text views on a
 * full refresh and then runs the included binding's pending work.
 */
package com.belraro.ecards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belraro.ecards.BR;
import com.belraro.ecards.R;
import com.belraro.ecards.util.BindingUtilsKt;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class FragmentLoginOptionsBindingImpl extends FragmentLoginOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 18, the same slot count that mapBindings receives, so include and id tables
        // index one array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The loading_view include sits under slot 0 and its binding is stored in slot 4, which is
        // why the constructor casts bindings[4] to LoadingViewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"loading_view"},
            new int[] {4},
            new int[] {R.layout.loading_view});
        // Each id maps to a slot index. For example, button_facebook_sign_in goes to 12, and the
        // constructor casts slot 12 to LoginButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_logo, 5);
        sViewsWithIds.put(R.id.title_text_view, 6);
        sViewsWithIds.put(R.id.error_text_view, 7);
        sViewsWithIds.put(R.id.button_email_signup, 8);
        sViewsWithIds.put(R.id.or_tv, 9);
        sViewsWithIds.put(R.id.container_fb, 10);
        sViewsWithIds.put(R.id.container_fb_placeholder, 11);
        sViewsWithIds.put(R.id.button_facebook_sign_in, 12);
        sViewsWithIds.put(R.id.container_google, 13);
        sViewsWithIds.put(R.id.container_google_placeholder, 14);
        sViewsWithIds.put(R.id.button_google_sign_in, 15);
        sViewsWithIds.put(R.id.button_apple_signup, 16);
        sViewsWithIds.put(R.id.terms_separator, 17);
    }

    public FragmentLoginOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 18-element array using both tables, then the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLoginOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves index 0 for the included loading binding, matching
        // case 0 in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (LoginButton) bindings[12]
            , (SignInButton) bindings[15]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[7]
            , (LoadingViewBinding) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[17]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            );
        // Resets the tags on the four views taken from slots 0 to 3 before setRootTag records this
        // binding on the root.
        this.alreadyAMemberTextView.setTag(null);
        this.contentLayout.setTag(null);
        // Links the included loading binding to this one as its container.
        setContainedBinding(this.loadingViewContainer);
        this.privacyButton.setTag(null);
        this.termsButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means a full refresh and bit 0x1 means a loading-view change. Assigning rather
        // than OR-ing drops 0x1 because a full refresh covers it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both refresh in the same pass.
        loadingViewContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are set or the included binding has work. Only the
        // own field needs the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingViewContainer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the owner down so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading binding, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingViewContainer((LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingViewContainer(LoadingViewBinding LoadingViewContainer, int fieldId) {
        // Only a BR._all notification sets bit 0x1. A single-field change returns false and leaves
        // the flags alone.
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
        // Snapshots and clears the flags under the lock, so changes arriving during binding set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit underlines. A loading-view change alone gives 0x1 & 0x2 = 0
        // and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingUtilsKt.underlineText(this.alreadyAMemberTextView, true);
                BindingUtilsKt.underlineText(this.privacyButton, true);
                BindingUtilsKt.underlineText(this.termsButton, true);
        }
        // Runs on every pass, so the included binding's pending work is applied whatever bits were
        // set here.
        executeBindingsOn(loadingViewContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
