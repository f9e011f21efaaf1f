/*
 * Collects attributes for a card-send analytics event through chained setters that all write into
 * one shared Event, then fills in defaults when built. build hands that same Event to
 * DefaultEventBuilder, which writes placeholders only for attributes still absent, then adds the
 * global catalog attributes from CatalogAwareEventBuilder and the customization summary. That
 * summary is computed once, when the builder is constructed, so it reflects the ecard draft at
 * that moment and not at build time.
 */
package agi.appbase.analytics

import agi.appbase.domain.use_case.GetEcardDraftUseCase
import javax.inject.Inject

open class CardSendEventBuilder @Inject constructor(
        private val getEcardDraftUseCase: GetEcardDraftUseCase
) : Builder
{

    // Every setter changes this object and build returns it, so calling build twice yields the
    // same instance.
    protected val mEvent = Event()
    private val impossibleCustomization = getImpossiblePersonalization()

    fun setCustomerLifetimeValueIncrease(value: String): CardSendEventBuilder {
        mEvent.setCustomerLifetimeValueIncrease(value)
        return this
    }

    fun setDeliveryMethod(deliveryMethod: String): CardSendEventBuilder {
        mEvent.addAttribute(Event.Attribute.METHOD, deliveryMethod)
        return this
    }

    fun attachGiftCard(giftCardId: Int): CardSendEventBuilder {
        mEvent.addAttribute(Event.Attribute.GIFT_CARD_ATTACHED, giftCardId.toString())
        return this
    }

    fun setPrice(price: String): CardSendEventBuilder {
        mEvent.addAttribute(Event.Attribute.PRICE, price)
        return this
    }

    fun creditCardFailed(): CardSendEventBuilder {
        mEvent.addAttribute(Event.Attribute.CREDIT_CARD_ERROR, Event.Value.YES)
        return this
    }

    fun orderHasBeenSubmitted(): CardSendEventBuilder {
        mEvent.addAttribute(Event.Attribute.ORDER_SUBMITTED, Event.Value.YES)
        return this
    }

    fun setContentId(contentId: String): CardSendEventBuilder {
        mEvent.addAttribute(Event.Attribute.CARD_ID, contentId)
        return this
    }

    fun setOrderId(orderId: String): CardSendEventBuilder {
        mEvent.addAttribute(Event.Attribute.ORDER_ID, orderId)
        return this
    }

    fun cancel(): CardSendEventBuilder {
        mEvent.addAttribute(Event.Attribute.CREDIT_CARD_ERROR, Event.Value.NO)
        mEvent.addAttribute(Event.Attribute.ORDER_SUBMITTED, Event.Value.NO)
        return this
    }

    // Because defaults only fill absent attributes, values passed to the setters win; a price of
    // "" or "0" is still replaced by the no-amount value.
    override fun build(): Event {
        return DefaultEventBuilder(mEvent)
                .setCategory(Event.Category.CardSend)
                .setPrice()
                .setCardId()
                .setCreditCardStatus()
                .setOrderStatus()
                .setDeliveryMethod()
                .setGiftCardStatus()
                .setOrderId()
                .applyCatalogAttributes()
                .setImpossibleMessage(impossibleCustomization)
                .build()
    }

    // For each customization key, scans the draft's selection entries for the same key and
    // collects their values, turning null into empty strings that are then dropped. Example: keys
    // [a, b] with selections a="Hi" and b=null give "Hi". With no smashup the result is an empty
    // string, and build then adds no message.
    private fun getImpossiblePersonalization(): String {
        val customizationKeys = getEcardDraftUseCase().smashup?.customizationKeys
        val customizations = arrayListOf<String>()
        customizationKeys?.forEach { key ->
            getEcardDraftUseCase().smashup?.customizableSelection?.forEach {
                if (it.key == key) {
                    customizations.add(it.value?.value ?: "")
                }
            }
        }
        return customizations.filter { it.isNotEmpty() }.joinToString(",")
    }
}
