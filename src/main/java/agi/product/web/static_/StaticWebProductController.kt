package agi.product.web.static_

import agi.product.web.ProductWebViewAdapter
import android.webkit.WebView

/**
 * Controller for managing a static web product in a WebView.
 * It handles personalizations and delegates URL generation to a [StaticWebProductDelegate].
 *
 * @property webView The [WebView] used to display the product.
 * @property delegate The delegate used to generate the preview URL.
 */
class StaticWebProductController(
    private val webView: WebView,
    private val delegate: StaticWebProductDelegate,
) {
    private val adapter = ProductWebViewAdapter(webView)

    /**
     * Personalization values passed to the delegate when generating the preview URL.
     */
    private val mutablePersonalizations: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Read-only view of the same map, so it reflects later updates.
     */
    val personalizations: Map<String, Any?> get() = mutablePersonalizations

    fun updatePersonalization(key: String, value: Any?) {
        // A null value removes the key, so the map never holds null values.
        if (value == null) mutablePersonalizations.remove(key)
        else mutablePersonalizations[key] = value
    }

    fun updatePersonalizations(personalizations: Map<String, Any?>) {
        personalizations.forEach {
            updatePersonalization(it.key, it.value)
        }
    }

    /**
     * Loads a preview of the product into the WebView.
     *
     * @param productId The ID of the product to preview.
     * @param personalizations Optional map of personalization values to update before loading.
     */
    fun preview(productId: String, personalizations: Map<String, Any?>? = null) {
        // New values merge into earlier ones. Keys missing from the argument keep their previous
        // values across previews.
        personalizations?.let { updatePersonalizations(it) }
        val productUrl = delegate.generatePreviewUrl(productId, mutablePersonalizations)
        adapter.load(productUrl)
    }
}
