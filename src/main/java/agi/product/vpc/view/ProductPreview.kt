/*
 * Builds a four-page card preview off the main thread by starting the audio load and one render
 * per page concurrently, then decoding an optional animated image from the first page. It hands
 * everything to a main-thread closure along with the completion callback. Helper functions turn
 * callback-based loaders (audio, Glide GIF, ImageDecoder) into suspend functions that yield null
 * rather than failing. A catch-all runner and a view-description extension support rendering and
 * debugging.
 */
package agi.product.vpc.view

import agi.cac.app.AudioLoader
import agi.cac.app.CardAudioHandler
import agi.product.vpc.Image
import agi.product.vpc.NativeSize
import agi.product.vpc.Page
import agi.product.vpc.PrimitiveInstance
import agi.product.vpc.VirtualPaperCard
import agi.product.vpc.VirtualPaperProduct
import agi.product.vpc.androidContext

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Movie
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Top-level flag shared by all loads; each preview load resets it, and the texture closure sets it
 * when a page has a video playback button.
 */
var videoIsInvolved = false

fun loadProductPreview(product: VirtualPaperProduct, parent: ViewGroup, completion:(()->Unit)?=null) = loadProductPreview(product.card, parent, completion)

/**
 * The loader's error callback resumes with null, so callers must handle a missing handler instead
 * of catching an exception; a second resume of the same continuation would throw
 * IllegalStateException.
 */
internal suspend fun loadAudioHandler(audioUri:Uri) : CardAudioHandler? = suspendCoroutine { continuation ->
    AudioLoader().loadAudio(audioUri, object : AudioLoader.AudioLoaderObserver{

        override fun onError() = continuation.resume(null)

        override fun onFinishedLoading(cardAudioHandler: CardAudioHandler) { continuation.resume(cardAudioHandler) }

    }, androidContext)
}


/**
 * A null file resumes at once with null, and a Glide load failure also resumes with null, so the
 * caller never sees an exception from either case.
 */
internal suspend fun loadAnimatedGif(file: File?) : GifDrawable? = suspendCoroutine { continuation ->
    if (file == null) {
        continuation.resume(null)
    }
    else {
        Glide.with(androidContext)
            .asGif()
            .load(file)
            .into(object: SimpleTarget<GifDrawable>() {
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                        continuation.resume(resource)
                    }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    continuation.resume(null)
                }
            })
    }
}

internal suspend fun loadAnimatedGif2(file: File?) : Drawable? = suspendCoroutine { continuation ->
    if (file == null) {
        continuation.resume(null)
    }
    else {
        // Decoding runs synchronously on the calling thread, and an ImageDecoder exception
        // propagates to the caller instead of becoming null.
        continuation.resume(ImageDecoder.decodeDrawable(ImageDecoder.createSource(file)))
    }
}


fun loadProductPreview(card:VirtualPaperCard, parent: ViewGroup, function:(()->Unit)? = null) {
    // The handler logs the failure and posts the completion callback to the parent's UI thread, so
    // the caller is still notified when any child fails.
    val scope = CoroutineScope(Dispatchers.Default + Job() + CoroutineExceptionHandler { _, e ->
        Log.e("Render", "Preview loading failed", e)
        parent.post { function?.invoke() }
    })

    // to aspect ratio
    val aspectRatio = card.pages[0].size.width / card.pages[0].size.height

    val size = NativeSize(parent.width.toFloat(),parent.width / aspectRatio)

    scope.launch {

        val audioHandlerDeferred = async(block = PageViewLoadProductPreviewAudioHandlerDeferredClosure1x1(card))

        videoIsInvolved = false //we have special playback buttons for video

        // Every page is rendered in parallel, but only indexes 0 to 3 are read below, so a card
        // with fewer than four pages throws IndexOutOfBoundsException.
        val renders = card.pages.map { page -> async(block = PageViewLoadProductPreviewRendersClosure1x1x1(page, size)) }

        val map = mapOf(
            "foc" to renders[0].await(),
            "ioc-left" to renders[1].await(),
            "ioc-right" to renders[2].await(),
            "boc" to renders[3].await())

        val handler = audioHandlerDeferred.await()

        // Stays null when the first page has no animated image.
        val movie = AtomicReference<Movie?>()

        // Only the first page is searched, and its first animated Image wins.
        val movieImage = card.pages[0].instances.firstOrNull { it is PrimitiveInstance && it.primitive is Image && (it.primitive as Image).animated == true }

        if (movieImage != null) {
            val image = (movieImage as PrimitiveInstance).primitive as Image
            // This blocking network read runs on the Default dispatcher, and a connection or
            // decode failure reaches the scope's exception handler.
            val openConnection = URL(image.url).openConnection() as HttpURLConnection
            openConnection.instanceFollowRedirects = true
            openConnection.useCaches = true
            movie.set(Movie.decodeStream(openConnection.getInputStream()))
        }
        // back to main thread for UI
        withContext(Dispatchers.Main, PageViewLoadProductPreviewClosure1x3(handler,
                                    parent,
                                    movie,
                                    map,
                                    function))
    }
}

/**
 * Runs on MainScope so the view work happens on the main thread; the closure resumes the
 * continuation with the bitmap.
 */
suspend fun createTexture(page: Page,size: NativeSize) = suspendCoroutine<Bitmap> { continuation ->

    MainScope().async {

        trying( PageViewCreateTextureClosure2x1x1(size,page,continuation) )
    }
}

/**
 * RuntimeException and other exceptions are logged under different tags; Errors are not caught.
 */
fun trying(action:()->Unit) {
    try {
        action()
    }
    catch (e:RuntimeException) {
        Log.e("Render","ErrorB",e)
        e.printStackTrace()

    }
    catch (e:Exception) {
        Log.e("Render","ErrorA",e)
        e.printStackTrace()
    }
}

/**
 * Accesses layoutParams directly, so a view without layout params throws here.
 */
val View.viewStr : String
    get() {
        val rect = Rect()
        this.getGlobalVisibleRect(rect)
        return "${this.javaClass.name} ${width}x${height} (${measuredWidth}x${measuredHeight}) (${this.layoutParams.width}x${this.layoutParams.height} - [screen=(${rect.left},${rect.top}) ${rect.width()}x${rect.height()}])"
    }

fun renderLog(msg:String) {
    // logging disabled
}

fun renderLogX(msg:String) {
    // logging disabled
}
