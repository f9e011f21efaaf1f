package agi.product.vpc

import android.view.View

class Product {
    /**
     * Listener for product events.
     */
    interface Listener {
        /**
         * Overloads are chosen by argument type, one per selectable instance kind.
         */
        fun selected(imagePickerInstance: ImagePickerInstance)
        fun selected(messageInstance: MessageInstance)
        fun selected(videoPickerInstance: VideoPickerInstance)
    }

    /**
     * load invokes the callback synchronously, before returning, with a new Product.
     */
    companion object {
        /**
         * Load the product from a source string.
         * @param source A string which will be parsed to produce the product.
         * @param callback A non-null lambda reference which will be invoked on
         * completion of the load operation. Is passed the product which
         * resulted.
         */
        fun load(source: String,
                 callback: (Product) -> Unit) =
                callback.invoke(Product())
    }

    /**
     * Read-only and fixed at construction; joining goes through the List<Page> extensions.
     */
    val pages: List<Page> = listOf()

    /**
     * Render the specified page onto the view.
     * @param page The page to render onto the view.
     * @param size The size that the view should be created at.
     * @param listener Listener for product events.
     * @param callback Callback for when the render completes.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(page: Page,
               size: Any,
               listener: Product.Listener,
               callback: (View) -> Unit) {
    }
}
