/*
 * Builds a bifold portrait card from Creatacard manifest JSON, doing all the work in the
 * constructor. First it groups the bins of each spread by spread name. Then it walks the pages and
 * places each bin on a page whose fold rectangle contains the bin's centre, converting it to an
 * instance through the convert helpers. After that it attaches music tracks, default photo and
 * video layouts, a preview-image copy and an optional animation. The finished card ends up in
 * result and product. The three id counters are shared state that the conversion methods advance.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.AudioTrack
import agi.product.vpc.ImageImpl
import agi.product.vpc.Instance
import agi.product.vpc.InstanceSelector
import agi.product.vpc.Layer
import agi.product.vpc.NativePoint
import agi.product.vpc.NativeRect
import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.VirtualPaperProduct
import agi.product.vpc.font.FontLoader
import agi.product.vpc.font.registerCreatacardFonts

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Provides a consolidated set of values derived from a Creatacard manifest.
 */
class CreatacardManifest(private val manifest: JsonObject, private val musicTracks: JsonArray?, dataAdapter: DataAdapter) {
	/**
	 * Without a music track list, availableAudio ends up empty.
	 */
	constructor(manifest: JsonObject, dataAdapter: DataAdapter) : this(manifest, null, dataAdapter)

	/**
	 * These counters are pre-incremented by the conversion methods, so the first image picker
	 * conversion moves 527 to 528.
	 */
	internal var imagePickerId = 527
	internal var signatureId = 715
	internal var messageId = 620
	
	fun copy(): CreatacardManifest = this
	
	/**
	 * Both this and product stay null until the last lines of init assign them.
	 */
	var result: BifoldPortraitCard? = null
	
	var product: VirtualPaperProduct? = null
	
