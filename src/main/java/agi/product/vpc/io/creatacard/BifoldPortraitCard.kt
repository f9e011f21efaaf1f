/*
 * Builds a four-page bifold card from two spread images, one for the outside and one for the
 * inside, each created at the full spread size. Each page gets a viewBox half the spread wide, and
 * one of the images is placed on its background layer. On pages at index 0 and 2 the image is
 * shifted left by half a spread, so every page shows one half of one image. The first two-argument
 * loader blocks and returns the card. The callback loaders do the same work in an IO coroutine and
 * pass the card to the completion on the Main dispatcher.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.AmbientAudio
import agi.product.vpc.Image
import agi.product.vpc.ImageImpl
import agi.product.vpc.Layer
import agi.product.vpc.NativeRect
import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.Page
import agi.product.vpc.VirtualPaperCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BifoldPortraitCard(
    val size: NativeSize,
    override val pages: List<Page>
) : VirtualPaperCard {

    /**
     * Backing field. While it is null, the getter falls back to this card itself, so
     * merchandisableCard is never null.
     */
    private var _merchandisableCard: BifoldPortraitCard? = null
    override var merchandisableCard: BifoldPortraitCard
        get() = _merchandisableCard ?: this
        set(value) {
            _merchandisableCard = value
        }

    override var ambientAudio: AmbientAudio? = null
    override var customizedImage: Image? = null
    override var insideAmbientAudio: AmbientAudio? = null
    override var availableAudio: List<AmbientAudio> = emptyList()
    override var viewBox: NativeRect = NativeRect()

    companion object {
        // One scope for every asynchronous load. It runs on the IO dispatcher, and all loads are
        // children of a single shared Job.
        private val scope = CoroutineScope(Dispatchers.IO + Job())

        @JvmName("loadFromImages")
        fun loadFromImages(insideUrl: String, outsideUrl: String): BifoldPortraitCard {
            // Default spread of 3150 by 2400, so each page comes out as 1575 by 2400.
            return loadFromImages(NativeSize(3150f, 2400f), insideUrl, outsideUrl)
        }

        @JvmName("loadFromImages")
        fun loadFromImages(
            size: NativeSize,
            insideUrl: String,
            outsideUrl: String,
        ): BifoldPortraitCard {

            val insideImage = ImageImpl(insideUrl, size.width, size.height)
            val outsideImage = ImageImpl(outsideUrl, size.width, size.height)

            val page1 = PageImpl("page_1")
            val page2 = PageImpl("page_2")
            val page3 = PageImpl("page_3")
            val page4 = PageImpl("page_4")
            val pages = arrayOf(page1, page2, page3, page4).asList()
            // Each page covers half the spread. For example, a width of 3150 gives 1575.
            val pageWidth = size.width / 2

            pages.forEachIndexed { index, page ->
                page.viewBox = NativeRect(0f, 0f, pageWidth, size.height)
                page.size = page.viewBox.size

                val image: Image?
                val transform: NativeTransform
                // Index 0 shifts the outside image left by pageWidth to show its right half. Index
                // 1 shows the inside image's left half, index 2 its right half, and index 3 the
                // outside image's left half.
                when (index) {
                    0 -> {
                        image = outsideImage
                        transform = NativeTransform(tx = -pageWidth)
                    }
                    1 -> {
                        image = insideImage
                        transform = NativeTransform()
                    }
                    2 -> {
                        image = insideImage
                        transform = NativeTransform(tx = -pageWidth)
                    }
                    3 -> {
                        image = outsideImage
                        transform = NativeTransform()
                    }
                    else -> {
                        image = null
                        transform = NativeTransform()
                    }
                }

                image?.also {
                    VisualPrimitiveInstanceImpl(it).also {
                        it.transform = transform
                        // The primitive keeps the full spread size, and the page's viewBox crops
                        // it. Here `image` is the outer val, not the lambda's `it`.
                        it.width = image.width
                        it.height = image.height
                        page.add(it, Layer.Background)
                    }
                }
            }

            // The card's size is a single page, not the whole spread.
            return BifoldPortraitCard(
                NativeSize(pageWidth, size.height),
                pages
            )
        }

        @JvmName("loadFromImages")
        fun loadFromImages(
            insideUrl: String,
            outsideUrl: String,
            completion: (BifoldPortraitCard) -> Unit,
        ) {
            // Uses the same 3150 by 2400 default spread as the blocking overload.
            loadFromImages(NativeSize(3150f, 2400f), insideUrl, outsideUrl, completion)
        }

        @JvmName("loadFromImages")
        fun loadFromImages(
            size: NativeSize,
            insideUrl: String,
            outsideUrl: String,
            completion: (BifoldPortraitCard) -> Unit,
        ): Deferred<Unit> = scope.async {

            val insideImage = ImageImpl(insideUrl, size.width, size.height)
            val outsideImage = ImageImpl(outsideUrl, size.width, size.height)

            val page1 = PageImpl("page_1")
            val page2 = PageImpl("page_2")
            val page3 = PageImpl("page_3")
            val page4 = PageImpl("page_4")
            val pages = arrayOf(page1, page2, page3, page4).asList()
            // Page layout below matches the blocking overload step for step, so any change has to
            // be made in both places.
            val pageWidth = size.width / 2

            pages.forEachIndexed { index, page ->
                page.viewBox = NativeRect(0f, 0f, pageWidth, size.height)
                page.size = page.viewBox.size

                val image: Image?
                val transform: NativeTransform
                when (index) {
                    0 -> {
                        image = outsideImage
                        transform = NativeTransform(tx = -pageWidth)
                    }
                    1 -> {
                        image = insideImage
                        transform = NativeTransform()
                    }
                    2 -> {
                        image = insideImage
                        transform = NativeTransform(tx = -pageWidth)
                    }
                    3 -> {
                        image = outsideImage
                        transform = NativeTransform()
                    }
                    else -> {
                        image = null
                        transform = NativeTransform()
                    }
                }

                image?.also {
                    VisualPrimitiveInstanceImpl(it).also {
                        it.transform = transform
                        it.width = image.width
                        it.height = image.height
                        page.add(it, Layer.Background)
                    }
                }
            }

            // The card is built on IO and handed to completion on Main only after every page has
            // been filled. Dispatchers.Main needs a platform main dispatcher to exist.
            withContext(Dispatchers.Main) {
                completion(
                    BifoldPortraitCard(
                        NativeSize(pageWidth, size.height),
                        pages
                    )
                )
            }
        }
    }
}
