/*
 * Mutable builder for an e-card drafted from a ProductInfo. It collects recipients,
 * personalizations, the send method and the message, then turns them into strings: recipients and
 * personalizations through their own toString overloads, and feature-usage flags as a JSON array.
 * finalizePersonalizations stores the NETA payload and the customized thumbnail URL before it
 * calls back.
 */
package agi.appbase.domain.model

import agi.product.vpc.VirtualPaperProduct
import agi.product.vpc.io.creatacard.JanusMediaUploadHandler
import agi.product.vpc.io.creatacard.generateNETA

import com.google.gson.Gson
import com.renlavan.model.SmashUp

import java.util.Date

class EcardDraft(val productInfo: ProductInfo, val isScheduledEdit: Boolean = false) {

  var id: Long? = null
  var picsAndWishesProduct: PWProduct? = null
  var smashup: SmashUp? = null
  var status: EcardStatus? = null
  var virtualPaperProduct: VirtualPaperProduct? = null
    set(value) {
      field = value
      // Each assignment replaces the report data, even when the same product is assigned again, so
      // feature flags recorded earlier are lost; record features only after the product is set.
      this.cardFeatureReportData = CacFeatureReportData()
    }
  val recipients: MutableList<Recipient> = mutableListOf()

  var deliveryDate: Date = Date()

  val personalizations: Personalizations = Personalizations()

  var sendMethodType: SendMethodType = SendMethodType.SHARE
  var senderName: String = ""
  var talkieMessage: String = ""

  var cardFeatureReportData: CacFeatureReportData = CacFeatureReportData()

  /**
   * Wraps each recipient's text for the current sendMethodType in brackets, with commas between
   * them: two recipients give "[a,b]" and none give "[]".
   */
  fun getRecipientsStr(): String {
    var str = "["
    recipients.forEachIndexed { index, it ->
      str += (it.toString(sendMethodType))
      if (index < recipients.size - 1) {
        str += ","
      }
    }
    str += "]"
    return str
  }

  fun getPersonalizationsStr(): String {
    return personalizations.toString(smashup, picsAndWishesProduct)
  }

  /**
   * The order of the checks fixes the order of the titles. With only photo and gift used, the
   * result is a two-element JSON array of their titles; with none used, it is "[]".
   */
  fun getCardFeatureReportsList(): String {
    val cardFeatureReportsList = mutableListOf<String>()

    if (cardFeatureReportData.mobileAddressBook.isUsed) cardFeatureReportsList.add(cardFeatureReportData.mobileAddressBook.title)
    if (cardFeatureReportData.addressBook.isUsed) cardFeatureReportsList.add(cardFeatureReportData.addressBook.title)

    if (cardFeatureReportData.video.isUsed) cardFeatureReportsList.add(cardFeatureReportData.video.title)
    if (cardFeatureReportData.photo.isUsed) cardFeatureReportsList.add(cardFeatureReportData.photo.title)
    if (cardFeatureReportData.signature.isUsed) cardFeatureReportsList.add(cardFeatureReportData.signature.title)
    if (cardFeatureReportData.musicChoice.isUsed) cardFeatureReportsList.add(cardFeatureReportData.musicChoice.title)
    if (cardFeatureReportData.ubText.isUsed) cardFeatureReportsList.add(cardFeatureReportData.ubText.title)
    if (cardFeatureReportData.gift.isUsed) cardFeatureReportsList.add(cardFeatureReportData.gift.title)

    if (cardFeatureReportData.usedOwnMessage.isUsed) cardFeatureReportsList.add(cardFeatureReportData.usedOwnMessage.title)
    if (cardFeatureReportData.aiGeneratedMessage.isUsed) cardFeatureReportsList.add(cardFeatureReportData.aiGeneratedMessage.title)
    if (cardFeatureReportData.aiEditedMessage.isUsed) cardFeatureReportsList.add(cardFeatureReportData.aiEditedMessage.title)
    if (cardFeatureReportData.suggestedMessage.isUsed) cardFeatureReportsList.add(cardFeatureReportData.suggestedMessage.title)


    return Gson().toJson(cardFeatureReportsList)
  }

  /**
   * The cover verse holds options separated by "||", so " Hi || Hey ||" yields ["Hi","Hey"]. A
   * null or all-blank cover verse falls back to a one-item list holding the inside verse, or an
   * empty string.
   */
  fun getTalkieSuggestedMessages() = (productInfo.coverVerse ?: "")
    .split("||")
    .map { it.trim() }
    .filter { it.isNotEmpty() }
    .ifEmpty {
      listOf(productInfo.insideVerse ?: "")
    }

  /**
   * This block must stay below talkieMessage's initializer, because initializers and init blocks
   * run in declaration order and the empty default would otherwise overwrite this value.
   */
  init {
    if (productInfo.contentType == ContentType.TALKIE || productInfo.contentType == ContentType.SELFIE) {
      talkieMessage = getTalkieSuggestedMessages().firstOrNull() ?: ""
    }
  }

  @Throws(Exception::class)
  fun requireId() = id ?: throw Exception("EcardDraft should have an id set by now!")

  /**
   * Without a virtual paper product, completion runs at once; otherwise it runs only from
   * generateNETA's callback, after netaCac and the thumbnail URL are stored.
   */
  fun finalizePersonalizations(basePath: String, authToken: String, completion: () -> Unit) {
    if (virtualPaperProduct != null) {
      virtualPaperProduct?.generateNETA(JanusMediaUploadHandler(basePath, authToken)) {
        personalizations.netaCac = it
        personalizations.personalizedThumbUrl = virtualPaperProduct?.card?.customizedImage?.url
        completion()
      }
    } else {
      completion()
    }
  }
}
