/*
 * Loads every texture a card needs on a background AsyncTask and reports the outcome once to an
 * observer. loadTextures starts a task bound to the application context. The task's doInBackground
 * builds a list of names and asks a TextureGeneratorFactory for each one, storing the bitmaps in a
 * map keyed by name. A missing generator or null bitmap sets a failure flag that stops the loop.
 * onPostExecute then reports cancellation first, then error, and otherwise delivers the map.
 */
package agi.cac.app

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.util.Log

class TextureLoader {
    /**
     * isCanceled is polled before each texture and again on completion, and each task then calls
     * exactly one of onCanceled, onError or onFinishedLoading.
     */
    interface TextureLoaderObserver {
        fun isCanceled(): Boolean

        fun onError()

        fun onCanceled()

        fun onFinishedLoading(textures: Map<String, Bitmap>)
    }

    private class TextureLoadingTask(private val mRenderableCard: RenderableCard, private val mObserver: TextureLoaderObserver, private val mContext: Context) : AsyncTask<Unit, Unit, Unit>() {
        private val mTextures: MutableMap<String, Bitmap>
        private val mRenderer: BitmapRenderer
        private val mTextureGeneratorFactory: TextureGeneratorFactory
        /**
         * This flag is set on the background thread and read afterwards in onPostExecute. Once
         * true it stays true and halts further generation.
         */
        private var mFailed: Boolean = false

        init {
            mFailed = false
            mTextures = HashMap<String, Bitmap>()
            mRenderer = BitmapRenderer(mContext)
            mTextureGeneratorFactory = TextureGeneratorFactory(mRenderableCard, mRenderer, mContext)
        }

        /**
         * The four pages always come first, then the glitter maps, then the foil maps. A card with
         * both glitter and foil yields 9 names, and one with neither yields 4.
         */
        override fun doInBackground(vararg params: Unit) {
            val textureNames = ArrayList<String>()
            textureNames.add(FRONT_OF_CARD_TEXTURE)
            textureNames.add(INSIDE_LEFT_OF_CARD_TEXTURE)
            textureNames.add(INSIDE_RIGHT_OF_CARD_TEXTURE)
            textureNames.add(BACK_OF_CARD_TEXTURE)

            if (mRenderableCard.hasGlitter()) {
                textureNames.add(GLITTER_COLOR_MAP_TEXTURE)
                textureNames.add(GLITTER_SIZE_MAP_TEXTURE)
                textureNames.add(GLITTER_DENSITY_MAP_TEXTURE)
            }


            if (mRenderableCard.hasFoil()) {
                textureNames.add(FOIL_NORMAL_MAP_TEXTURE)
                textureNames.add(FOIL_SPECULAR_MAP_TEXTURE)
            }
            // The check runs before each name, so a cancel mid-list leaves later textures
            // ungenerated while the one in progress still finishes.
            for (textureName in textureNames) {
                if (mObserver.isCanceled() || mFailed) {
                    break
                }
                generateTexture(textureName)
            }
        }

        /**
         * Cancellation wins over failure when both hold. On success the observer receives the
         * task's own mutable map.
         */
        override fun onPostExecute(unused: Unit) {
            if (mObserver.isCanceled()) {
                mObserver.onCanceled()
            } else if (mFailed) {
                mObserver.onError()
            } else {
                mObserver.onFinishedLoading(mTextures)
            }
        }

        private fun generateTexture(textureName: String) {
            val generator = createTextureGenerator(textureName)
            tryGenerateTexture(textureName, generator)
        }

        private fun generateTexture(textureName: String, uri: Uri) {
            val generator = createTextureGenerator(uri)
            tryGenerateTexture(textureName, generator)
        }

        /**
         * A null generator and a null bitmap both trip a !! and throw NullPointerException. That
         * exception, including one thrown inside generate, is caught, logged and turned into
         * mFailed, while other exception types pass through uncaught.
         */
        private fun tryGenerateTexture(textureName: String, generator: TextureGenerator?) {
            try {
                mTextures.put(textureName, generator!!.generate()!!)
            } catch (ex: NullPointerException) {
                Log.e("Texture failed:", ex.message.orEmpty())
                mFailed = true
            }

        }

        private fun createTextureGenerator(textureName: String): TextureGenerator? {
            return mTextureGeneratorFactory.createTextureGenerator(textureName)
        }

        private fun createTextureGenerator(uri: Uri): TextureGenerator? {
            return mTextureGeneratorFactory.createTextureGenerator(uri)
        }

        companion object {
            private val NUMBER_OF_PAGES = 4
        }
    }

    /**
     * The task is handed the application context instead of the passed context, so it never holds
     * the caller's context itself.
     */
    fun loadTextures(renderableCard: RenderableCard, observer: TextureLoaderObserver, context: Context) {
        val contextTask = context.applicationContext
        TextureLoadingTask(renderableCard, observer, contextTask).execute()
    }

    companion object {
        private val TAG = "TextureLoader"
        /**
         * These strings are the names the factory switches on and the keys of the map passed to
         * onFinishedLoading.
         */
        const val FOIL_NORMAL_MAP_TEXTURE = "texture"
        const val FOIL_SPECULAR_MAP_TEXTURE = "shine"
        const val GLITTER_COLOR_MAP_TEXTURE = "glitter-color"
        const val GLITTER_SIZE_MAP_TEXTURE = "glitter-size"
        const val GLITTER_DENSITY_MAP_TEXTURE = "glitter-density"
        const val FRONT_OF_CARD_TEXTURE = "foc"
        const val INSIDE_LEFT_OF_CARD_TEXTURE = "ioc-left"
        const val INSIDE_RIGHT_OF_CARD_TEXTURE = "ioc-right"
        const val BACK_OF_CARD_TEXTURE = "boc"
        const val FRONT_OF_CARD_GLITTER_BASE_TEXTURE = "foc-glitter-base"
        const val FRONT_OF_CARD_GLITTER_HIGHLIGHT_TEXTURE = "foc-glitter-highlight"
        const val FRONT_OF_CARD_GLITTER_SHIMMER_TEXTURE = "foc-glitter-shimmer"
    }
}
