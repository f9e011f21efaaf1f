/*
 * Wraps the PermissionDto items of an email-preferences response and parcels them by hand, as a
 * count followed by each item.
 */
package agi.appbase.domain.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmailPreferencesResponseDto(
	@SerializedName("items")
	val items : List<PermissionDto>
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(items.size)
		items.forEach { it.writeToParcel(parcel, flags) }
	}

	companion object CREATOR : Parcelable.Creator<EmailPreferencesResponseDto> {
		/**
		 * Reads the count first, then that many PermissionDto entries, so the order must match
		 * writeToParcel; a count of 0 yields an empty list.
		 */
		override fun createFromParcel(parcel: Parcel) = EmailPreferencesResponseDto(
			parcel.readInt().let { List(it) { _ -> PermissionDto.CREATOR.createFromParcel(parcel) } },
		)

		override fun newArray(size: Int) = arrayOfNulls<EmailPreferencesResponseDto>(size)
	}
}
