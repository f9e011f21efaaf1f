/*
 * Wraps a Product, renders its first page, and keeps the image-picker, message and video-picker
 * instances that the product reports when the user selects them. Each selection also fires an
 * optional callback. Once an instance is held, addImages, addVideo, addVideoThumb and removeVideo
 * push media into it. Calling these before the matching selection throws. The video and poster
 * addresses and sizes are also kept locally, so that getPersonalizationStr can serialise them with
 * Gson into a PWDto.
 */
package agi.appbase.domain.model

import agi.appbase.domain.dto.PWDto
import agi.appbase.domain.dto.PWPhoto
import agi.appbase.domain.dto.PWPhotoPicker
import agi.appbase.domain.dto.PWText
import agi.appbase.domain.dto.PWVideo
import agi.appbase.domain.dto.PWVideoPicker
import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.MessageInstance
import agi.product.vpc.Product
import agi.product.vpc.VideoPickerInstance
import android.net.Uri
import android.util.Size
import android.view.View
import com.google.gson.Gson

@Deprecated(message = "Not used anymore", replaceWith = ReplaceWith("VirtualPaperProduct"))
class PWProduct(val product: Product) {

    /**
     * Set by the first image-picker selection and never replaced later; it stays null until that
     * selection happens.
     */
    private var imageInstance: ImagePickerInstance? = null
    private var msgInstance: MessageInstance? = null
    private var videoInstance: VideoPickerInstance? = null
    /**
     * Holds the last value passed to addVideo; removeVideo and clearAllPersonalizations leave it
     * unchanged, so getPersonalizationStr still reports it afterwards.
     */
    var video: Uri? = null
        private set
    var videoThumb: Uri? = null
        private set
    var videoSize: Size? = null
        private set
    var videoThumbSize: Size? = null
        private set
    var uploadedVideoLobsterId: String? = null
    var onAddImagesClicked: (() -> Unit)? = null
    var onAddMessageClicked: (() -> Unit)? = null
    var onAddVideoClicked: (() -> Unit)? = null

    /**
     * Passed to render; each overload keeps only the first instance of its kind, but fires its
     * callback on every selection, including repeats.
     */
    private val productInteractionListener = object : Product.Listener {
        override fun selected(imagePickerInstance: ImagePickerInstance) {
            if (imageInstance == null) imageInstance = imagePickerInstance
            onAddImagesClicked?.invoke()
        }

        override fun selected(messageInstance: MessageInstance) {
            if (msgInstance == null) msgInstance = messageInstance
            onAddMessageClicked?.invoke()
        }

        override fun selected(videoPickerInstance: VideoPickerInstance) {
            if (videoInstance == null) videoInstance = videoPickerInstance
            onAddVideoClicked?.invoke()
        }

    }

    /**
     * Only the first page is rendered; attaching the listener here is the only way the picker and
     * message instances get captured.
     */
    fun renderView(size: Size, onFinish: (View) -> Unit) {
        product.render(
            product.pages[0], size,
            productInteractionListener
        ) { renderFinished ->
            onFinish(renderFinished)
        }
    }

    fun addMessage(message: String) {
    }

    @Throws(Exception::class)
    fun addImages(imagesUriList: List<ImageUriAndSize>) {
        // Requires an earlier image-picker selection, otherwise it throws before touching
        // anything.
        val imgInstance = imageInstance ?: throw Exception("ImagePickerInstance is null")
        imgInstance.apply {
            // Replaces rather than appends, so an empty list clears every image from the picker.
            removeAllImages()
            imagesUriList.forEach {
                addImage(
                    it.image,
                    it.size.width,
                    it.size.height
                )
            }
        }
    }

    @Throws(Exception::class)
    fun addVideo(videoUri: Uri, videoSize: Size) {
        val videoInst = videoInstance ?: throw Exception("VideoPickerInstance is null")
        // Local fields are updated before setVideo runs, so they already hold the new values even
        // if that call fails.
        video = videoUri
        this.videoSize = videoSize
        videoInst.setVideo(videoUri, videoSize.width, videoSize.height)
    }

    @Throws(Exception::class)
    fun removeVideo() {
        val videoInst = videoInstance ?: throw Exception("VideoPickerInstance is null")
        // Clears both video and poster with an empty Uri and a zero size, while the local video
        // fields keep their old values.
        videoInst.setVideo(Uri.EMPTY, 0, 0)
        videoInst.setPoster(Uri.EMPTY, 0, 0)
    }

    @Throws(Exception::class)
    fun addVideoThumb(thumbUri: Uri, thumbSize: Size) {
        val videoInst = videoInstance ?: throw Exception("VideoPickerInstance is null")
        videoThumb = thumbUri
        videoThumbSize = thumbSize
        videoInst.setPoster(thumbUri, thumbSize.width, thumbSize.height)
    }

    fun clearAllPersonalizations() {
        // Unlike removeVideo, this leaves the poster in place and silently skips any instance not
        // yet selected.
        imageInstance?.removeAllImages()
        videoInstance?.setVideo(Uri.EMPTY, 0, 0)
    }

    // Images are not collected yet, so the list always stays empty
    fun getImages(): List<Uri> {
        val images = mutableListOf<Uri>()
        imageInstance?.images?.forEach { }
        return images
    }

    fun getMessage(): Any {
        // Falls back to an empty string when no message instance is held or its text is null.
        return msgInstance?.text ?: ""
    }

    fun getPersonalizationStr(): String {
        // Picked images are not collected yet, so the photo list stays empty
        val images = mutableListOf<PWPhoto>()
        imageInstance?.images?.forEach { }

        val photoPWData = PWPhotoPicker(images)

        val videos = mutableListOf<PWVideo>()
        // For example, addVideo(uri, Size(1920, 1080)) yields one PWVideo holding the uri's string
        // form, 1920 and 1080.
        if (video != null && videoSize != null)
            videos.add(PWVideo(video.toString(), videoSize!!.width, videoSize!!.height))

        val videoThumbs = mutableListOf<PWPhoto>()
        // The poster is added only after addVideoThumb has set both the address and the size.
        if (videoThumb != null && videoThumbSize != null)
            videoThumbs.add(PWPhoto(videoThumb.toString(), videoThumbSize!!.width, videoThumbSize!!.height))

        val videoPWData = PWVideoPicker(videos, videoThumbs)
        val pwDto = PWDto(
            null,
            photoPWData,
            videoPWData,
            PWText("TODO - getName from UI layer"),
            PWText("")
        )

        // Returns the whole DTO as a JSON string built with a new Gson instance on each call.
        return Gson().toJson(pwDto)
    }
}
