/*
 * Pairs an image Uri with an Android Size value.
 */
package agi.appbase.domain.model

import android.net.Uri
import android.util.Size

data class ImageUriAndSize(
  val image: Uri,
  val size: Size
)
