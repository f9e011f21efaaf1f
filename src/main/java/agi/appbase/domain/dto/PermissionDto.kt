/*
 * Holds one permission record as seven strings, mapped from JSON by Gson, where most JSON keys
 * differ from the Kotlin names (e.g. "pre-checked" becomes preChecked). It is Parcelable, so it
 * can go into Android Bundles and Intents. writeToParcel and Creator.createFromParcel must use the
 * same field order, because a parcel stores values by position, not by name.
 */
package agi.appbase.domain.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PermissionDto(
    @SerializedName("result") val result: String,
    @SerializedName("page_number") val pageNumber: String,
    @SerializedName("permission_number") val permissionNumber: String,
    @SerializedName("pre-checked") val preChecked: String,
    @SerializedName("extra_data") val extraData: String,
    val source: String,
    @SerializedName("page_question_status_number") val pageQuestionStatusNumber: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(pageNumber)
        parcel.writeString(permissionNumber)
        parcel.writeString(preChecked)
        parcel.writeString(extraData)
        parcel.writeString(source)
        parcel.writeString(pageQuestionStatusNumber)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PermissionDto> {
        /**
         * Reads the seven strings back in the order they were written. Each !! throws if a null
         * string was written.
         */
        override fun createFromParcel(parcel: Parcel): PermissionDto {
            return PermissionDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PermissionDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PermissionDto> = Creator()
    }
}
