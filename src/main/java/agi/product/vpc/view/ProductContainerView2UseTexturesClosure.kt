/*
 * Logs the size of each processed texture, then on success builds a CardDisplayView for the card
 * and renderer. It inserts that view at the front of the container and starts its entrance
 * animation. Finally it picks one texture by the index shared on ProductContainerView2 and
 * advances that index.
 */
package agi.product.vpc.view

import agi.cac.app.Card
import agi.cac.app.CardDisplayView
import agi.cac.app.LegacyCardRenderer
import agi.cac.app.SimpleCard
import agi.product.vpc.androidContext

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.widget.ImageView

/**
 * A [Card.ProcessTexturesCallback] that adds a card display view to the container once the textures are processed.
 */
class ProductContainerView2UseTexturesClosure internal constructor(
    private val textures: Map<String, Bitmap>,
    private val card: SimpleCard,
    private val renderer: LegacyCardRenderer,
    private val containerView: ProductContainerView2,
) : Card.ProcessTexturesCallback {
    /**
     * Logging runs for either outcome, but all view work below happens only when success is true.
     */
    override fun onCompletion(success: Boolean) {
        Log.i("Render", "textures processed: $success")
        for (bitmap in textures.values) {
            Log.i("Render", "${bitmap.width}x${bitmap.height}")
        }

        if (success) {
            val view = CardDisplayView(androidContext, card, renderer)
            view.setBackgroundColor(Color.GREEN)
            // Index 0 puts the new view ahead of all children added earlier.
            containerView.addView(view, 0)
            view.animateIn()

            val imageView = ImageView(androidContext)
            imageView.setImageBitmap(textures.values.toList()[ProductContainerView2._c])
            imageView.setBackgroundColor(Color.BLUE)
            // Cycles the shared texture index through 0..3
            ProductContainerView2._c++
            if (ProductContainerView2._c == 4) ProductContainerView2._c = 0
        }
    }

}
