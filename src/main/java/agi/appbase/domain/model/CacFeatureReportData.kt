/*
 * Bundles twelve feature-usage records into one Parcelable value, and each field defaults to a
 * CacFeature built from its own distinct string. writeToParcel passes the parcel to each field's
 * own writeToParcel in declaration order. CREATOR.createFromParcel then rebuilds each field with
 * CacFeature.CREATOR in that same order and passes the results to the constructor by position. The
 * two sequences must stay aligned, because nothing in the parcel marks which field a record
 * belongs to.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Default arguments let a caller build a complete report with no arguments, with every field
 * created from its default string.
 */
data class CacFeatureReportData(
    val mobileAddressBook: CacFeature = CacFeature(
        "used_mobile_addressbook"
    ),
    val addressBook: CacFeature = CacFeature(
        "used_addressbook"
    ),
    val video: CacFeature = CacFeature(
        "used_video"
    ),
    val photo: CacFeature = CacFeature(
        "used_photo"
    ),
    val signature: CacFeature = CacFeature(
        "used_signature"
    ),
    val musicChoice: CacFeature = CacFeature(
        "used_music_choice"
    ),
    val ubText: CacFeature = CacFeature(
        "used_ub_text"
    ),
    val gift: CacFeature = CacFeature(
        "used_gift"
    ),
    val usedOwnMessage: CacFeature = CacFeature(
        "used_own_message_state"
    ),
    val aiGeneratedMessage: CacFeature = CacFeature(
        "used_generated_message_state"
    ),
    val aiEditedMessage: CacFeature = CacFeature(
        "used_edited_message_state"
    ),
    val suggestedMessage: CacFeature = CacFeature(
        "used_suggested_message"
    )
) : Parcelable {
    override fun describeContents() = 0

    /**
     * No count or marker is written, so the parcel holds exactly twelve CacFeature records back to
     * back. A new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mobileAddressBook.writeToParcel(parcel, flags)
        addressBook.writeToParcel(parcel, flags)
        video.writeToParcel(parcel, flags)
        photo.writeToParcel(parcel, flags)
        signature.writeToParcel(parcel, flags)
        musicChoice.writeToParcel(parcel, flags)
        ubText.writeToParcel(parcel, flags)
        gift.writeToParcel(parcel, flags)
        usedOwnMessage.writeToParcel(parcel, flags)
        aiGeneratedMessage.writeToParcel(parcel, flags)
        aiEditedMessage.writeToParcel(parcel, flags)
        suggestedMessage.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CacFeatureReportData> {
        /**
         * Each call consumes the next record, so the first read fills mobileAddressBook and the
         * twelfth fills suggestedMessage.
         */
        override fun createFromParcel(parcel: Parcel): CacFeatureReportData = CacFeatureReportData(
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
            CacFeature.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<CacFeatureReportData?> = arrayOfNulls(size)
    }
}
