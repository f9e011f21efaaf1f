/*
 * Holds a playlist URL plus an optional closed-caption URL that defaults to null.
 */
package com.renlavan.model

data class SmashUpPlaylistInfo(val url: String, val closedCaptionUrl: String? = null)
