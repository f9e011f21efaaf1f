/*
 * Finds playlist info for a smashup in a fresh IO coroutine, either from a map keyed by the
 * smashup id and chosen option ids or by asking the smashup to generate it.
 */
package com.renlavan.controller

import com.renlavan.model.SmashUp
import com.renlavan.model.SmashUpPlaylistInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object PlaylistAPI {

    var previewURLCache = mutableMapOf<String, SmashUpPlaylistInfo>()

    fun getPlaylistInfo(
        smashUp: SmashUp,
        callback: (SmashUpPlaylistInfo) -> Unit
    ): Job {
        // The returned Job can cancel the lookup, and on a cache hit the callback runs on an IO
        // thread.
        return CoroutineScope(Dispatchers.IO).launch {
            val cached = previewURLCache[customizationPath(smashUp)]
            if (cached != null) {
                callback(cached)
            } else {
                smashUp.generatePlaylistInfo {
                    callback(it)
                }
            }
        }
    }

    // Cache key: the smashup id followed by the chosen ids, joined with "/"
    internal fun customizationPath(smashUp: SmashUp): String {
        val customizations =
            ArrayList<String>().apply {
                smashUp.customizableSelection.forEach { (_, choice) ->
                    choice?.let { add(it.id) }
                }
            }
        // Null customizable choices are skipped. If none remain, each selection slot adds its
        // choice id or its type's default id, so id "a" with choices x and y gives "a/x/y".
        return mutableListOf(smashUp.id).apply {
            if (customizations.isNotEmpty()) {
                addAll(customizations)
            } else {
                // The !! throws when a slot has no choice and its type has no default.
                smashUp.selection.forEach { (type, choice) ->
                    add(choice?.id ?: smashUp.defaults[type]!!.id)
                }
            }
        }.joinToString("/")
    }
}
