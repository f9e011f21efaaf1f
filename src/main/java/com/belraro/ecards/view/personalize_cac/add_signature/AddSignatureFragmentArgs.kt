/*
 * Converts the add-signature screen's three arguments between a typed value and the two key-value
 * containers that navigation uses, a Bundle and a SavedStateHandle. Both writers store values
 * under the same three string keys that both readers look up, so these keys must stay the same in
 * all four methods. When reading, the two int arguments are required and a missing one throws
 * IllegalArgumentException, while resetInstance falls back to false. The SavedStateHandle reader
 * also rejects a key that is present but holds null.
 */
package com.belraro.ecards.view.personalize_cac.add_signature

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * signatureInstanceId and pageIndex have no default, so every caller must supply them;
 * resetInstance defaults to false, the same fallback both readers use.
 */
data class AddSignatureFragmentArgs(
    val signatureInstanceId: Int,
    val pageIndex: Int,
    val resetInstance: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // All three values are written, even resetInstance when it is false, so reading the result
        // back with fromBundle gives an equal object.
        val result = Bundle()
        result.putInt("signatureInstanceId", this.signatureInstanceId)
        result.putInt("pageIndex", this.pageIndex)
        result.putBoolean("resetInstance", this.resetInstance)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // For example, args (7, 2) written here are read back by fromSavedStateHandle as (7, 2,
        // false).
        val result = SavedStateHandle()
        result.set("signatureInstanceId", this.signatureInstanceId)
        result.set("pageIndex", this.pageIndex)
        result.set("resetInstance", this.resetInstance)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSignatureFragmentArgs {
            // Bundle uses this class loader when it unparcels its contents, so it is set before
            // any value is read.
            bundle.classLoader = AddSignatureFragmentArgs::class.java.classLoader
            val __signatureInstanceId : Int
            // containsKey separates a missing key from a stored 0; without it, getInt would
            // quietly return 0 for a missing id.
            if (bundle.containsKey("signatureInstanceId")) {
                __signatureInstanceId = bundle.getInt("signatureInstanceId")
            } else {
                throw IllegalArgumentException("Required argument \"signatureInstanceId\" is missing and does not have an android:defaultValue")
            }
            val __pageIndex : Int
            if (bundle.containsKey("pageIndex")) {
                __pageIndex = bundle.getInt("pageIndex")
            } else {
                throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
            }
            val __resetInstance : Boolean
            // If resetInstance is absent, it becomes false; a bundle holding only
            // {signatureInstanceId=4, pageIndex=0} gives (4, 0, false).
            if (bundle.containsKey("resetInstance")) {
                __resetInstance = bundle.getBoolean("resetInstance")
            } else {
                __resetInstance = false
            }
            return AddSignatureFragmentArgs(__signatureInstanceId, __pageIndex, __resetInstance)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddSignatureFragmentArgs {
            val __signatureInstanceId : Int?
            if (savedStateHandle.contains("signatureInstanceId")) {
                __signatureInstanceId = savedStateHandle["signatureInstanceId"]
                // A key that is present but holds null gets its own error, separate from a missing
                // key, so the message says which case occurred.
                if (__signatureInstanceId == null) {
                    throw IllegalArgumentException("Argument \"signatureInstanceId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signatureInstanceId\" is missing and does not have an android:defaultValue")
            }
            val __pageIndex : Int?
            if (savedStateHandle.contains("pageIndex")) {
                __pageIndex = savedStateHandle["pageIndex"]
                if (__pageIndex == null) {
                    throw IllegalArgumentException("Argument \"pageIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
            }
            // If the key is absent, the value defaults to false, but a key that is present and
            // holds null still throws.
            val __resetInstance : Boolean?
            if (savedStateHandle.contains("resetInstance")) {
                __resetInstance = savedStateHandle["resetInstance"]
                if (__resetInstance == null) {
                    throw IllegalArgumentException("Argument \"resetInstance\" of type boolean does not support null values")
                }
            } else {
                __resetInstance = false
            }
            return AddSignatureFragmentArgs(__signatureInstanceId, __pageIndex, __resetInstance)
        }
    }
}
