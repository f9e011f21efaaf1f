/*
 * Converts the one navigation argument, a nullable ProductInfo stored under the key "product",
 * between a typed value and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the value, and the companion's fromBundle and fromSavedStateHandle read it back. Each path
 * first checks at runtime whether ProductInfo is Parcelable or Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading requires the key to be present, but the
 * stored value may be null.
 */
package com.belraro.ecards.view.subscribe

import agi.appbase.domain.model.ProductInfo
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SubscribeFragmentArgs(
  val product: ProductInfo?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a ProductInfo implementing both is stored as
    // Parcelable. A null product is still written under the key, which lets fromBundle find the
    // key later.
    if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
      result.putParcelable("product", this.product as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
      result.putSerializable("product", this.product as Serializable?)
    } else {
      throw UnsupportedOperationException(ProductInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
      result.set("product", this.product as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
      result.set("product", this.product as Serializable?)
    } else {
      throw UnsupportedOperationException(ProductInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscribeFragmentArgs {
      // The class loader is set before any value is read so that a Parcelable ProductInfo can be
      // unmarshalled with this app's classes.
      bundle.classLoader = SubscribeFragmentArgs::class.java.classLoader
      val __product : ProductInfo?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          __product = bundle.get("product") as ProductInfo?
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return SubscribeFragmentArgs(__product)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscribeFragmentArgs {
      val __product : ProductInfo?
      if (savedStateHandle.contains("product")) {
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          __product = savedStateHandle.get<ProductInfo?>("product")
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return SubscribeFragmentArgs(__product)
    }
  }
}
