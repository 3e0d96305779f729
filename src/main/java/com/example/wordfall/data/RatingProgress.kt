package com.example.wordfall.data

/**
 * Persisted state used to gate review prompts.
 */
data class RatingProgress(
    /** Successful rounds played. */
    val successfulRounds: Int = 0,
    /** Counter value when we last asked for feedback (null = never asked). */
    val roundsWhenAsked: Int? = null,
    /** Wall-clock time of the last feedback request. */
    val lastAskedAtMillis: Long? = null,
    /** How many times we asked the user to rate. */
    val timesAsked: Int = 0,
    /** True after the user opened the store rating page at least once. */
    val openedStore: Boolean = false,
    /** True if the user opted out of rating prompts. */
    val optedOut: Boolean = false
)
