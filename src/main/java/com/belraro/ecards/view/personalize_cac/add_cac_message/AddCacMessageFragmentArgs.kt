/*
 * Holds the navigation arguments for the message-adding screen and converts them to and from a
 * Bundle or a SavedStateHandle. Every conversion uses the same three keys, so values written by
 * toBundle or toSavedStateHandle are read back by the matching from method. messageInstanceId and
 * pageIndex are required, and resetInstance falls back to false when its key is absent.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddCacMessageFragmentArgs(
    val messageInstanceId: Int,
    val pageIndex: Int,
    val resetInstance: Boolean = false
): NavArgs {
    /**
     * Writes all three keys, including resetInstance when it is false, so fromBundle never needs
     * its default for a bundle made here.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("messageInstanceId", this@AddCacMessageFragmentArgs.messageInstanceId)
            putInt("pageIndex", this@AddCacMessageFragmentArgs.pageIndex)
            putBoolean("resetInstance", this@AddCacMessageFragmentArgs.resetInstance)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("messageInstanceId", this@AddCacMessageFragmentArgs.messageInstanceId)
            set("pageIndex", this@AddCacMessageFragmentArgs.pageIndex)
            set("resetInstance", this@AddCacMessageFragmentArgs.resetInstance)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCacMessageFragmentArgs {
            // Sets the class loader so the bundle can unparcel its contents before any key is
            // read.
            bundle.setClassLoader(AddCacMessageFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("messageInstanceId"))
                throw IllegalArgumentException("Required argument \"messageInstanceId\" is missing and does not have an android:defaultValue")
            val messageInstanceId = bundle.getInt("messageInstanceId")
            if (!bundle.containsKey("pageIndex"))
                throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
            val pageIndex = bundle.getInt("pageIndex")
            // An absent key yields false; for example, a bundle holding only messageInstanceId 3
            // and pageIndex 0 gives (3, 0, false).
            val resetInstance = if (bundle.containsKey("resetInstance")) {
                bundle.getBoolean("resetInstance")
            } else
                false
            return AddCacMessageFragmentArgs(messageInstanceId, pageIndex, resetInstance)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCacMessageFragmentArgs {
            if (!savedStateHandle.contains("messageInstanceId")) {
                throw IllegalArgumentException("Required argument \"messageInstanceId\" is missing and does not have an android:defaultValue")
            }
            // contains is also true for a key stored with a null value, so a null is rejected here
            // separately from a missing key.
            val messageInstanceId = savedStateHandle.get<Int>("messageInstanceId") ?: throw IllegalArgumentException("Argument \"messageInstanceId\" of type integer does not support null values")
            if (!savedStateHandle.contains("pageIndex")) {
                throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
            } else {
                val pageIndex = savedStateHandle.get<Int>("pageIndex") ?: throw IllegalArgumentException("Argument \"pageIndex\" of type integer does not support null values")
                val resetInstance: Boolean
                if (savedStateHandle.contains("resetInstance")) {
                    // Unlike a missing key, a resetInstance key that is present but null throws
                    // instead of defaulting to false.
                    resetInstance = savedStateHandle.get<Boolean>("resetInstance") ?: throw IllegalArgumentException("Argument \"resetInstance\" of type boolean does not support null values")
                } else {
                    resetInstance = false
                }
                return AddCacMessageFragmentArgs(messageInstanceId, pageIndex, resetInstance)
            }
        }
    }
}
