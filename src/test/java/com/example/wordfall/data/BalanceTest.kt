/*
 * Pins Balance's per-difficulty numbers: the answer-option cap for each difficulty, how a
 * requested option count is bounded, and how many lives a round grants.
 */
package com.example.wordfall.data

import org.junit.Assert.assertEquals
import org.junit.Test

class BalanceTest {
    @Test
    fun onlyHardCapsTheAnswerOptions() {
        assertEquals(listOf(6, 6, 5), Difficulty.entries.map(Balance::optionCap))
    }

    @Test
    fun optionCountIsClampedToTheRangeThenToTheCap() {
        assertEquals(3, Balance.optionCount(Difficulty.EASY, 0))
        assertEquals(6, Balance.optionCount(Difficulty.EASY, 9))
        // 6 is inside the range, as the EASY request of 9 returning 6 shows, so the 5 here comes
        // from HARD's lower cap.
        assertEquals(5, Balance.optionCount(Difficulty.HARD, 6))
    }

    @Test
    fun fiveOrMoreOptionsAddOneLife() {
        assertEquals(3, Balance.lives(Difficulty.NORMAL, 4))
        assertEquals(4, Balance.lives(Difficulty.NORMAL, 5))
        assertEquals(4, Balance.lives(Difficulty.HARD, 6))
        assertEquals(6, Balance.lives(Difficulty.EASY, 6))
    }
}
