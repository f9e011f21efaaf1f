package agi.product.web.static_

/**
 * Delegate for the [StaticWebProductController] to handle URL generation.
 */
interface StaticWebProductDelegate {
    /**
     * Generates a preview URL for a given product and personalizations.
     *
     * @param productId The ID of the product.
     * @param personalizations Current personalization values.
     */
    fun generatePreviewUrl(productId: String, personalizations: Map<String, Any?>): String
}
