/*
 * Derives answer-grid sizes from the number of choices, tightening gap and tile height once the
 * two-column grid reaches three rows.
 */
package com.example.wordfall.game

/** Shared layout metrics for answer choice tiles. */
object AnswerTiles {
    const val COLUMNS = 2

    /**
     * Ceiling division with count floored at 1: 5 options give (5+1)/2 = 3 rows, and 0 gives 1.
     */
    fun rows(count: Int): Int = ((count.coerceAtLeast(1)) + COLUMNS - 1) / COLUMNS

    fun gapDp(count: Int): Int = if (rows(count) >= 3) 8 else 12

    fun minHeightDp(count: Int): Int = if (rows(count) >= 3) 44 else 52

    fun fontSizeSp(count: Int): Int = when {
        count <= 4 -> 16
        count <= 6 -> 15
        else -> 14
    }
}
