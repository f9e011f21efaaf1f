/*
 * Carries a category's url, title and image url, and parcels them as three strings in that order.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val url: String,
    val title: String,
    val imageUrl: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Reads the strings back in write order; each !! throws if the parcel yields null for
            // that slot.
            return Category(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
