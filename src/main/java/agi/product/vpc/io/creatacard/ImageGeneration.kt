/*
 * Renders the first page of a card off-screen at a fixed 630 by 960 size and returns it as a JPEG
 * data URL wrapped in an Image. generateCustomizedImage calls generateImageDataUrl, which calls
 * generateImage. generateImage suspends its caller until the page view's render callback fires on
 * the main scope, then resumes with the drawn bitmap or the thrown exception.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.Image
import agi.product.vpc.ImageImpl
import agi.product.vpc.NativeSize
import agi.product.vpc.Page
import agi.product.vpc.VirtualPaperCard
import agi.product.vpc.androidContext
import agi.product.vpc.view.PageView
import agi.product.vpc.view.trying
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.async
import kotlinx.coroutines.MainScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import unnamed.toDataURL
import unnamed.toJpg

suspend fun generateCustomizedImage(card: VirtualPaperCard): Image {
    // Only the first page is rendered, and an empty pages list throws here.
    val page = card.pages[0]

    // The same width and height size the view and are recorded on the returned Image.
    val nativeSize = NativeSize(630f, 960f)

    val imageDataUrl = generateImageDataUrl(page, nativeSize)

    val image = ImageImpl(
        url = imageDataUrl,
        width = nativeSize.width,
        height = nativeSize.height
    )

    // Only a BifoldPortraitCard also keeps the image on itself. Other card types just get it
    // returned.
    if(card is BifoldPortraitCard){
        card.customizedImage = image
    }

    return image
}

/**
 * Generate image using existing PageView on the page.
 * Create new view with needed size, and let it render using legacy code,
 * then encode the result as a JPEG data URL.
 */
suspend fun generateImageDataUrl(page: Page, size : NativeSize) : String{
    val uncompressed = generateImage (page, size)

    return uncompressed.toJpg().toDataURL("image/jpeg")
}

/**
 * The caller stays suspended until one of the resume calls runs. The view work is started on
 * MainScope because Android views must be created and drawn on the main thread.
 */
suspend fun generateImage(page: Page, size: NativeSize): Bitmap = suspendCoroutine {continuation ->

    MainScope().async {
        trying {
            try {
                val pageView = PageView(androidContext)
                // Float sizes are truncated to whole pixels, so 630f by 960f becomes 630 by 960.
                pageView.layoutParams = ViewGroup.LayoutParams(size.width.toInt(), size.height.toInt())

                // Invoked once the page has been rendered into the view.
                pageView.render(page, size) {
                    try {
                        // androidx drawToBitmap throws if the view has not been laid out, and the
                        // catch below forwards that to the caller.
                        val bmp = pageView.drawToBitmap(Bitmap.Config.ARGB_8888)
                        continuation.resume(bmp)
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }
            } catch (e: Exception) {
                // Failures while creating the view or starting the render also resume the caller,
                // so it is not left suspended.
                continuation.resumeWithException(e)
            }
        }
    }
}
