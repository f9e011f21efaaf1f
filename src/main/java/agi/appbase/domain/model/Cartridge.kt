/*
 * Flattens a titled cartridge into a Parcel and back: optional product and category lists, an
 * optional view-all URL and a CartridgeType. Each nullable list is written as a 0/1 presence flag
 * followed by its size and elements.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Cartridge(
    var title: String,
    val products: List<ProductInfo>?,
    val categories: List<Category>?,
    val viewAllUrl: String?,
    val type: CartridgeType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Example: two products write 1, then 2, then both records, while a null list writes only
        // 0.
        if (products == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach { it.writeToParcel(parcel, flags) }
        }
        if (categories == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(viewAllUrl)
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<Cartridge> {
        override fun createFromParcel(parcel: Parcel): Cartridge = Cartridge(
            title = parcel.readString()!!,
            products = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                ProductInfo.CREATOR.createFromParcel(
                    parcel
                )
            },
            categories = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                Category.CREATOR.createFromParcel(
                    parcel
                )
            },
            viewAllUrl = parcel.readString(),
            type = CartridgeType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Cartridge?> = arrayOfNulls(size)
    }
}
