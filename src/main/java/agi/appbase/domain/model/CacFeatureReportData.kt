package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CacFeatureReportData(
    val mobileAddressBook: CacFeature = CacFeature(
        mFeatureName = "used_mobile_addressbook"
    ),
    val addressBook: CacFeature = CacFeature(
        mFeatureName = "used_addressbook"
    ),
    val video: CacFeature = CacFeature(
        mFeatureName = "used_video"
    ),
    val photo: CacFeature = CacFeature(
        mFeatureName = "used_photo"
    ),
    val signature: CacFeature = CacFeature(
        mFeatureName = "used_signature"
    ),
    val musicChoice: CacFeature = CacFeature(
        mFeatureName = "used_music_choice"
    ),
    val ubText: CacFeature = CacFeature(
        mFeatureName = "used_ub_text"
    ),
    val gift: CacFeature = CacFeature(
        mFeatureName = "used_gift"
    ),
    val usedOwnMessage: CacFeature = CacFeature(
        mFeatureName = "used_own_message_state"
    ),
    val aiGeneratedMessage: CacFeature = CacFeature(
        mFeatureName = "used_generated_message_state"
    ),
    val aiEditedMessage: CacFeature = CacFeature(
        mFeatureName = "used_edited_message_state"
    ),
    val suggestedMessage: CacFeature = CacFeature(
        mFeatureName = "used_suggested_message"
    )
) : Parcelable {
    override fun describeContents() = 0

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
