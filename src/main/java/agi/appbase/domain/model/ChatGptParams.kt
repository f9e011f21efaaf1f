/*
 * Holds five strings: a generation count, a favourite activity, an occasion, an age and a message.
 * Gson maps each property to the JSON key in its SerializedName, and the class also parcels all
 * five values. aiAge and generatedMessage are var, so a parcelled copy keeps their values from the
 * time of writing.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatGptParams(
    @SerializedName("number_of_generations")
    val aiNumberGenerations: String,
    @SerializedName("favourite_activity")
    val aiFavouriteActivity: String,
    @SerializedName("occasion")
    val aiOccasion: String,
    @SerializedName("age")
    var aiAge: String,
    @SerializedName("generatedMessage")
    var generatedMessage: String
): Parcelable {

    /**
     * Writes the strings in declaration order; the reader is positional, so both orders must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aiNumberGenerations)
        parcel.writeString(aiFavouriteActivity)
        parcel.writeString(aiOccasion)
        parcel.writeString(aiAge)
        parcel.writeString(generatedMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatGptParams> {
        override fun createFromParcel(parcel: Parcel): ChatGptParams {
            // Rebuilds the object from the five strings in write order; any !! throws if a slot
            // reads back as null.
            return ChatGptParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChatGptParams?> {
            return arrayOfNulls(size)
        }
    }
}
