/*
 * Carries the one required contact argument for the edit-contact screen between a Bundle or
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write it under the key
 * "contact", and fromBundle and fromSavedStateHandle read that same key back, rejecting a missing
 * or null value. All four paths check at runtime whether ContactData is Parcelable or Serializable
 * and throw UnsupportedOperationException if it is neither, so the key string and that type test
 * must stay matched across them.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import agi.appbase.domain.model.ContactData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class over contact alone, two args objects are equal, and copy cleanly, exactly when
 * their contacts do.
 */
data class EditContactFragmentArgs(
    val contact: ContactData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a ContactData that implements both is
        // always stored as Parcelable; the test is on the declared class, not on the runtime
        // instance.
        if (Parcelable::class.java.isAssignableFrom(ContactData::class.java)) {
            result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactData::class.java)) {
            result.putSerializable("contact", this.contact as Serializable)
        } else {
            throw UnsupportedOperationException(ContactData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ContactData::class.java)) {
            result.set("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactData::class.java)) {
            result.set("contact", this.contact as Serializable)
        } else {
            throw UnsupportedOperationException(ContactData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers write EditContactFragmentArgs.fromBundle directly instead of
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditContactFragmentArgs {
            // The class loader is set before any read so that the stored ContactData can be
            // unparcelled with the loader that loaded this class.
            bundle.classLoader = EditContactFragmentArgs::class.java.classLoader
            val __contact : ContactData?
            if (bundle.containsKey("contact")) {
                if (Parcelable::class.java.isAssignableFrom(ContactData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactData::class.java)) {
                    // A single get with a cast covers both storage forms, because toBundle writes
                    // either a Parcelable or a Serializable under the same key.
                    __contact = bundle.get("contact") as ContactData?
                } else {
                    throw UnsupportedOperationException(ContactData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases give different IllegalArgumentException messages.
                if (__contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for contact, so building the args without it always fails here
                // instead of producing an empty contact.
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            return EditContactFragmentArgs(__contact)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditContactFragmentArgs {
            val __contact : ContactData?
            if (savedStateHandle.contains("contact")) {
                if (Parcelable::class.java.isAssignableFrom(ContactData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactData::class.java)) {
                    // Unlike fromBundle, no class loader is set here, and the stored value is read
                    // straight from the handle under the same key.
                    __contact = savedStateHandle["contact"]
                } else {
                    throw UnsupportedOperationException(ContactData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            return EditContactFragmentArgs(__contact)
        }
    }
}
