/*
 * Turns a texture name into a TextureGenerator whose generateBitmap supplies that texture's
 * bitmap, creating the generator without loading anything yet. Foil and glitter maps are fetched
 * through one shared BitmapLoader from a product image URL. That URL is built from the card's
 * contentId, a type segment and an index, and the card's clientId is appended as a query
 * parameter. The front-of-card glitter layers instead load from URLs the card itself holds. The
 * four page textures reuse InsideLeftTextureGenerator and InsideRightTextureGenerator, and names
 * no branch matches yield null.
 */
package agi.cac.app

import agi.cac.product.BitmapLoader
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

class TextureGeneratorFactory(private val mRenderableCard: RenderableCard,
                              private val mRenderer: BitmapRenderer,
                              context: Context) {
    /**
     * The BitmapLoader is built once from the constructor context and serves every generator this
     * factory returns, including those from the Uri overload.
     */
    private val mLoader: BitmapLoader
    private val mContext: Context

    init {
        mLoader = BitmapLoader(context)
        mContext = context
    }

    /**
     * Each call returns a new generator. A name not matched by any branch falls through to null,
     * which TextureLoader's tryGenerateTexture counts as a failure.
     */
    fun createTextureGenerator(textureName: String): TextureGenerator? {
        when (textureName) {
            // The foil maps use the one-argument buildImageUri, so their URLs always carry index
            // 0.
            TextureLoader.FOIL_NORMAL_MAP_TEXTURE -> return object : NPOTTextureGenerator() {
                override fun generateBitmap(): Bitmap? {
                    val url = buildImageUri("texture").toString()
                    return mLoader.loadImage(url)
                }
            }
            TextureLoader.FOIL_SPECULAR_MAP_TEXTURE -> return object : NPOTTextureGenerator() {
                override fun generateBitmap(): Bitmap? {
                    val url = buildImageUri("shine").toString()
                    return mLoader.loadImage(url)
                }
            }
            // The three glitter maps share the "glitter" type segment and differ only by index:
            // color is 0, density is 1 and size is 2.
            TextureLoader.GLITTER_COLOR_MAP_TEXTURE -> return object : NPOTTextureGenerator() {
                override fun generateBitmap(): Bitmap? {
                    val url = buildImageUri("glitter", 0).toString()
                    return mLoader.loadImage(url)
                }
            }
            TextureLoader.GLITTER_DENSITY_MAP_TEXTURE -> return object : NPOTTextureGenerator() {
                override fun generateBitmap(): Bitmap? {
                    val url = buildImageUri("glitter", 1).toString()
                    return mLoader.loadImage(url)
                }
            }
            TextureLoader.GLITTER_SIZE_MAP_TEXTURE -> return object : NPOTTextureGenerator() {
                override fun generateBitmap(): Bitmap? {
                    val url = buildImageUri("glitter", 2).toString()
                    return mLoader.loadImage(url)
                }
            }
            TextureLoader.INSIDE_LEFT_OF_CARD_TEXTURE -> return InsideLeftTextureGenerator(mContext, mRenderableCard, mRenderer)
            TextureLoader.INSIDE_RIGHT_OF_CARD_TEXTURE -> return InsideRightTextureGenerator(mContext, mRenderableCard, mRenderer)
            // Back and front reuse the left and right inside generators and change only
            // pageNumber: back answers 4 and front answers 1.
            TextureLoader.BACK_OF_CARD_TEXTURE -> return object : InsideLeftTextureGenerator(mContext, mRenderableCard, mRenderer) {
                override val pageNumber: Int get() {
                    return 4
                }
            }
            TextureLoader.FRONT_OF_CARD_TEXTURE -> return object : InsideRightTextureGenerator(mContext, mRenderableCard, mRenderer) {
                override val pageNumber: Int get() {
                    return 1
                }
            }
            // These three layers load the card's own glitterBase, glitterHighlight and
            // glitterShimmer values as strings, with no client_id added.
            TextureLoader.FRONT_OF_CARD_GLITTER_BASE_TEXTURE -> return object : FullPageTextureGenerator(mContext, mRenderableCard) {
                override fun generateBitmap(): Bitmap? {
                    val url = mRenderableCard.glitterBase.toString()
                    return mLoader.loadImage(url)
                }
            }
            TextureLoader.FRONT_OF_CARD_GLITTER_HIGHLIGHT_TEXTURE -> return object : FullPageTextureGenerator(mContext, mRenderableCard) {
                override fun generateBitmap(): Bitmap? {
                    val url = mRenderableCard.glitterHighlight.toString()
                    return mLoader.loadImage(url)
                }
            }
            TextureLoader.FRONT_OF_CARD_GLITTER_SHIMMER_TEXTURE -> return object : FullPageTextureGenerator(mContext, mRenderableCard) {
                override fun generateBitmap(): Bitmap? {
                    val url = mRenderableCard.glitterShimmer.toString()
                    return mLoader.loadImage(url)
                }
            }
        }
        return null
    }

    /**
     * The Uri's string form goes to the loader unchanged, with no client_id appended, and this
     * overload never returns null.
     */
    fun createTextureGenerator(uri: Uri): TextureGenerator {
        return object : TextureGenerator() {
            protected override fun generateBitmap(): Bitmap? {
                return mLoader.loadImage(uri.toString())
            }
        }
    }

    /**
     * For example, contentId 42, type "glitter" and index 2 put
     * "/proxy/imgag/product/42/glitter/2" into the path, and appendClientId then adds
     * "?client_id=" followed by the card's clientId.
     */
    private fun buildImageUri(type: String, index: Int): Uri {

        val fullURL = String.format("%s/proxy/imgag/product/%s/%s/%s", "https://api.cards.example/",
                mRenderableCard.contentId, type, index)

        return Uri.parse(appendClientId(fullURL))
    }

    /**
     * This is the public form of the builder and fixes the index at 0.
     */
    fun buildImageUri(type: String): Uri {
        return buildImageUri(type, 0)
    }

    /**
     * A URL that already contains "client_id" anywhere is returned as is, so the parameter is
     * never added twice. Otherwise the separator is "&" when a "?" is present and "?" when it is
     * not, so "a?x=1" becomes "a?x=1&client_id=" plus the clientId.
     */
    private fun appendClientId(url: String): String {
        if (url.contains("client_id")) {
            return url
        }
        val result = StringBuilder(url)
        if (url.contains("?")) {
            result.append("&")
        } else {
            result.append("?")
        }
        result.append("client_id").append("=")
                .append(mRenderableCard.clientId)
        return result.toString()
    }
}
