/*
 * Builds a VirtualPaperProduct from a JSON payload on a background coroutine and passes it to a
 * callback. loadFromNETA decodes the string when needed and reads the "template" field. Only for
 * "bifoldportrait" does it build a BifoldPortraitCard from two image URLs, then add an optional
 * customized image, ambient audio, a foreground animation on the first page and a video picker on
 * the second page. Video models are collected in allModels and end up in the product's
 * attachments. The getInstances extension gathers instances of one type across all of a card's
 * pages.
 */
package agi.product.vpc

import agi.product.vpc.io.creatacard.BifoldPortraitCard
import agi.product.vpc.io.creatacard.PrimitiveInstanceImpl
import agi.product.vpc.io.creatacard.createVideoPicker
import io.ktor.http.decodeURLQueryComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Pages are flattened in order, so results follow page order, then instance order within each
 * page; a card with no matching instances yields an empty list.
 */
inline fun <reified T : Instance> VirtualPaperCard.getInstances(): List<T> {
    return pages.flatMap {
        it.instances.filterIsInstance<T>()
    }
}

class VirtualPaperProduct(val card: VirtualPaperCard) {
    companion object {
        /**
         * Every load shares this scope; SupervisorJob keeps one failed load from cancelling the
         * others, and Dispatchers.IO keeps parsing off the caller's thread.
         */
        private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        /**
         * The callback runs on the IO dispatcher, not the caller's thread, and only when the
         * template is "bifoldportrait" and parsing succeeds. A missing images array or any thrown
         * exception ends the Deferred without calling it, and the exception is held until await.
         */
        fun loadFromNETA(netaEncoded: String, completion: (VirtualPaperProduct) -> Unit): Deferred<Unit> {
            return scope.async {
                // The payload may arrive URL-encoded
                val string = if (netaEncoded.startsWith("%")) {
                    netaEncoded.decodeURLQueryComponent()
                }else {
                    netaEncoded
                }
                val decoded = Json.parseToJsonElement(string).jsonObject
                val allModels = mutableListOf<Primitive>()
                val template = decoded["template"]?.jsonPrimitive?.content
                when(template){
                    "bifoldportrait" -> {
                        val images = decoded["images"]?.jsonArray?.map {
                            it.jsonPrimitive.content
                        } ?: return@async
                        // Needs at least two image entries; fewer throws
                        // IndexOutOfBoundsException.
                        val card = BifoldPortraitCard.loadFromImages(
                            NativeSize(1260f, 960f),
                            images[0],
                            images[1]
                        )
                        decoded["customizedImage"]?.jsonPrimitive?.contentOrNull?.let {
                            card.customizedImage = ImageImpl(it)
                        }
                        decoded["features"]?.jsonObject?.let { featureSet ->
                            featureSet["music"]?.jsonObject?.apply {
                                // Each track replaces insideAmbientAudio, so with several tracks
                                // only the last one stays.
                                this["tracks"]?.jsonArray?.forEach {
                                    it.jsonObject.apply {
                                        // productNumber and url are required; if either is
                                        // missing, the non-null assertion throws.
                                        card.insideAmbientAudio = AudioTrack(
                                            this["productNumber"]?.jsonPrimitive?.content!!,
                                            AudioImpl(this["url"]?.jsonPrimitive?.content!!),
                                            ImageImpl(""),
                                            "",
                                            "",
                                            this["credits"]?.jsonPrimitive?.contentOrNull ?: ""
                                        )
                                    }
                                }
                            }
                            featureSet["animation"]?.jsonObject?.apply {
                                val instance = PrimitiveInstanceImpl(
                                    ImageImpl(this["url"]?.jsonPrimitive?.content!!).apply {
                                        animated = true
                                    },
                                    NativeTransform()
                                )
                                card.pages[0].add(
                                    instance,
                                    Layer.Foreground
                                )
                            }
                        }
                        decoded["video"]?.jsonObject?.apply {
                            // A missing or non-numeric width or height falls back to 0f.
                            val videoWidth = this["width"]?.jsonPrimitive?.floatOrNull ?: 0f
                            val videoHeight = this["height"]?.jsonPrimitive?.floatOrNull ?: 0f
                            val videoPicker = createVideoPicker(777, videoWidth, videoHeight, NativeTransform(), null)
                            val url = this["playbackUrl"]?.jsonPrimitive?.content ?: ""
                            val videoInfo = VideoImpl(url, videoWidth, videoHeight)
                            // Keeping the video model here also exposes it through the product's
                            // attachments.
                            allModels.add(videoInfo)
                            videoPicker.videoInfo = videoInfo
                            card.pages[1].add(videoPicker)
                        }
                        val product = VirtualPaperProduct(card)
                        product.attachments.addAll(allModels)
                        completion(product)
                    }
                }
            }
        }
    }
    val attachments: MutableList<Primitive> = mutableListOf()
    /**
     * Builds a new product on every read, with an empty attachments list.
     */
    val merchandisableProduct: VirtualPaperProduct
        get() {
            return VirtualPaperProduct(card.merchandisableCard)
        }

    fun copy(): VirtualPaperProduct {
        return this
    }
}
