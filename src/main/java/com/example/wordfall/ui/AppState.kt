/*
 * Holds settings, learned word ids and rating-prompt progress as Compose snapshot state, each
 * seeded from ProgressStore at construction. Every update method assigns the state first and then
 * writes the same value to the store, so the two stay in step. Assigning through a public setter
 * directly changes only the in-memory value. The answer option count is passed through
 * Balance.optionCount for the current difficulty, both on load and whenever either value changes.
 * Rating methods hand the current progress to RatingPrompt and save whatever it returns.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.example.wordfall.data.Balance
import com.example.wordfall.data.Difficulty
import com.example.wordfall.data.HomeLayout
import com.example.wordfall.data.ProgressStore
import com.example.wordfall.data.RatingProgress
import com.example.wordfall.data.RatingPrompt
import com.example.wordfall.data.ThemeMode
import com.example.wordfall.data.Word
import com.example.wordfall.data.Words

/**
 * App-wide, Compose-observable state. Changes are mirrored into [ProgressStore].
 */
class AppState(private val store: ProgressStore) {
    /**
     * Only setLearned and resetProgress replace this set.
     */
    var learned by mutableStateOf(store.learnedIds())
        private set
    var difficulty by mutableStateOf(store.difficulty)
    var soundEnabled by mutableStateOf(store.soundEnabled)
    var themeMode by mutableStateOf(store.themeMode)
    var homeLayout by mutableStateOf(store.homeLayout)
    var rating by mutableStateOf(store.ratingProgress)
        private set
    /**
     * The stored count goes through Balance.optionCount for the stored difficulty, so a count
     * saved under another difficulty is realigned at startup.
     */
    var answerOptionCount by mutableStateOf(
        Balance.optionCount(store.difficulty, store.answerOptionCount),
    )
    var lastCategoryId by mutableStateOf(store.lastCategoryId)

    val isDarkTheme: Boolean
        /**
         * The getter is composable because SYSTEM mode reads isSystemInDarkTheme, so it can only
         * be read during composition.
         */
        @Composable get() = when (themeMode) {
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }

    fun setLearned(wordId: String, learned: Boolean) {
        // A new set is built with plus or minus instead of being mutated, so the assignment itself
        // is what Compose observes. Adding an id already present or removing an absent one leaves
        // the contents unchanged.
        this.learned = if (learned) this.learned + wordId else this.learned - wordId
        store.setLearned(wordId, learned)
    }

    fun toggleLearned(wordId: String) = setLearned(wordId, wordId !in learned)

    /**
     * Returns 0 when the category id is unknown.
     */
    fun learnedCount(categoryId: String): Int =
        Words.category(categoryId)?.words?.count { it.id in learned } ?: 0

    fun learnedCount(words: List<Word>): Int = words.count { it.id in learned }

    fun rememberCategory(categoryId: String) {
        lastCategoryId = categoryId
        store.lastCategoryId = categoryId
    }

    fun updateDifficulty(value: Difficulty) {
        difficulty = value
        store.difficulty = value
        // Re-aligns the option count for the new difficulty and writes the store only when the
        // aligned value actually differs.
        val aligned = Balance.optionCount(value, answerOptionCount)
        if (aligned != answerOptionCount) {
            answerOptionCount = aligned
            store.answerOptionCount = aligned
        }
    }

    fun updateSoundEnabled(value: Boolean) {
        soundEnabled = value
        store.soundEnabled = value
    }

    fun updateThemeMode(value: ThemeMode) {
        themeMode = value
        store.themeMode = value
    }

    fun updateAnswerOptionCount(value: Int) {
        // The state and the store hold the value aligned by Balance.optionCount for the current
        // difficulty.
        val clamped = Balance.optionCount(difficulty, value)
        answerOptionCount = clamped
        store.answerOptionCount = clamped
    }

    fun updateHomeLayout(value: HomeLayout) {
        homeLayout = value
        store.homeLayout = value
    }

    /** Learned count for a word-collection group key (see [Words.groups]). */
    fun groupLearnedCount(group: String): Int =
        Words.groups[group].orEmpty().sumOf { learnedCount(it.id) }

    // --- Post-round "rate the app" gate ---------------------------------------------------------

    val ratingEnabled: Boolean
        get() = store.ratingPromptEnabled

    /** Whether the prompt should be shown after the round that just finished. */
    val ratingDue: Boolean
        get() = ratingEnabled &&
            RatingPrompt.shouldAsk(rating, System.currentTimeMillis())

    /** Counts a finished round. */
    fun recordRound(correct: Int, total: Int) {
        // RatingPrompt derives new progress from the round's correct and total counts, and the
        // result is saved at once.
        rating = RatingPrompt.recordRound(rating, correct, total)
        store.ratingProgress = rating
    }

    /** Marks that the rating question was shown. */
    fun markRatingAsked() = updateRating(RatingPrompt.asked(rating, System.currentTimeMillis()))

    fun submitRating(stars: Int) = updateRating(RatingPrompt.rated(rating, stars))

    fun markRatingStoreOpened() = updateRating(RatingPrompt.storeOpened(rating))

    fun markRatingOptOut() = updateRating(RatingPrompt.optedOut(rating))

    /**
     * All rating changes except recordRound pass through here, so memory and store hold the same
     * progress.
     */
    private fun updateRating(value: RatingProgress) {
        rating = value
        store.ratingProgress = value
    }

    fun resetProgress() {
        // Only learned is cleared in memory; difficulty, other settings and rating progress keep
        // their current values.
        learned = emptySet()
        store.resetProgress()
    }
}
