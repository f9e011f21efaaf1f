/*
 * A titled item with a mutable used flag that defaults to false, and that can travel in a Parcel.
 * The title is written as a string and the flag as an int, and the Creator reads them back in that
 * order.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CacFeature(
    val title: String,
    var isUsed: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The flag is encoded as 1 or 0; createFromParcel treats any nonzero int as true.
        out.writeInt(if (isUsed) 1 else 0)
    }

    class Creator : Parcelable.Creator<CacFeature> {
        override fun createFromParcel(parcel: Parcel) = CacFeature(
                parcel.readString()!!,
                parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<CacFeature>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacFeature> = Creator()
    }
}
