/*
 * Concrete binding for the contact reminder row. mapBindings gathers seven views into an array.
 * Slots 5 and 6 are matched by id, and the other slots are the row root and the four bound
 * TextViews. setContact stores a contact, sets a dirty bit and schedules a rebind. executeBindings
 * later copies the contact's name, email, anniversary and birthday strings into the four
 * TextViews. The setter and the binding pass share two dirty bits under a lock: one for a contact
 * change and one for invalidate-all.
 */
package com.belraro.ecards.databinding;

import agi.appbase.domain.model.ContactData;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;

public class ContactReminderItemBindingImpl extends ContactReminderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the info container and the edit button are matched by id, into
        // slots 5 and 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 5);
        sViewsWithIds.put(R.id.contact_edit_btn, 6);
    }

    public ContactReminderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactReminderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the five views whose values this binding sets, once they have been
        // mapped.
        this.anniversaryTextView.setTag(null);
        this.birthdayTextView.setTag(null);
        this.contentLayout.setTag(null);
        this.emailTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It overwrites any pending contact bit, and
                // because executeBindings treats either bit the same way, a full rebind still
                // follows.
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
        // Variable id 4 is the contact, the same id that setContact notifies with. Any other id
        // leaves everything unchanged and returns false.
        if (4 == variableId) {
            setContact((ContactData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable ContactData Contact) {
        // Stores the contact, sets bit 0x1, notifies property 4, then schedules a rebind. The text
        // views change only when executeBindings runs, not here.
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock. A setContact that arrives during the
        // pass therefore sets a new bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactData Contact = mContact;
        java.lang.String nameWithLabelContactCharSequencejavalangString = null;
        java.lang.String emailContactStringEmptyjavalangString = null;
        java.lang.String nameAnniversaryContactStringEmptyjavalangString = null;
        java.lang.String nameBirthdayContactStringEmptyjavalangString = null;

        // Mask 0x3 matches either the contact bit or the invalidate-all bit. If the contact is
        // null, all four strings stay null and every text view is cleared. For example, flags 0x2
        // with no contact set writes null to all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Contact != null) {
                    // read Contact.nameWithLabel
                    nameWithLabelContactCharSequencejavalangString = Contact.getNameWithLabel();
                    // read Contact.nameEmail
                    emailContactStringEmptyjavalangString = Contact.getNameEmail();
                    // read Contact.nameAnniversary
                    nameAnniversaryContactStringEmptyjavalangString = Contact.getNameAnniversary();
                    // read Contact.nameBirthday
                    nameBirthdayContactStringEmptyjavalangString = Contact.getNameBirthday();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The anniversary, birthday, email and name views receive the contact's
            // nameAnniversary, nameBirthday, nameEmail and nameWithLabel values, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anniversaryTextView, nameAnniversaryContactStringEmptyjavalangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayTextView, nameBirthdayContactStringEmptyjavalangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, emailContactStringEmptyjavalangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, nameWithLabelContactCharSequencejavalangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
