/*
 * Holds an ecard's personalization choices and converts them to and from the JSON carried by
 * PersonalizationsDto. fromDto URL-decodes the DTO's neta text and keeps it. When that text is a
 * JSON object with a vttUrl, fromDto also extracts a talkie selfie storage id, and it copies any
 * gift fields into a fresh GiftDraft. toString(smashup, pwProduct) goes the other way: it picks
 * one neta source, URL-encodes it and serializes the DTO with Gson.
 */
package agi.appbase.domain.model

import agi.appbase.domain.dto.GiftDto
import agi.appbase.domain.dto.NetaSmashupTalkieSelfie
import agi.appbase.domain.dto.PersonalizationsDto
import agi.appbase.util.Utils
import agi.appbase.util.strToUtf16
import com.google.gson.Gson
import com.renlavan.model.SmashUp
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

class Personalizations {
    var message: String = ""
    var greetingIndex: Int = 0
    var giftDraft: GiftDraft? = null
    var talkieSelfieCustomizationId: String? = null
    var chatGptParams: String? = null
    var netaSmashupTalkieSelfie: String? = null
    var netaCac: String? = null
    var personalizedThumbUrl: String? = null

    /**
     * Throws a plain Exception when no draft exists; fromDto calls it only right after
     * addGiftDraft, so that path always finds one.
     */
    fun requireGiftDraft(): GiftDraft {
        return giftDraft ?: throw Exception("EcardDraft.Personalizations should have an giftDraft set by now!")
    }

    /**
     * Returns JSON, not debug text; the two arguments only decide which neta value is written.
     */
    fun toString(smashup: SmashUp?, pwProduct: PWProduct?): String {

        // Null when no draft exists, so the DTO then carries no gift; price is passed once
        // unchanged and once as Float.
        val giftDto = giftDraft?.let { gift ->
            GiftDto(
                gift.imageUrl,
                gift.price,
                gift.partnerOrderId,
                gift.partnerClaimCode,
                gift.partnerName,
                gift.countryCode,
                gift.partnerMerchantName,
                gift.paymentSessionId,
                10640L,

                gift.currencyCode,
                gift.description,
                gift.price?.toFloat(),
            )
        }


        // The first match wins: a customization id wrapped in a new NetaSmashupTalkieSelfie
        // holding only that id, then smashup, then pwProduct, then the stored
        // netaSmashupTalkieSelfie, then netaCac. With none set, the field is null. Only the
        // pwProduct branch runs the encoded text through Gson again, so its value ends up inside
        // JSON quotes.
        val netaCacTmp =
            if (talkieSelfieCustomizationId != null) URLEncoder.encode(
                Gson().toJsonTree(
                    NetaSmashupTalkieSelfie(
                        talkieSelfieCustomizationId!!,
                        null,
                        null,
                    )
                ).toString(),
                "utf-8"
            )
            else if (smashup != null) URLEncoder.encode(
                smashup.websitePersonalization,
                "utf-8"
            )
            else if (pwProduct != null) Gson().toJsonTree(URLEncoder.encode(pwProduct.getPersonalizationStr(), "utf-8")).toString()
            else (netaSmashupTalkieSelfie ?: netaCac)?.let { URLEncoder.encode(it, "utf-8") }

        var personalizationDto = PersonalizationsDto(
            giftDto,
            null,
            strToUtf16(message),
            pwProduct?.uploadedVideoLobsterId,
            netaCacTmp,
            personalizedThumbUrl,
            greetingIndex,
            null,
            chatGptParams,
        )

        val result = Gson().toJson(personalizationDto)

        // Gson writes each backslash as two; this turns every such pair back into one. For
        // example, a stored a\b is serialized as a\\b and returned as a\b.
        return result.replace("\\\\", "\\")
    }

    companion object {
        @Throws(UnsupportedEncodingException::class)
        fun fromDto(persDto: PersonalizationsDto): Personalizations {
            var netaSmashupTalkieSelfie_: String? = null
            var netaCac_: String? = null
            var talkieSelfieCustomizationId_: String? = null
            if (persDto.neta != null) {
                // Text that is not valid percent-encoding makes decode throw
                // IllegalArgumentException; the decoded text is kept in netaCac whatever its
                // shape.
                val decodedNeta = URLDecoder.decode(persDto.neta, "UTF-8")
                netaCac_ = decodedNeta
                if (Utils.isJsonObject(decodedNeta)) {
                    val netaSmashupTalkieSelfie = Gson().fromJson(decodedNeta, NetaSmashupTalkieSelfie::class.java)
                    // The storage id is kept only when vttUrl is present; otherwise the id stays
                    // null and toString falls back to the stored neta text.
                    talkieSelfieCustomizationId_ = netaSmashupTalkieSelfie.takeIf { it?.vttUrl != null }?.storageId
                    val playlistUrl = netaSmashupTalkieSelfie?.playlistUrl
                    val vttUrl = netaSmashupTalkieSelfie?.vttUrl
                    netaSmashupTalkieSelfie_ = decodedNeta

                }
            }



            return Personalizations().also {
                it.message = persDto.message ?: ""
                it.greetingIndex = persDto.greetingIndex ?: 0
                it.talkieSelfieCustomizationId = talkieSelfieCustomizationId_
                it.netaSmashupTalkieSelfie = netaSmashupTalkieSelfie_
                it.netaCac = netaCac_
                // The names differ between DTO and draft: merchantName feeds partnerMerchantName,
                // and partnerPrice feeds price.
                persDto.gift?.let { gift ->
                    it.addGiftDraft()
                    it.requireGiftDraft().also { req ->
                        req.currencyCode = gift.currencyCode
                        req.description = gift.description
                        req.imageUrl = gift.imageUrl
                        req.partnerId = gift.partnerId
                        req.partnerMerchantName = gift.merchantName
                        req.price = gift.partnerPrice
                        req.partnerOrderId = gift.partnerOrderId
                        req.partnerClaimCode = gift.partnerClaimCode
                        req.partnerName = gift.partnerName
                        req.countryCode = gift.countryCode
                        req.paymentSessionId = gift.paymentSessionId
                    }
                }
            }
        }
    }


    /**
     * Replaces any existing draft with an empty one.
     */
    fun addGiftDraft() {
        giftDraft = GiftDraft()
    }
}