	init {

		FontLoader.registerCreatacardFonts()

		// Card data may be nested under "card"; otherwise the root object itself is read.
		val cardJson = manifest["card"]?.jsonObject ?: manifest
		
		// Every page shares this fixed 1575 by 2400 size and a view box built from it.
		val size = NativeSize(1575f, 2400f)
		val viewBox = NativeRect(size = size)
		
		val textFormat = manifest["textFormat"]?.jsonObject
		
		// True only when the template string is exactly "bifoldportrait".
		val flag_template = cardJson["template"]?.jsonPrimitive?.contentOrNull == "bifoldportrait"
		
		// Maps spread name to its bins in document order, and unknown bin types are dropped. A
		// repeated spread name replaces the earlier list. A missing "spread" key throws.
		val binsFromSpreads = mutableMapOf<String, MutableList<Bin>>()
		cardJson["spreads"]?.jsonArray?.forEach { spreadJson ->
			spreadJson.jsonObject.let {
				val csbs = mutableListOf<Bin>()
				binsFromSpreads[it["spread"]!!.jsonPrimitive.content] = csbs
				it["bins"]?.jsonArray?.forEach { binJson ->
					binJson.jsonObject.let {
						val bin: Bin? = when (it["type"]?.jsonPrimitive?.contentOrNull) {
							"signature" -> SignatureBin(it, textFormat)
							"photo" -> ImageBin(it).also {
								// Photo URLs are resolved through the data adapter before any page
								// uses them.
								it.url = dataAdapter.getUrl(it.url)
							}
							"text" -> TextBin(it, textFormat)
							else -> null
						}
						bin?.let { csbs.add(it) }
					}
				}
			}
		}
		
		val pages = mutableMapOf<Int, PageImpl>()
		// Records the bins already placed, so a bin claimed by several pages lands only on the
		// first page processed.
		val cards = mutableListOf<Bin>()
		cardJson["pages"]?.jsonArray?.forEach {
			it.jsonObject.let {
				// A page naming an unknown spread, or lacking a number, throws here.
				val spread = binsFromSpreads[it["spread"]?.jsonPrimitive?.content]!!
				val pageNumber = it["number"]?.jsonPrimitive?.int!!
				val page = PageImpl("page_$pageNumber")
				page.viewBox = viewBox
				page.size = size
				pages[pageNumber] = page
				val foldRect = it["rect"]?.jsonObject?.let { it.toRect() } ?: NativeRect()
				val foldInverse = (it["transform"]?.jsonObject?.let { it.toTransform() } ?: NativeTransform()).invert()
				spread.forEach {
					if (!cards.contains(it)) {
						// On page 2 of a bifold template, an unlocked image only has its transform
						// adjusted. It is neither converted nor recorded, so a later page can
						// still place it.
						if (flag_template && pageNumber == 2 && it is ImageBin && !it.locked) {
							it.transform = it.transform.concat(foldInverse)
						} else {
							// The test point is the bin's centre. For example, tx 100 with width
							// 400 gives x 300.
							if (foldRect.contains(NativePoint(it.transform.tx + it.rect.size.width / 2f, it.transform.ty + it.rect.size.height / 2f))) {
								// On odd pages, spread coordinates are mapped into page space by
								// the inverse fold transform. A signature's text bin gets the same
								// mapping so both stay aligned.
								if (pageNumber % 2 != 0) {
									it.transform = it.transform.concat(foldInverse)
									if (it is SignatureBin) {
										it.textBin.apply {
											transform = transform.concat(foldInverse)
										}
									}
								}
								// Any group other than background or foreground goes to the
								// default layer. A bin whose conversion yields null is still
								// recorded as placed.
								convert(it)?.also { instance ->
									val layer = when (it.group) {
										"background" -> Layer.Background
										"foreground" -> Layer.Foreground
										else -> Layer.Default
									}
									page.add(instance = instance, to = layer)
								}
								cards.add(it)
							}
						}
					}
				}
			}
		}
		
		// Only page numbers 1 to 4 are used and missing numbers are skipped, so the list can hold
		// fewer than four pages.
		val card = BifoldPortraitCard(size, (1..4).mapNotNull { pages[it] })
		val instance = card
		
		// Missing track fields become empty strings.
		instance.availableAudio = musicTracks?.map {
			it.jsonObject.let {
				AudioTrack(
					id = it.stringValueOrEmpty("productNumber"),
					audioUrl = it.stringValueOrEmpty("url"),
					thumbnailUrl = it.stringValueOrEmpty("thumbnail"),
					title = it.stringValueOrEmpty("title"),
					artist = it.stringValueOrEmpty("artist"),
					credits = it.stringValueOrEmpty("credits")
				)
			}
		} ?: listOf()

		// A single available track is selected automatically as the inside ambient audio.
		if (instance.availableAudio.size == 1) {
			instance.insideAmbientAudio = instance.availableAudio.first()
		}

		val defaultLayouts = mutableListOf<DefaultInstanceContainer>()
		// Photo pickers number up from 5120 and video pickers from 6120, restarting for each
		// layout. Missing coordinates and sizes default to 0.
		Json.parseToJsonElement(pageLayoutsSource).jsonArray.forEach {
			it.jsonObject.let {
				val name = it["name"]!!.jsonPrimitive.content
				val defaultLayout = DefaultInstanceContainer(name).apply {
					defaultLayouts.add(this)
				}
				it["photos"]?.jsonArray?.let {
					var id = 5120
					it.forEach {
						it.jsonObject.let {
							val x = it["x"]?.jsonPrimitive?.float ?: 0f
							val y = it["y"]?.jsonPrimitive?.float ?: 0f
							val w = it["width"]?.jsonPrimitive?.float ?: 0f
							val w_ = it["height"]?.jsonPrimitive?.float ?: 0f
							defaultLayout.add(
								createImagePicker(
									id++,
									w,
									w_,
									transform = NativeTransform(tx = x, ty = y)
								)
							)
						}
					}
				}
				it["videos"]?.jsonArray?.let {
					var id2 = 6120
					it.forEach {
						it.jsonObject.let {
							val x = it["x"]?.jsonPrimitive?.float ?: 0f
							val y = it["y"]?.jsonPrimitive?.float ?: 0f
							val w = it["width"]?.jsonPrimitive?.float ?: 0f
							val w_ = it["height"]?.jsonPrimitive?.float ?: 0f
							defaultLayout.add(
								createVideoPicker(
									id2++, w, w_, NativeTransform(tx = x, ty = y), dataAdapter.videoPlaybackButton
								)
							)
						}
					}
				}
			}
		}

		(instance.pages[1] as PageImpl).availableLayouts = defaultLayouts
		// Layouts attach to the second page. That needs at least two pages, and the cast above
		// needs a PageImpl. With no layouts, the page layout is null.
		instance.pages[1].layout = defaultLayouts.firstOrNull()

		cardJson["previewImages"]?.jsonArray?.let {
			// Only the first two preview URLs are used, so at least two must be present and each
			// must resolve to a non-null URL.
			it.map { dataAdapter.getUrl(it.jsonPrimitive.content)!! }.also {
				instance.merchandisableCard = BifoldPortraitCard.loadFromImages(it[0], it[1])
				// This copies whatever ambient audio was selected above.
				instance.merchandisableCard.insideAmbientAudio = instance.insideAmbientAudio
			}
		}

		manifest["features"]?.jsonObject?.get("animation")?.jsonObject?.let {
			// The animation image spans the full card size and is marked animated.
			val url = dataAdapter.getUrl(it["url"]?.jsonPrimitive?.content)!!
			val image = ImageImpl(url = url, width = size.width, height = size.height)
			image.animated = true
			// The same animation instance is shown on the card and its merchandisable copy
			val animationInstance = PrimitiveInstanceImpl(image, NativeTransform())
			instance.pages[0].add(animationInstance, Layer.Foreground)
			instance.merchandisableCard.pages[0].add(animationInstance, Layer.Foreground)
		}

		result = instance
		product = VirtualPaperProduct(instance)
	}
	
