package com.example.wordfall.data

/**
 * Shared limits for the answer-option count chosen in Settings.
 */
object AnswerOptions {
    const val MIN = 3
    const val MAX = 6
    const val DEFAULT = 5

    val values = (MIN..MAX).toList()

    /**
     * Out-of-range counts are clamped, e.g. 9 becomes 6 and 0 becomes 3.
     */
    fun sanitize(count: Int): Int = count.coerceIn(MIN, MAX)
}
