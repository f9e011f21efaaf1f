/*
 * Parcelable form of an eight-string billing address. writeToParcel emits the fields in
 * constructor order, and the Creator rebuilds the object by reading the same number of strings by
 * position. Adding, removing or reordering a field therefore needs matching edits in both places.
 * CREATOR is the static field Android looks up to unparcel the type.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BillingAddress(
    val city: String,
    val zip: String,
    val country: String,
    val phone: String,
    val state: String,
    val address1: String,
    val address2: String,
    val address3: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(zip)
        out.writeString(country)
        out.writeString(phone)
        out.writeString(state)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(address3)

    }

    class Creator : Parcelable.Creator<BillingAddress> {
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            // Arguments are read in the order written above: city, zip, country, phone, state,
            // then address1 to address3; each !! throws if that slot held null.
            return BillingAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAddress> = Creator()
    }
}
