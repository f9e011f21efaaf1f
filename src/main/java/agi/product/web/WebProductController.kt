/*
 * Reads the debug switch for web products from the shared Configuration.
 */
package agi.product.web

import agi.util.Configuration
import agi.util.getBoolean

/**
 * The receiver is ignored, so every adapter gets the same value.
 */
fun ProductWebViewAdapter.isDebug(): Boolean =
    Configuration.getBoolean("agi:product:debug-web-products")
