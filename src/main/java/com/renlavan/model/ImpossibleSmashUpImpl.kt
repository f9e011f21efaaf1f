/*
 * Open SmashUpImpl subclass that also forwards a customization map and keeps the pickup URL.
 */
package com.renlavan.model

open class ImpossibleSmashUpImpl(id: String,
                                 customizationKeys: List<String>,
                                 pickupUrl: String,
                                 defaults: Selection,
                                 watermark: Boolean,
                                 customizationMap: Map<String, Customization>) :
    SmashUpImpl(id, customizationKeys, defaults, watermark, customizationMap)
{
    /**
     * Copied from the constructor argument once and read-only afterwards.
     */
    val url: String = pickupUrl
}
