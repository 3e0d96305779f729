/*
 * Runs ProgressStore against Robolectric-backed SharedPreferences, reading and planting raw values
 * beside it to check clamping, fallbacks for unknown names, persistence of rating state and what a
 * reset clears.
 */
package com.example.wordfall.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = ProgressStore(context)
    /**
     * Opens the same file the store writes, so tests can inspect stored values and plant bad ones
     * behind its back.
     */
    private val prefs = context.getSharedPreferences("wordfall", Context.MODE_PRIVATE)

    @Test
    fun answerOptionsAreClampedOnWriteAndOnRead() {
        store.answerOptionCount = 10
        // Writing 10 stores 6, so clamping happens before the write; a planted 1 then reads back
        // as 3.
        assertEquals(6, prefs.getInt("answer_options", 0))
        prefs.edit().putInt("answer_options", 1).commit()
        assertEquals(3, store.answerOptionCount)
    }

    @Test
    fun unknownStoredNamesFallBackToTheDefaults() {
        prefs.edit().putString("difficulty", "INSANE").putString("theme", "SEPIA").putString("home_layout", "GRID").commit()
        assertEquals(Difficulty.NORMAL, store.difficulty)
        assertEquals(ThemeMode.SYSTEM, store.themeMode)
        assertEquals(HomeLayout.GROUPS, store.homeLayout)
    }

    @Test
    fun ratingProgressKeepsNeverAskedAsNull() {
        val progress = RatingProgress(successfulRounds = 4, timesAsked = 1, optedOut = true)
        store.ratingProgress = progress
        // A fresh ProgressStore must read back an equal value, so this comes from storage, and the
        // unset roundsWhenAsked must survive as null.
        assertEquals(progress, ProgressStore(context).ratingProgress)
        store.ratingProgress = progress.copy(roundsWhenAsked = 0, lastAskedAtMillis = 5L)
        // Zero must stay zero rather than collapse into the null that means never asked.
        assertEquals(0, store.ratingProgress.roundsWhenAsked)
    }

    @Test
    fun resetClearsLearnedWordsOnly() {
        store.setLearned("loan", true)
        store.setLearned("debt", true)
        store.setLearned("loan", false)
        assertEquals(setOf("debt"), store.learnedIds())
        store.soundEnabled = false
        store.resetProgress()
        assertEquals(emptySet<String>(), store.learnedIds())
        assertEquals(false, store.soundEnabled)
    }
}
