/*
 * Builds the product preview card once its audio handler, movie and textures are available. A
 * 315x480 SimpleCard gets the audio handler and a LegacyCardRenderer, and its textures are then
 * processed. When processing succeeds, a CardDisplayView is inserted into the parent. A
 * ProductContainerView parent keeps that view and passes it its gift card view and callback. Any
 * other parent animates the view in.
 */
package agi.product.vpc.view

import agi.cac.app.Card
import agi.cac.app.CardAudioHandler
import agi.cac.app.CardDisplayView
import agi.cac.app.LegacyCardRenderer
import agi.cac.app.SimpleCard
import agi.product.vpc.androidContext
import android.graphics.Bitmap
import android.graphics.Movie
import android.graphics.RectF
import android.view.ViewGroup
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class PageViewLoadProductPreviewClosure1x3(
    private val cardAudioHandler: CardAudioHandler?,
    private val parent: ViewGroup,
    private val movie: AtomicReference<Movie?>,
    private val textures: Map<String, Bitmap>,
    private val completion: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val render: () -> Unit = {
            val card = SimpleCard(315, 480)
            card.cardAudioHandler = cardAudioHandler
            if (parent is ProductContainerView) {
                // The handler is assigned even when it is null, so a container's earlier handler
                // is replaced.
                parent.audioHandler = cardAudioHandler
            }
            val renderer = LegacyCardRenderer(card, 540f, 988f, -5.39994f, null, movie.get())
            card.processTextures(
                textures.toMutableMap(),
                object : Card.ProcessTexturesCallback {
                    override fun onCompletion(success: Boolean) {
                        textures.values.forEach { }
                        if (success) {
                            val cardView = CardDisplayView(androidContext, card, renderer)
                            // Index 0 puts the card view behind every child the parent already
                            // holds.
                            parent.addView(cardView, 0)
                            if (parent is ProductContainerView) {
                                parent.cardDisplayView = cardView
                                cardView.giftcardView = parent.giftcardView
                                cardView.giftcardCallback = parent.giftcardCallback
                                if (videoIsInvolved) {
                                    cardView.videoRect = RectF(-0.1904762f, -0.63492066f, 0.1904762f, 0.12698412f)
                                }
                            } else {
                                cardView.animateIn()
                            }
                        }
                        // Runs after both success and failure, so whoever waits on completion is
                        // always notified once processing finishes.
                        completion?.invoke()
                    }
                }
            )
        }
        trying(render)
    }

}
