/*
 * Holds a reminder for a contact's day and month, with an optional year and flags for reminding
 * one day or one week ahead, and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel must use the same field order and
 * encodings. If either side changes alone, every later field is read from the wrong slot.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ContactReminder(
    val day: Int,
    val month: Int,
    val year: Int? = null,
    val remindOneDayBefore: Boolean = false,
    val remindOneWeekBefore: Boolean = false,
    val id: Long = 0,
    val status: String = "active"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(day)
        dest.writeInt(month)
        // Presence flag followed by the value when a year is set
        if (year == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(year)
        }
        dest.writeInt(if (remindOneDayBefore) 1 else 0)
        dest.writeInt(if (remindOneWeekBefore) 1 else 0)
        dest.writeLong(id)
        dest.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<ContactReminder> {
        override fun createFromParcel(parcel: Parcel): ContactReminder {
            return ContactReminder(
                day = parcel.readInt(),
                month = parcel.readInt(),
                year = if (parcel.readInt() == 0) null else parcel.readInt(),
                remindOneDayBefore = parcel.readInt() != 0,
                remindOneWeekBefore = parcel.readInt() != 0,
                id = parcel.readLong(),
                status = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactReminder?> {
            return arrayOfNulls(size)
        }
    }
}
