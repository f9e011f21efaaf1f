/*
 * Collects gift details in mutable fields that start null and are filled in step by step. The
 * require accessors return a field once it has been set and throw otherwise, so callers must set
 * the field before reading it this way.
 */
package agi.appbase.domain.model

class GiftDraft {
  var partnerClaimCode: String? = null
  var partnerOrderId: String? = null
  /**
   * Unlike the other fields, partnerId starts with a fixed default instead of null.
   */
  var partnerId: Long = 10640L
  var partnerName: String? = null
  var paymentSessionId: Long? = null
  var giftCheckoutUrl: String? = null
  var imageUrl: String? = null
  var price: String? = null
  var countryCode: String? = null
  var partnerMerchantName: String? = null
  var currencyCode: String? = null
  var description: String? = null

  /**
   * Throws a plain Exception, not an IllegalStateException, when the URL is still null.
   */
  fun requireGiftCheckoutUrl(): String {
    return giftCheckoutUrl ?: throw Exception("EcardDraft.Personalizations.GiftDraft should have " +
            "a giftCheckoutUrl set by now!")
  }

  fun requireImageUrl(): String {
    return imageUrl ?: throw Exception("EcardDraft.Personalizations.GiftDraft should have " +
            "a imageUrl set by now!")
  }

  fun requirePrice(): String {
    return price ?: throw Exception("EcardDraft.Personalizations.GiftDraft should have " +
            "a price set by now!")
  }

  fun requirePartnerMerchantName(): String {
    return partnerMerchantName ?: throw Exception("EcardDraft.Personalizations.GiftDraft should have " +
            "a partnerMerchantName set by now!")
  }

  fun requireCurrencyCode(): String {
    return currencyCode ?: throw Exception("EcardDraft.Personalizations.GiftDraft should have " +
            "a currencyCode set by now!")
  }
}
