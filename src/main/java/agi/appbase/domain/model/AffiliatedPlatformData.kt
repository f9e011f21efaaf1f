/*
 * Carries a platform name and an account id, with account_id mapped for Gson, and can be passed
 * between Android components as a Parcelable; writeToParcel writes both strings and the Creator
 * reads them back in the same order.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AffiliatedPlatformData(
    val platform: String,

    @SerializedName("account_id")
    val accountId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format: createFromParcel reads by position, so swapping these two
     * lines would swap platform and accountId when the object is rebuilt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(platform)
        out.writeString(accountId)
    }

    class Creator : Parcelable.Creator<AffiliatedPlatformData> {
        override fun createFromParcel(parcel: Parcel) =
            AffiliatedPlatformData(
                parcel.readString()!! ,
                parcel.readString()!!
            )

        override fun newArray(size: Int) =
            arrayOfNulls<AffiliatedPlatformData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AffiliatedPlatformData> = Creator()
    }

}
