/*
 * Checks the RatingPrompt rules on plain RatingProgress values: which rounds count as successful,
 * when a rating request is due, how a reminder is spaced, and how a star rating ends the asking.
 * Time is passed in as milliseconds, so no clock is read.
 */
package com.example.wordfall.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RatingPromptTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L
    private val due = RatingProgress(successfulRounds = 3)

    @Test
    fun aRoundCountsFromSixtyPercentCorrect() {
        assertEquals(1, RatingPrompt.recordRound(RatingProgress(), 3, 5).successfulRounds)
        // 5 of 9 is about 56%, under the 60% that 3 of 5 meets exactly; 0 of 0 does not count as a
        // success.
        assertEquals(0, RatingPrompt.recordRound(RatingProgress(), 5, 9).successfulRounds)
        assertEquals(0, RatingPrompt.recordRound(RatingProgress(), 0, 0).successfulRounds)
    }

    @Test
    fun asksFirstAfterThreeSuccessfulRounds() {
        assertTrue(RatingPrompt.shouldAsk(due, 0))
        assertFalse(RatingPrompt.shouldAsk(due.copy(successfulRounds = 2), 0))
    }

    @Test
    fun neverAsksAfterTheStoreAnOptOutOrTwoAsks() {
        assertFalse(RatingPrompt.shouldAsk(due.copy(openedStore = true), 0))
        assertFalse(RatingPrompt.shouldAsk(due.copy(optedOut = true), 0))
        assertFalse(RatingPrompt.shouldAsk(due.copy(successfulRounds = 99, timesAsked = 2), 0))
    }

    @Test
    fun remindsOnlyAfterThreeMoreRoundsAndFourteenDays() {
        val asked = RatingPrompt.asked(due, 1_000L)
        assertEquals(RatingProgress(3, 3, 1_000L, 1), asked)
        val later = asked.copy(successfulRounds = 6)
        assertTrue(RatingPrompt.shouldAsk(later, 1_000L + 14 * day))
        // The fourteen-day wait is inclusive: exactly 14 days passes, one millisecond less fails.
        assertFalse(RatingPrompt.shouldAsk(later, 1_000L + 14 * day - 1))
        // Two more rounds are not enough, however long ago the last ask was.
        assertFalse(RatingPrompt.shouldAsk(asked.copy(successfulRounds = 5), 1_000L + 30 * day))
    }

    @Test
    fun fourStarsOpenTheStoreAndThreeOptOut() {
        assertEquals(RatingProgress(openedStore = true), RatingPrompt.rated(RatingProgress(), 4))
        assertEquals(RatingProgress(optedOut = true), RatingPrompt.rated(RatingProgress(), 3))
    }
}
