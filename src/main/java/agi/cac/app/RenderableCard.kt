package agi.cac.app

import agi.cac.product.CardSide
import agi.cac.product.LocomotionInstance
import agi.cac.product.Page
import agi.cac.product.RenderableProduct
import agi.cac.product.YaketyYakInstance

import android.graphics.RectF
import android.net.Uri

/**
 * Card-specific data and settings on top of RenderableProduct, used when drawing and texturing a
 * card.
 */
interface RenderableCard : RenderableProduct {

    /**
     * Null when the card has no locomotion.
     */
    val locomotion: LocomotionInstance?

    val locomotionRect: RectF

    val yaketyYak: YaketyYakInstance

    val svgPages: List<Page>

    /**
     * Scale factor for the given page number.
     */
    fun getScale(pageNumber: Int): Float

    fun allowsUserRecordedAudio(): Boolean

    /**
     * Redeclared here from RenderableProduct; the setters below control these flags.
     */
    override fun hasGlitter(): Boolean

    override fun hasFoil(): Boolean

    val audioAssetUri: Uri

    /**
     * Get list of all header image uris.
     * @return List of Image URI objects.
     */
    val imageUri: List<Uri?>?

    /**
     * Record cover type.
     * @param type The type of cover of the card book
     */
    fun setCoverType(type: String)

    /**
     * Sets the name of the main SVG template.
     * @param mainSvgTemplate The name of the main SVG template
     */
    fun setMainSvgTemplate(mainSvgTemplate: String)

    /**
     * Sets the left, top, right and bottom bleeds.
     */
    fun setBleeds(leftBleed: Int, topBleed: Int, rightBleed: Int, bottomBleed: Int)

    /**
     * Gets the top bleed.
     */
    val topBleed: Int

    /**
     * Gets the left bleed.
     */
    val leftBleed: Int

    /**
     * Gets the right bleed.
     */
    val rightBleed: Int

    /**
     * Gets the bottom bleed.
     */
    val bottomBleed: Int

    /**
     * Sets the background images.
     * @param images The background images
     */
    fun setBackgroundImages(images: List<String>)

    /**
     * Whether to display the foil at all.
     * @param hasFoil Whether to display the foil at all
     */
    fun setHasFoil(hasFoil: Boolean)

    /**
     * Whether to display the glitter at all.
     * @param hasGlitter Whether to display the glitter at all
     */
    fun setHasGlitter(hasGlitter: Boolean)

    /**
     * Each glitter layer may be null.
     */
    val glitterBase: Uri?
    val glitterHighlight: Uri?
    val glitterShimmer: Uri?
    fun getPage(card: CardSide?): Page?

    enum class Side(val pageIndex: Int) {
        // pageIndex does not follow declaration order, so use pageIndex rather than ordinal.
        FrontOfCard(1), InsideOfCard(23), InsideLeft(2), InsideRight(
            3
        ),
        Back(4)
    }
}
