/*
 * Checks that AppState keeps the answer option count within the current difficulty's cap, both in
 * its own state and in ProgressStore, on difficulty changes and on construction.
 */
package com.example.wordfall.ui

import androidx.test.core.app.ApplicationProvider
import com.example.wordfall.data.Difficulty
import com.example.wordfall.data.ProgressStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStateTest {
    private val store = ProgressStore(ApplicationProvider.getApplicationContext())

    @Test
    fun harderDifficultyLowersTheOptionCountToItsCap() {
        store.difficulty = Difficulty.EASY
        store.answerOptionCount = 6
        val state = AppState(store)
        state.updateDifficulty(Difficulty.HARD)
        assertEquals(5, state.answerOptionCount)
        assertEquals(5, store.answerOptionCount)
        state.updateDifficulty(Difficulty.EASY)
        // Going back to EASY does not restore the earlier 6; the lowered count stays.
        assertEquals(5, state.answerOptionCount)
    }

    @Test
    fun aCountChosenAboveTheCapIsStoredAsShown() {
        store.difficulty = Difficulty.HARD
        val state = AppState(store)
        state.updateAnswerOptionCount(6)
        state.updateDifficulty(Difficulty.EASY)
        // Whatever count is shown after the switch must equal what a fresh AppState reads from the
        // store.
        assertEquals(state.answerOptionCount, AppState(store).answerOptionCount)
    }

    @Test
    fun aStoredCountAboveTheCapIsAlignedOnStart() {
        store.difficulty = Difficulty.HARD
        store.answerOptionCount = 6
        // 6 was saved under HARD, whose cap is 5, so construction lowers it.
        assertEquals(5, AppState(store).answerOptionCount)
    }
}
