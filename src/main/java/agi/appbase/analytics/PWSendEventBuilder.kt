/*
 * Builds the analytics Event for a PW card send. setPWAttributes stores counts of attached videos
 * and photos and the message length as string attributes on the inherited mEvent. build then hands
 * that same event to DefaultEventBuilder with the PWCardSend category and setCardId.
 */
package agi.appbase.analytics

import agi.appbase.domain.use_case.GetEcardDraftUseCase

import javax.inject.Inject

class PWSendEventBuilder @Inject constructor(private val getEcardDraftUseCase: GetEcardDraftUseCase) : CardSendEventBuilder(getEcardDraftUseCase) {

    override fun build(): Event {
        return DefaultEventBuilder(mEvent)
            .setCategory(Event.Category.PWCardSend)
            .setCardId()
            .build()
    }

    /**
     * Returns this so the calls chain; call it before build, which reads the same mEvent.
     */
    fun setPWAttributes(videosAttached: Int, photosAttached: Int, msgLength: Int): PWSendEventBuilder {
        mEvent.addAttribute(Event.Attribute.VIDEOS_ATTACHED, videosAttached.toString())
        mEvent.addAttribute(Event.Attribute.PHOTOS_ATTACHED, photosAttached.toString())
        mEvent.addAttribute(Event.Attribute.MESSAGE_LENGTH, msgLength.toString())
        
        return this
    }
}
