package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * The level of video progress.
 *
 * @property VIDEO_STARTED Video progress initiated.
 * @property PREROLL_FINISHED Preroll video finished.
 * @property VIDEO_FINISHED Full video finished.
 * @property VIDEO_PROGRESS Custom step of video progress
 */
@Serializable
enum class VideoProgress {
    VIDEO_STARTED,
    PREROLL_FINISHED,
    VIDEO_FINISHED,
    VIDEO_PROGRESS;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and returns null for unknown input,
         * unlike valueOf, which throws.
         */
        fun fromType(type: String): VideoProgress? {
            for (progress in VideoProgress.values()) {
                if (progress.name == type) {
                    return progress
                }
            }
            return null
        }
    }
}
