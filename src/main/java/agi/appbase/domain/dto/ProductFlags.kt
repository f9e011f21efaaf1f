/*
 * Carries five product booleans and makes them Parcelable. Each flag is written as int 1 or 0 and
 * read back as true for any nonzero value. Writer and reader use the same fixed order (isNew,
 * isFree, isAnimated, isMusic, isMusicChoice), so reordering only one side would swap flag values.
 */
package agi.appbase.domain.dto

import android.os.Parcel
import android.os.Parcelable

data class ProductFlags(
    val isNew: Boolean,
    val isFree: Boolean,
    val isAnimated: Boolean,
    val isMusic: Boolean,
    val isMusicChoice: Boolean
) : Parcelable {

    /**
     * For example, isFree = true and everything else false writes 0, 1, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeInt(if (isAnimated) 1 else 0)
        parcel.writeInt(if (isMusic) 1 else 0)
        parcel.writeInt(if (isMusicChoice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductFlags> {
        /**
         * Five readInt calls in write order rebuild the flags: 0, 1, 0, 0, 0 gives isFree = true.
         */
        override fun createFromParcel(parcel: Parcel): ProductFlags {
            return ProductFlags(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductFlags?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Public static field, which Android needs to find this creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFlags> = Creator()
    }
}
