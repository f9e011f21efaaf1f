/*
 * Carries one marketing message: its text, image, optional button and click link, and content
 * details.
 */
package agi.appbase.domain.model

data class MarketingItem(
    val messageId: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val buttonText: String? = "",
    val clickUrl: String? = "",
    val mimeType: String,
    val contentType: ContentType,
    val contentId: Long
)
