package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VideoWatchProperties needed for events of type: [VideoWatchEvent].
 *
 * @property itemId The item id to give the view event.
 * @property categories Category of the video.
 * @property autoplay The autoplay value.
 * @property progress VideoProgress step.
 * @property progressPercent Percentage of the total duration of the video that has been played.
 */
@SerialName("video-watch")
@Serializable
data class VideoWatchProperties(
    val dyType: String = "video-watch-v1",
    val itemId: String,
    val categories: String? = null,
    val autoplay: Boolean = false,
    val progress: VideoProgress,
    val progressPercent: Double? = null,
) : Properties()
