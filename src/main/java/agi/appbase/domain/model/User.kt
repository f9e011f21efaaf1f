/*
 * Holds a user's profile, billing address and notification settings, and moves them through a
 * Parcel. writeToParcel and createFromParcel must handle the fields in the same sequence, because
 * a Parcel carries no field names.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class User (
	val id: Long,
	val email: String,
	val firstName: String,
	val lastName: String,
	val birthDay: Int,
	val birthMonth: Int,
	val type: UserType,
	val billingAddress: BillingAddress,
	val notificationCcSender: Boolean,
	val notificationNoPickupNotify: Boolean,
	val notificationReplyRequested: Boolean
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<User> {
		override fun createFromParcel(parcel: Parcel): User {
			return User(
				parcel.readLong(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt(),
				UserType.valueOf(parcel.readString()!!),
				BillingAddress.CREATOR.createFromParcel(parcel),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<User?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(email)
		parcel.writeString(firstName)
		parcel.writeString(lastName)
		parcel.writeInt(birthDay)
		parcel.writeInt(birthMonth)
		parcel.writeString(type.name)
		billingAddress.writeToParcel(parcel, flags)
		// Each flag is stored as 1 or 0, and any nonzero int reads back as true.
		parcel.writeInt(if (notificationCcSender) 1 else 0)
		parcel.writeInt(if (notificationNoPickupNotify) 1 else 0)
		parcel.writeInt(if (notificationReplyRequested) 1 else 0)
	}
}
