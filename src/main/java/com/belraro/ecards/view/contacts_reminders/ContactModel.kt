/*
 * Holds one contact's name, email, birthday and anniversary dates and their reminder settings, and
 * builds labelled display strings from them. It is Parcelable, so writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order. The nullable id goes first
 * behind a presence flag, and reminder statuses travel by enum name. A day of 0 means no date is
 * set, months are 1-based, and a year of 0 or less is left out of the text.
 */
package com.belraro.ecards.view.contacts_reminders

import android.os.Parcel
import android.os.Parcelable

import java.text.DateFormatSymbols
import java.util.Locale

data class ContactModel(
        var id: Long?,
        var detailsUri: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var email: String = "",
        var bdDay: Int = 0, var bdMonth: Int = 0, var bdYear: Int = 0,
        var bdOneDayBefore: Boolean = false,
        var bdOneWeekBefore: Boolean = false,
        var bdReminderStatus: ReminderStatus,
        var anReminderStatus: ReminderStatus,
        var anDay: Int = 0, var anMonth: Int = 0, var anYear: Int = 0,
        var anOneDayBefore: Boolean = false,
        var anOneWeekBefore: Boolean = false
) : Parcelable {
    /**
     * These labels are computed once when the object is built, so later changes to the var fields
     * do not update them.
     */
    val nameWithLabel = "Name: ${firstName} ${lastName}"
    val nameEmail = "Email: ${email}"
    val nameBirthday = "Birthday: ${getBdDateString()}"
    val nameAnniversary = "Anniversary: ${getAnDateString()}"

    /**
     * For day 5, month 3 and year 1990 in an English locale this returns "5 March, 1990", or "5
     * March" when the year is 0. It returns an empty string when the day is 0. A nonzero day
     * requires a month from 1 upward, since month 0 indexes the months array at -1 and throws.
     */
    fun getBdDateString(): String {
        if (bdDay == 0) return ""
        val bdDayString = bdDay.toString()
        val bdMonthString =
                DateFormatSymbols(Locale.getDefault()).months[bdMonth - 1]
        val bdYearString = if (bdYear > 0) ", $bdYear" else ""
        return "$bdDayString $bdMonthString$bdYearString"
    }

    /**
     * Uses the same format and the same month precondition as getBdDateString, applied to the
     * anniversary fields.
     */
    fun getAnDateString(): String {
        if (anDay == 0) return ""
        val anDayString = anDay.toString()
        val anMonthString =
                DateFormatSymbols(Locale.getDefault()).months[anMonth - 1]
        val anYearString = if (anYear > 0) ", $anYear" else ""
        return "$anDayString $anMonthString$anYearString"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A leading 0 means the id is
     * null; otherwise a long follows. Booleans are stored as ints and restored by comparing with
     * 0.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
            ReminderStatus.valueOf(parcel.readString()!!),
            ReminderStatus.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast id, which a mutable property would not
        // allow.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(detailsUri)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeInt(bdDay)
        parcel.writeInt(bdMonth)
        parcel.writeInt(bdYear)
        parcel.writeInt(if (bdOneDayBefore) 1 else 0)
        parcel.writeInt(if (bdOneWeekBefore) 1 else 0)
        parcel.writeString(bdReminderStatus.name)
        parcel.writeString(anReminderStatus.name)
        parcel.writeInt(anDay)
        parcel.writeInt(anMonth)
        parcel.writeInt(anYear)
        parcel.writeInt(if (anOneDayBefore) 1 else 0)
        parcel.writeInt(if (anOneWeekBefore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and each one is delegated to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel {
            return ContactModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }
}
