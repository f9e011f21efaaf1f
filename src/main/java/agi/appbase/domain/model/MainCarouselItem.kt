/*
 * Wraps either a Category or a ProductInfo as a carousel entry that exposes a shared title, image,
 * description and flags. Each subclass passes parceling through to the wrapped object, so the
 * parcel holds only that object's data. Each CREATOR rebuilds the wrapper around a freshly read
 * instance.
 */
package agi.appbase.domain.model

import agi.appbase.data.repo.Converters
import agi.appbase.domain.dto.ProductFlags

import android.os.Parcel
import android.os.Parcelable

sealed class MainCarouselItem : Parcelable {
  abstract val title: String
  abstract val imageUrl: String
  abstract val description: String
  abstract val productFlags: ProductFlags

  data class CategoryItem(val category: Category) : MainCarouselItem() {
    override val title: String
      get() = category.title

    override val imageUrl: String
      get() = category.imageUrl

    /**
     * A category carries no flags of its own, so its flags come from passing null to the
     * converter.
     */
    override val productFlags: ProductFlags
      get() = Converters.getProductFlags(null)

    /**
     * A category has no description, and an empty string keeps the property non-null.
     */
    override val description: String
      get() = ""

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // No subclass marker is written, so a reader must already know which subclass's CREATOR to
      // use.
      category.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
      override fun createFromParcel(parcel: Parcel): CategoryItem {
        return CategoryItem(Category.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<CategoryItem?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class ProductItem(val productInfo: ProductInfo) : MainCarouselItem() {
    override val title: String
      get() = productInfo.title

    override val imageUrl: String
      get() = productInfo.thumbUrl

    override val description: String
      get() = productInfo.description

    override val productFlags: ProductFlags
      get() = productInfo.productFlags

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      productInfo.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductItem> {
      override fun createFromParcel(parcel: Parcel): ProductItem {
        // Reads with ProductInfo's creator, in the same order that writeToParcel writes.
        return ProductItem(ProductInfo.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<ProductItem?> {
        return arrayOfNulls(size)
      }
    }
  }
}
