/*
 * Holds availability switches for sharing channels, gift cards, email and chatGpt, plus a minimum
 * client version string, and makes them Parcelable. Each Boolean travels as an int, 1 or 0.
 * createFromParcel reads the values back in the same order and treats any nonzero int as true.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ECardData(
    val facebook: Boolean,
    val google: Boolean,
    val apple: Boolean,
    val copy: Boolean,
    val twitter: Boolean,
    val sms: Boolean,
    val giftcards: Boolean,
    val email: Boolean,
    val minimumClientVersion: String,
    val chatGpt: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (facebook) 1 else 0)
        dest.writeInt(if (google) 1 else 0)
        dest.writeInt(if (apple) 1 else 0)
        dest.writeInt(if (copy) 1 else 0)
        dest.writeInt(if (twitter) 1 else 0)
        dest.writeInt(if (sms) 1 else 0)
        dest.writeInt(if (giftcards) 1 else 0)
        dest.writeInt(if (email) 1 else 0)
        // The version string sits between email and chatGpt. The reader must call readString at
        // that same point, or chatGpt would be read from the wrong slot.
        dest.writeString(minimumClientVersion)
        dest.writeInt(if (chatGpt) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ECardData> {
        override fun createFromParcel(parcel: Parcel): ECardData {
            // The !! on the version string throws if a null arrives. writeToParcel only ever
            // writes the non-null property.
            return ECardData(
                facebook = parcel.readInt() != 0,
                google = parcel.readInt() != 0,
                apple = parcel.readInt() != 0,
                copy = parcel.readInt() != 0,
                twitter = parcel.readInt() != 0,
                sms = parcel.readInt() != 0,
                giftcards = parcel.readInt() != 0,
                email = parcel.readInt() != 0,
                minimumClientVersion = parcel.readString()!!,
                chatGpt = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ECardData?> {
            return arrayOfNulls(size)
        }
    }
}
