/*
 * Builds the card's inner spread: pages 1 and 2 are joined left to right into one page, rendered
 * at the given size and uploaded, and the upload result is returned.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.NativeSize
import agi.product.vpc.PageJoiner
import agi.product.vpc.PageOrder
import agi.product.vpc.VirtualPaperProduct
import kotlinx.coroutines.CoroutineScope

/**
 * Joins the inner pages (1 and 2) left to right, renders them and uploads the result.
 */
internal class CreatacardManifestGenerateNETAPageImagesClosure4x1(
    private val uploadHandler: MediaUploadHandler,
    private val product: VirtualPaperProduct,
    private val size: NativeSize
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = product.let {
        // The card needs at least three pages, and a null join result throws here.
        PageJoiner().join(listOf(it.card.pages[1], it.card.pages[2]), PageOrder.LeftToRight)!!
    }.let {
        generateImage(it, size)
    }.let {
        uploadHandler.uploadImage(it)
    }
}
