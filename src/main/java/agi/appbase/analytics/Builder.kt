package agi.appbase.analytics

/**
 * Simple builder interface.
 */
interface Builder {
    /**
     * Implementations here hand back the same Event they mutate, not a copy.
     */
    fun build(): Event
}
