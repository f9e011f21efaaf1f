/*
 * Keeps a video picker's chosen video under the parameter name "user-video" and its poster under
 * "user-video-poster", in the list inherited from AbstractInstance. setVideo and setPoster fetch
 * the current entry through the videoInfo or posterImage getter, which adds an empty placeholder
 * if none exists, and then edit that object in place. Size is delegated to the picker symbol,
 * while visibility, identifier, opacity and transform go to a private VisualElementImpl.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.Image
import agi.product.vpc.ImageImpl
import agi.product.vpc.InstanceVisitor
import agi.product.vpc.NativeTransform
import agi.product.vpc.Video
import agi.product.vpc.VideoImpl
import agi.product.vpc.VideoParameter
import agi.product.vpc.VideoPicker
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.VisualElement
import agi.product.vpc.VisualElementImpl

/**
 * Helper class for a [agi.product.vpc.VideoPickerInstance]
 */
abstract class AbstractVideoPickerInstance(
    override val videoPicker: VideoPicker
) : AbstractInstance(), VideoPickerInstance, VisualElement
{
    override var prompt: String? = null

    // With no Video stored, the getter adds VideoImpl("") under "user-video" and returns it, so it
    // never returns null even though the type allows it. Setting null removes the video entries
    // without adding one.
    override var videoInfo: Video? get() =
        (getParameters("user-video").firstOrNull { it.value is Video }?.value as? Video)
            ?: VideoImpl("").also {
                addParameter(it, "user-video")
            }

    set(videoInfo) {
        removeParameters("user-video")
        if (videoInfo != null)
            addParameter(videoInfo, "user-video")
    }

    // Works like videoInfo but for the poster; reading it on an instance without a poster adds an
    // empty ImageImpl under "user-video-poster".
    override var posterImage: Image get() =
        (getParameters("user-video-poster").firstOrNull { it.value is Image }?.value as? Image)
            ?: ImageImpl("").also {
                addParameter(it, "user-video-poster")
            }

    set(posterImage) {
        removeParameters("user-video-poster")
        if (posterImage != null)
            addParameter(posterImage, "user-video-poster")
    }

    override fun setVideo(uri: Any, width: Int, height: Int) {
        val video = videoInfo!!
        val videoUrl = uri.toString()
        if (videoUrl.startsWith("http")) video.url = videoUrl
        else {
            video.localUrl = videoUrl
            video.url = ""
        }
        video.width = width.toFloat()
        video.height = height.toFloat()
    }

    // Uses the same "http" prefix rule as setVideo, applied to the poster image.
    override fun setPoster(uri: Any, width: Int, height: Int) {
        val poster = posterImage
        val posterUrl = uri.toString()
        if (posterUrl.startsWith("http")) poster.url = posterUrl
        else {
            poster.localUrl = posterUrl
            poster.url = ""
        }
        poster.width = width.toFloat()
        poster.height = height.toFloat()
    }

    // Removes both the video and its poster, so a later read of either property creates a fresh
    // empty placeholder.
    override fun removeVideo() {
        removeParameters("user-video")
        removeParameters("user-video-poster")
    }
    // Width and height are kept on the picker symbol's size, not on this instance.
    override var width: Float
        get() = videoPicker.size.width
        set(value) { videoPicker.size.width = value }

    override var height: Float
        get() = videoPicker.size.height
        set(value) { videoPicker.size.height = value }

    // Only a non-empty VideoParameter under "user-video" counts; the poster is not checked.
    override fun hasRequiredParameters(): Boolean {
        return getParameters("user-video").filterIsInstance<VideoParameter>()
            .any { it.value.isNotEmpty() }
    }

    override val symbol: VideoPicker
        get() = videoPicker

    override fun <T: Any?> accept(visitor: InstanceVisitor<T>): T {
        return visitor.visit(this)
    }

    override val editable: Boolean
        get() = true

    private val visualElement = VisualElementImpl()

    override var hidden: Boolean
        get() = visualElement.hidden
        set(value) {
            visualElement.hidden = value
        }
    override val identifier: Int
        get() = visualElement.identifier
    override var opacity: Float
        get() = visualElement.opacity
        set(value) {
            visualElement.opacity = value
        }
    override var transform: NativeTransform
        get() = visualElement.transform
        set(value) {
            visualElement.transform = value
        }

}
