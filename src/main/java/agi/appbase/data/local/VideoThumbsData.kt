/*
 * Carries a list of thumbnail URIs with one width and one height that apply to all of them.
 */
package agi.appbase.data.local

import android.net.Uri

data class VideoThumbsData(val uriList: List<Uri>,
                           val thumbWidth: Int,
                           val thumbHeight: Int)
