/*
 * Carries the one required navigation argument, a ProductInfo stored under the key "product", to
 * and from a Bundle or a SavedStateHandle. Writing picks Parcelable when ProductInfo implements
 * it, else Serializable, else throws UnsupportedOperationException. Because the test is on the
 * class rather than the instance, every call takes the same branch. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so the returned args always carry
 * a product.
 */
package com.belraro.ecards.view.card_details

import agi.appbase.domain.model.ProductInfo
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SmashupDetailsFragmentArgs(val product: ProductInfo) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(ProductInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            result.set("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
            result.set("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(ProductInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmashupDetailsFragmentArgs {
            // Set before reading so a Parcelable value is unpacked with a class loader that can
            // find ProductInfo.
            bundle.classLoader = SmashupDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("product")) {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) && !Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                throw UnsupportedOperationException(ProductInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A non-null value under the key that is not a ProductInfo fails the cast with
                // ClassCastException instead of reaching the null message.
                val product = bundle.get("product") as ProductInfo? ?:
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                return SmashupDetailsFragmentArgs(product)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmashupDetailsFragmentArgs {
            // contains only checks the key; a key mapped to null passes here and is rejected
            // below.
            if (!savedStateHandle.contains("product")) {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) && !Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                throw UnsupportedOperationException(ProductInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val product = savedStateHandle.get<ProductInfo?>("product")
                if (product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
                } else {
                    return SmashupDetailsFragmentArgs(product)
                }
            }
        }
    }
}
