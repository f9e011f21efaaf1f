/*
 * Fills default values into an existing Event, changing it in place, and build returns that same
 * event. Each setter checks whether its attribute is absent and writes a placeholder only then.
 * Values set earlier by callers therefore survive, whatever order these setters run in. setPrice
 * and setOrderId also treat an empty string as absent, and setPrice treats "0" as absent too.
 */
package agi.appbase.analytics

class DefaultEventBuilder(val event: Event) : Builder {

    /**
     * A category already on the event is kept; the argument is used only when the event has none.
     */
    fun setCategory(category: Event.Category?): DefaultEventBuilder {
        if (event.category == null) {
            event.setCategory(category)
        }
        return this
    }

    fun setSearchStatus(): DefaultEventBuilder {
        if (event.getAttribute(Event.Attribute.SEARCH_USED) == null) {
            event.addAttribute(Event.Attribute.SEARCH_USED, Event.Value.NO)
        }
        return this
    }

    fun setCardId(): DefaultEventBuilder {
        if (event.getAttribute(Event.Attribute.CARD_ID) == null) {
            event.addAttribute(Event.Attribute.CARD_ID, Event.Value.NA)
        }
        return this
    }

    fun setGiftCardAmount(): DefaultEventBuilder {
        if (event.getAttribute(Event.Attribute.GIFT_CARD_AMOUNT) == null) {
            event.addAttribute(Event.Attribute.GIFT_CARD_AMOUNT, Event.Value.NA)
        }
        return this
    }

    fun setPrice(): DefaultEventBuilder {
        val price = event.getAttribute(Event.Attribute.PRICE)
        // Example: a price of "0" or "" becomes the no-amount value, while "4.99" is left alone.
        if ((price == null) || ("" == price) || ("0" == price)) {
            event.addAttribute(Event.Attribute.PRICE, Event.Value.NO_AMOUNT)
        }
        return this
    }

    fun setGiftCardStatus(): DefaultEventBuilder {
        if (event.getAttribute(Event.Attribute.GIFT_CARD_ATTACHED) == null) {
            event.addAttribute(Event.Attribute.GIFT_CARD_ATTACHED, Event.Value.NA)
        }
        return this
    }

    fun setDeliveryMethod(): DefaultEventBuilder {
        if (event.getAttribute(Event.Attribute.METHOD) == null) {
            event.addAttribute(Event.Attribute.METHOD, Event.Value.NA)
        }
        return this
    }

    fun setOrderStatus(): DefaultEventBuilder {
        if (event.getAttribute(Event.Attribute.ORDER_SUBMITTED) == null) {
            event.addAttribute(Event.Attribute.ORDER_SUBMITTED, Event.Value.NO)
        }
        return this
    }

    fun setOrderId(): DefaultEventBuilder {
        val orderId = event.getAttribute(Event.Attribute.ORDER_ID)
        // Unlike most setters here, this one also replaces an empty order id.
        if (orderId == null || "" == orderId) {
            event.addAttribute(Event.Attribute.ORDER_ID, Event.Value.NA)
        }
        return this
    }

    fun setCreditCardStatus(): DefaultEventBuilder {
        if (event.getAttribute(Event.Attribute.CREDIT_CARD_ERROR) == null) {
            event.addAttribute(Event.Attribute.CREDIT_CARD_ERROR, Event.Value.NO)
        }
        return this
    }

    fun setGiftCardSelected(): DefaultEventBuilder {
        if (event.getAttribute(Event.Attribute.GIFT_CARD_SELECTED) == null) {
            event.addAttribute(Event.Attribute.GIFT_CARD_SELECTED, Event.Value.NO)
        }
        return this
    }

    /**
     * Reads the shared catalog map and content id as they stand at this call, not as they were
     * when the event was created.
     */
    fun applyCatalogAttributes(): DefaultEventBuilder {
        CatalogAwareEventBuilder.apply(event)
        return this
    }

    fun setImpossibleMessage(message: String): DefaultEventBuilder {
        // An empty message adds no attribute, so the event lacks this key instead of holding an
        // empty value.
        if (message.isNotEmpty()) {
            event.addAttribute(Event.Attribute.IMPOSSIBLE_MESSAGE, message)
        }
        return this
    }

    override fun build(): Event {
        return event
    }
}
