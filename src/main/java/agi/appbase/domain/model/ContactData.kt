/*
 * Holds one contact's name, email and optional birthday and anniversary, and builds four labelled
 * display strings once in init; those strings are skipped when parceling and rebuilt by the
 * constructor on unparceling.
 */
package agi.appbase.domain.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.DateFormatSymbols
import java.util.Locale

/* FIXME: DO NOT USE Parcelable */
@Parcelize
data class ContactData(
	val id: String,
	val firstName: String,
	val lastName: String,
	val email: String,
	val birthday: ContactReminder?,
	val anniversary: ContactReminder?): Parcelable {

	@IgnoredOnParcel
	val nameWithLabel: String
	@IgnoredOnParcel
	val nameEmail: String
	@IgnoredOnParcel
	val nameBirthday: String
	@IgnoredOnParcel
	val nameAnniversary: String

	private fun getBdDateString(): String {
		// A day of 0 yields an empty date, while a null birthday falls through and yields a single
		// space.
		if (birthday?.day == 0) return ""
		val day = birthday?.day?.toString() ?: ""
		var month: String? = null
		// Month is 1-based, so month 3 reads months[2], giving "5 March" for day 5 in an English
		// locale.
		if (birthday != null) month = DateFormatSymbols(Locale.getDefault()).months[birthday.month - 1]

		return "$day ${month ?: ""}"
	}

	private fun getAnDateString(): String {
		if (anniversary?.day == 0) return ""
		val day = anniversary?.day?.toString() ?: ""
		var month: String? = null
		if (anniversary != null) month = DateFormatSymbols(Locale.getDefault()).months[anniversary.month - 1]

		return "$day ${month ?: ""}"
	}

	init {
		nameWithLabel = "Name: $firstName $lastName"
		nameEmail = "Email: $email"
		nameBirthday = "Birthday: ${getBdDateString()}"
		nameAnniversary = "Anniversary: ${getAnDateString()}"
	}
}
