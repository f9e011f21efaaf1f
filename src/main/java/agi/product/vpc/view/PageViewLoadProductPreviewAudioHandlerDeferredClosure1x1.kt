/*
 * Yields an audio handler for the card's inside ambient audio, with its URL parsed into a Uri, or
 * null when the card has no such audio.
 */
package agi.product.vpc.view

import agi.cac.app.CardAudioHandler
import agi.product.vpc.VirtualPaperCard
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class PageViewLoadProductPreviewAudioHandlerDeferredClosure1x1(
    private val card: VirtualPaperCard
) : suspend (CoroutineScope) -> CardAudioHandler? {

    override suspend fun invoke(scope: CoroutineScope): CardAudioHandler? =
        card.insideAmbientAudio?.let { loadAudioHandler(Uri.parse(it.audio.url)) }

}
