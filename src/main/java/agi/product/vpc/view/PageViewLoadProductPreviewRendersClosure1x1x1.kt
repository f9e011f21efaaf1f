/*
 * A suspending step that produces one page's Bitmap at the given native size by delegating to
 * createTexture. The scope argument goes unused.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeSize
import agi.product.vpc.Page
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class PageViewLoadProductPreviewRendersClosure1x1x1(
    private val page: Page,
    private val size: NativeSize
) : suspend (CoroutineScope) -> Bitmap {

    override suspend fun invoke(scope: CoroutineScope): Bitmap = createTexture(page, size)

}
