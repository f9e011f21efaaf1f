package agi.product.vpc.io.creatacard

import agi.product.vpc.ImageImpl
import agi.product.vpc.NativeSize
import agi.product.vpc.VirtualPaperProduct
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the card thumbnail: re-uploads the customized image if it has a url,
 * otherwise renders the front page and stores the uploaded url as the customized image.
 */
internal class CreatacardManifestGenerateNETAThumbnailClosure4x1(
    private val product: VirtualPaperProduct,
    private val uploadHandler: MediaUploadHandler
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val thumbnail = product.card.customizedImage
        // A missing customized image and one without a url both take the render path.
        return if (thumbnail?.url == null) {
            product.card.pages[0].let {
                // Always rendered at a fixed 630 by 960, not at the size given to the spread
                // images.
                generateImage(it, NativeSize(630f, 960f))
            }.let {
                // The url is stored only when the upload returns one; the cast throws unless the
                // card is a BifoldPortraitCard.
                uploadHandler.uploadImage(it)
            }?.also { url ->
                (product.card as BifoldPortraitCard).customizedImage = ImageImpl(url)
            }
        } else {
            uploadHandler.uploadImage(product.card.customizedImage!!.url)?.also { url ->
                product.card.customizedImage!!.url = url
            }
        }
    }
}
