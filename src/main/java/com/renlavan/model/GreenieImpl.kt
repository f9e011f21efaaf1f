/*
 * Greenie built on SmashUpImpl, passing id, keys, defaults and watermark upward but no
 * customization map; each instance defaults to its own empty ordered map.
 */
package com.renlavan.model

class GreenieImpl(id: String,
                  customizationKeys: List<String>,
                  defaults: Selection,
                  watermark: Boolean,
                  override val userCustomizations: LinkedHashMap<String, UserCustomization> = linkedMapOf()
    ):
    SmashUpImpl(id, customizationKeys, defaults, watermark), Greenie
