/*
 * Resolves hrefs against baseUrl: "a.png" becomes "$baseUrl/a.png", anything containing "://"
 * stays unchanged, and null stays null.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.Image

class DataAdapter(private val baseUrl: String, internal val videoPlaybackButton: Image? = null) {

    fun getUrl(href: String?) = href?.let {
        if (it.contains("://")) it else "$baseUrl/$it"
    }

}