	/**
	 * A missing key yields an empty string.
	 */
	private fun JsonElement.stringValueOrEmpty(key: String): String = jsonObject.get(key)?.jsonPrimitive?.content ?: ""
	
	private fun convert(bin: Bin): Instance? {
		return when (bin) {
			is ImageBin -> convertToImageInstance(bin)
			is SignatureBin -> convertToSignatureInstance(bin)
			is TextBin -> convertToTextInstance(bin)
			else -> null
		}
	}
	
	/**
	 * Locked images become static pictures; unlocked ones become pickers.
	 */
	private fun convertToImageInstance(bin: ImageBin): Instance =
		if (bin.locked) convertToStaticImageInstance(bin) else convertToImagePickerInstance(bin)
	
	private fun convertToImagePickerInstance(bin: ImageBin): Instance {
		++imagePickerId
		val imagePicker = CreatacardManifestConvertToImagePickerInstanceImagePickerClosure(bin)
		return CreatacardManifestConvertToImagePickerInstanceClosure(this, bin, imagePicker)
	}
	
	private fun convertToStaticImageInstance(bin: ImageBin): Instance {
		// The image size comes from mapping the bin rect through the inverse of its image
		// transform.
		val rect = bin.imageTransform.invert().applyTo(bin.rect)
		val image = ImageImpl(bin.url!!, rect.width, rect.height)
			.also {
				it.transform = bin.imageTransform
			}
		return VisualPrimitiveInstanceImpl(image).also {
			it.transform = bin.transform
			it.width = image.width
			it.height = image.height
		}
	}
	
	private fun convertToSignatureInstance(bin: SignatureBin): Instance {
		val imagePlaceholder = convertToSignatureInstance2(bin)
		// When the text conversion yields null, the signature falls back to a message instance, so
		// this is never null.
		val textPlaceholder = convertToTextInstance(bin.textBin) ?: convertToMessageInstance(bin.textBin)
		// The selector lists the image placeholder first and the text placeholder second.
		return InstanceSelector(listOf(imagePlaceholder, textPlaceholder))
	}

	private fun convertToSignatureInstance2(bin: SignatureBin): Instance {
		val signature = CreatacardManifestConvertToSignatureInstance2SignatureClosure(bin)
		++signatureId
		return CreatacardManifestConvertToSignatureInstance2Closure(bin, this, signature)
	}
	
	/**
	 * Only locked bins whose default text is "hello" take the static path, and that path currently
	 * returns null.
	 */
	private fun convertToTextInstance(bin: TextBin): Instance? = if (bin.locked && bin.defaultText == "hello") convertToStaticTextInstance(bin) else convertToMessageInstance(bin)
	
	private fun convertToMessageInstance(bin: TextBin): Instance {
		val message = CreatacardManifestConvertToMessageInstanceMessageClosure(bin)
		++messageId
		return CreatacardManifestConvertToMessageInstanceClosure(bin, this, message)
	}
	
	private fun convertToStaticTextInstance(bin: TextBin): Instance? {
		return null
	}
	
	companion object {
		/**
		 * Loads without any music track list.
		 */
		fun load(source: String, dataAdapter: DataAdapter) =
			CreatacardManifest(Json.parseToJsonElement(source).jsonObject, dataAdapter)

		fun load(source: String, musicTracksSource: String, dataAdapter: DataAdapter): CreatacardManifest {
			val manifestJsonObject = Json.parseToJsonElement(source).jsonObject
			// Any exception while parsing the track source, or an absent data.tracks path, leaves
			// musicTracks null, so the card still loads without audio.
			val musicTracks = try {
				Json.parseToJsonElement(musicTracksSource).jsonObject["data"]?.jsonObject?.get("tracks")?.jsonArray
			} catch (s: Exception) {
				null
			}
			return CreatacardManifest(manifestJsonObject, musicTracks, dataAdapter)
		}
	}

}
