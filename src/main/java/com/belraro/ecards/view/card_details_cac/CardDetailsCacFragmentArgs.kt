/*
 * Holds the two boolean navigation arguments of the card details screen and converts them to and
 * from a Bundle or a SavedStateHandle, using the same two string keys in every direction. Each
 * from-method reverses its to-method, so a value written by toBundle or toSavedStateHandle reads
 * back unchanged. An absent key falls back to false, which matches the constructor defaults.
 */
package com.belraro.ecards.view.card_details_cac

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields default to false, so CardDetailsCacFragmentArgs() equals the result of fromBundle on
 * an empty Bundle.
 */
data class CardDetailsCacFragmentArgs(
    val useMerchandisableProduct: Boolean = false,
    val displayFlags: Boolean = false
) : NavArgs {
    /**
     * These keys must match the ones read in fromBundle; renaming a key on only one side makes the
     * reader silently fall back to false.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("useMerchandisableProduct", this.useMerchandisableProduct)
        result.putBoolean("displayFlags", this.displayFlags)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("useMerchandisableProduct", this.useMerchandisableProduct)
        result.set("displayFlags", this.displayFlags)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDetailsCacFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CardDetailsCacFragmentArgs::class.java.classLoader
            val __useMerchandisableProduct : Boolean
            // If a key is absent, its value is false; if present, it is read as stored. For
            // example, a bundle holding only displayFlags=true gives (false, true).
            if (bundle.containsKey("useMerchandisableProduct")) {
                __useMerchandisableProduct = bundle.getBoolean("useMerchandisableProduct")
            } else {
                __useMerchandisableProduct = false
            }
            val __displayFlags : Boolean
            if (bundle.containsKey("displayFlags")) {
                __displayFlags = bundle.getBoolean("displayFlags")
            } else {
                __displayFlags = false
            }
            return CardDetailsCacFragmentArgs(__useMerchandisableProduct, __displayFlags)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardDetailsCacFragmentArgs {
            // This is nullable because reading from the handle yields Boolean?. A key that is
            // present but holds null throws IllegalArgumentException, while a key that is absent
            // defaults to false.
            val __useMerchandisableProduct : Boolean?
            if (savedStateHandle.contains("useMerchandisableProduct")) {
                __useMerchandisableProduct = savedStateHandle["useMerchandisableProduct"]
                if (__useMerchandisableProduct == null) {
                    throw IllegalArgumentException("Argument \"useMerchandisableProduct\" of type boolean does not support null values")
                }
            } else {
                __useMerchandisableProduct = false
            }
            val __displayFlags : Boolean?
            if (savedStateHandle.contains("displayFlags")) {
                __displayFlags = savedStateHandle["displayFlags"]
                if (__displayFlags == null) {
                    throw IllegalArgumentException("Argument \"displayFlags\" of type boolean does not support null values")
                }
            } else {
                __displayFlags = false
            }
            return CardDetailsCacFragmentArgs(__useMerchandisableProduct, __displayFlags)
        }
    }
}
