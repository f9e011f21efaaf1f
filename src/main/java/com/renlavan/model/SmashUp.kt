/*
 * Describes a customizable media item: its keys, defaults and current selection, plus
 * callback-based link generation and a personalization string.
 */
package com.renlavan.model

interface SmashUp {
    val id: String
    val customizableSelection: MutableSelection
    fun generatePlaylistInfo(callback: (SmashUpPlaylistInfo) -> Unit)
    fun generatePickupUrl(callback: (String) -> Unit)
    val customizationKeys: List<String>
    val selection: MutableSelection
    val defaults: Selection
    val watermark: Boolean
    fun isCustomized(): Boolean
    val websitePersonalization: String
}
