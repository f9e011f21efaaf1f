/*
 * Converts parsed JSON geometry into native rect and transform values, builds bare picker
 * instances from a size and transform, and turns a VirtualPaperProduct's card into a JSON manifest
 * string. Manifest generation starts the page-image and thumbnail uploads at once through the
 * upload handler, fills in template, audio, animation and video entries from the card while they
 * run, then waits for the uploads to add their URLs. The callback overload runs the same suspend
 * path on a background scope and reports any failure as null.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.AudioTrack
import agi.product.vpc.Image
import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.NativeRect
import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.Primitive
import agi.product.vpc.PrimitiveInstance
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.VirtualPaperProduct
import agi.product.vpc.ElementVisitor
import agi.product.vpc.ImagePicker
import agi.product.vpc.Symbol
import agi.product.vpc.VideoPicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addAll
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Reads the four keys as floats; a missing key fails at the non-null assertion, and a value that
 * cannot be read as a float also throws.
 */
fun JsonObject.toRect() = NativeRect(
    this["x"]!!.jsonPrimitive.float,
    this["y"]!!.jsonPrimitive.float,
    this["width"]!!.jsonPrimitive.float,
    this["height"]!!.jsonPrimitive.float,
)

/**
 * Passes the six affine components to NativeTransform in the order a, b, c, d, tx, ty; the same
 * missing-key and non-numeric rules as toRect apply.
 */
fun JsonObject.toTransform() = NativeTransform(
    this["a"]!!.jsonPrimitive.float,
    this["b"]!!.jsonPrimitive.float,
    this["c"]!!.jsonPrimitive.float,
    this["d"]!!.jsonPrimitive.float,
    this["tx"]!!.jsonPrimitive.float,
    this["ty"]!!.jsonPrimitive.float,
)

fun createImagePicker(
    identifier: Int,
    width: Float,
    height: Float,
    transform: NativeTransform,
): ImagePickerInstance {
    val primitive = object : ImagePicker {
        override val id: String
            get() = TODO("Not yet implemented")
        // The size comes from the width and height arguments, so a picker built with 200f and 150f
        // reports NativeSize(200f, 150f).
        override val size: NativeSize = NativeSize(width, height)
        override val primitive: Primitive
            get() = TODO("Not yet implemented")
        override val thumbnail: Image
            get() = TODO("Not yet implemented")

        override fun <T> accept(visitor: ElementVisitor<T>): T {
            return visitor.visit(this as Symbol)
        }
    }
    // The identifier is fixed, but the transform is a var, so callers can change it after
    // creation.
    return object : AbstractImagePickerInstance(primitive) {
        override val identifier = identifier
        override var transform = transform
    }
}

fun createVideoPicker(
    identifier: Int,
    width: Float,
    height: Float,
    transform: NativeTransform,
    videoPlaybackButton: Image?,
): VideoPickerInstance {
    val primitive = object : VideoPicker {
        override val id: String
            get() = TODO("Not yet implemented")
        override val size: NativeSize = NativeSize(width, height)
        override val primitive: Primitive
            get() = videoPlaybackButton!!
        override val thumbnail: Image
            get() = TODO("Not yet implemented")

        override fun <T> accept(visitor: ElementVisitor<T>): T {
            return visitor.visit(this as Symbol)
        }
    }
    return object : AbstractVideoPickerInstance(primitive) {
        override val identifier = identifier
        override var transform = transform
    }
}

fun VirtualPaperProduct.generateNETA(
    uploadHandler: MediaUploadHandler,
    completion: (String?) -> Unit,
) {
    // The returned Deferred is dropped, so callers only hear back through completion, which runs
    // on a Default dispatcher thread; because of runCatching, any exception, cancellation
    // included, arrives as a null string.
    CoroutineScope(Dispatchers.Default + SupervisorJob()).async {
        completion(runCatching { generateNETA(uploadHandler, emptyMap<String, String?>()) }.getOrNull())
    }
}

suspend fun VirtualPaperProduct.generateNETA(
    uploadHandler: MediaUploadHandler,
): String = generateNETA(uploadHandler, emptyMap<String, String?>())

suspend fun VirtualPaperProduct.generateNETA(
    uploadHandler: MediaUploadHandler,
    items: Map<String, String?> = emptyMap<String, String?>()
) = coroutineScope {
    // Evaluates to a 1260 by 960 page size, which is passed to both page-image closures.
    val pageSize = NativeSize(96.0f * 13.125f, 96.0f * 10.0f)
    // Both uploads start before the JSON is built and are awaited in list order at the end; inside
    // coroutineScope, a failure in either one cancels the others and is rethrown to the caller.
    val rawImageUrls = listOf(
        async(block = CreatacardManifestGenerateNETAPageImagesClosure4x1(uploadHandler, this@generateNETA, pageSize)),
        async(block = CreatacardManifestGenerateNETAPageImagesClosure4x2(uploadHandler, this@generateNETA, pageSize)),
    )
    val thumbnailUrl = async(block = CreatacardManifestGenerateNETAThumbnailClosure4x1(this@generateNETA, uploadHandler))
    buildJsonObject {
        // Caller items go in first, so a later put with the same key, such as template or
        // features, replaces them; a null value is written as JSON null.
        items.forEach { (key, value) -> put(key, value) }
        card.let {
            // Only this card type gets a template key; every other card leaves it out.
            if (it is BifoldPortraitCard) {
                put("template", "bifoldportrait")
            }
        }
        val features = buildJsonObject {
            val insideAmbientAudio = this@generateNETA.card.insideAmbientAudio
            if (insideAmbientAudio != null) {
                put("music", buildJsonObject {
                    put("tracks", buildJsonArray {
                        add(buildJsonObject {
                            put("productNumber", insideAmbientAudio.id)
                            put("url", insideAmbientAudio.audio.url)
                            // Tracks that are not AudioTrack get a null credits entry rather than
                            // no key.
                            put("credits", (insideAmbientAudio as? AudioTrack)?.credits)
                        })
                    })
                })
            }
            // Pages are numbered from 1 in the manifest
            this@generateNETA.card.pages.forEachIndexed { index0, page ->
                val index = index0 + 1
                page.instances.forEach {
                    if (it is PrimitiveInstance && it.primitive is Image) {
                        val image = it.primitive as Image
                        if (image.animated) {
                            // Each animated image writes the same animation key, so only the last
                            // one found, by page and then by instance order, stays in the
                            // manifest.
                            put("animation", buildJsonObject {
                                put("page", index)
                                put("url", image.url)
                            })
                        }
                    }
                }
            }
        }
        put("features", features)
        this@generateNETA.card.pages.forEach {
            it.instances.filterIsInstance<VideoPickerInstance>().filter { it.hasRequiredParameters() }.forEach {
                val video = it.videoInfo
                // Pickers with no video info or a blank URL are skipped; this check is what makes
                // the later non-null assertion hold.
                if (video?.url.isNullOrBlank()) {
                    return@forEach
                }
                // As with animation, several qualifying pickers overwrite one another, and the
                // last one wins.
                put("video", buildJsonObject {
                    put("playbackUrl", video!!.url)
                    put("width", video.width.toInt())
                    put("height", video.height.toInt())
                })
            }
        }
        // Waiting here, not at launch, lets the JSON above be built while the uploads are still
        // running.
        put("images", buildJsonArray { addAll(rawImageUrls.map { it.await() }) })
        put("customizedImage", thumbnailUrl.await())
    }.toString()
}
