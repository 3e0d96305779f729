/*
 * Keeps progress and settings for one device in a private SharedPreferences file named "wordfall".
 * Each property reads its value on every get and writes it on every set with an asynchronous
 * apply, so no in-memory copy can go stale. Enum settings are stored by constant name, and the
 * answer count is clamped on both read and write. Rating state is split across six keys and
 * rebuilt into one RatingProgress value.
 */
package com.example.wordfall.data

import android.content.Context
import android.content.SharedPreferences
import com.example.wordfall.R

/**
 * Small local store for user progress and preferences on a single device:
 * learned words, game settings, home layout and rating prompt state.
 *
 * Uses [SharedPreferences].
 */
class ProgressStore(context: Context) {

    /**
     * Holds the application context, not the one passed in, so a store created from an activity
     * does not keep that activity alive.
     */
    private val context = context.applicationContext
    private val prefs = this.context.getSharedPreferences("wordfall", Context.MODE_PRIVATE)

    /** Whether this build allows asking for a store rating. */
    val ratingPromptEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.rating_prompt_enabled)

    /**
     * Copies the stored set, because SharedPreferences does not allow changing the set it returns;
     * callers always get a separate set.
     */
    fun learnedIds(): Set<String> =
        prefs.getStringSet(KEY_LEARNED, emptySet())?.toSet() ?: emptySet()

    /**
     * Read, change, write: adding an id twice or removing an absent one leaves the set as it was,
     * but it is still written back.
     */
    fun setLearned(wordId: String, learned: Boolean) {
        val set = learnedIds().toMutableSet()
        if (learned) set.add(wordId) else set.remove(wordId)
        prefs.edit().putStringSet(KEY_LEARNED, set).apply()
    }

    /**
     * Clears every learned word. Settings, sound, theme, layout and rating state are
     * preserved.
     */
    fun resetProgress() {
        // Removes only the learned key, so every other key keeps its value.
        prefs.edit().remove(KEY_LEARNED).apply()
    }

    /**
     * A missing or unknown stored name, such as one from a renamed constant, falls back to NORMAL.
     */
    var difficulty: Difficulty
        get() = prefs.getString(KEY_DIFFICULTY, null)
            ?.let { name -> Difficulty.entries.firstOrNull { it.name == name } }
            ?: Difficulty.NORMAL
        set(value) {
            prefs.edit().putString(KEY_DIFFICULTY, value.name).apply()
        }

    /** How many answer baskets appear in the quiz (3–6). */
    var answerOptionCount: Int
        get() = AnswerOptions.sanitize(prefs.getInt(KEY_ANSWER_OPTIONS, AnswerOptions.DEFAULT))
        set(value) {
            // Clamps before saving as well as after reading, so 9 is stored as 6 and 1 as 3.
            prefs.edit().putInt(KEY_ANSWER_OPTIONS, AnswerOptions.sanitize(value)).apply()
        }

    /** Game sounds, enabled by default. */
    var soundEnabled: Boolean
        get() = prefs.getBoolean(KEY_SOUND, true)
        set(value) {
            prefs.edit().putBoolean(KEY_SOUND, value).apply()
        }

    var themeMode: ThemeMode
        get() = prefs.getString(KEY_THEME, null)
            ?.let { name -> ThemeMode.entries.firstOrNull { it.name == name } }
            ?: ThemeMode.SYSTEM
        set(value) {
            prefs.edit().putString(KEY_THEME, value.name).apply()
        }

    /**
     * Nulls are stored as sentinels: -1 for roundsWhenAsked and 0 for lastAskedAtMillis. This
     * means a stored time of exactly 0 also reads back as null.
     */
    var ratingProgress: RatingProgress
        get() = RatingProgress(
            successfulRounds = prefs.getInt(KEY_RATING_ROUNDS, 0),
            roundsWhenAsked = prefs.getInt(KEY_RATING_ASKED_ROUNDS, -1).takeIf { it >= 0 },
            lastAskedAtMillis = prefs.getLong(KEY_RATING_ASKED_AT, 0L).takeIf { it > 0L },
            timesAsked = prefs.getInt(KEY_RATING_TIMES, 0),
            openedStore = prefs.getBoolean(KEY_RATING_STORE, false),
            optedOut = prefs.getBoolean(KEY_RATING_OPTOUT, false)
        )
        set(value) {
            // One editor writes all six fields together, so a read never sees a partly saved
            // update.
            prefs.edit()
                .putInt(KEY_RATING_ROUNDS, value.successfulRounds)
                .putInt(KEY_RATING_ASKED_ROUNDS, value.roundsWhenAsked ?: -1)
                .putLong(KEY_RATING_ASKED_AT, value.lastAskedAtMillis ?: 0L)
                .putInt(KEY_RATING_TIMES, value.timesAsked)
                .putBoolean(KEY_RATING_STORE, value.openedStore)
                .putBoolean(KEY_RATING_OPTOUT, value.optedOut)
                .apply()
        }

    var homeLayout: HomeLayout
        get() = prefs.getString(KEY_HOME_LAYOUT, null)
            ?.let { name -> HomeLayout.entries.firstOrNull { it.name == name } }
            ?: HomeLayout.GROUPS
        set(value) {
            prefs.edit().putString(KEY_HOME_LAYOUT, value.name).apply()
        }

    /** Id of the last opened category. */
    var lastCategoryId: String?
        get() = prefs.getString(KEY_LAST_CATEGORY, null)
        set(value) {
            // Passing null to putString removes the key, so the getter then returns null again.
            prefs.edit().putString(KEY_LAST_CATEGORY, value).apply()
        }

    /**
     * These strings are the keys on disk, and renaming one makes earlier saved values unreachable.
     */
    private companion object {
        const val KEY_LEARNED = "learned"
        const val KEY_DIFFICULTY = "difficulty"
        const val KEY_ANSWER_OPTIONS = "answer_options"
        const val KEY_SOUND = "sound"
        const val KEY_THEME = "theme"
        const val KEY_RATING_ROUNDS = "rating_rounds"
        const val KEY_RATING_ASKED_ROUNDS = "rating_asked_rounds"
        const val KEY_RATING_ASKED_AT = "rating_asked_at"
        const val KEY_RATING_TIMES = "rating_times_asked"
        const val KEY_RATING_STORE = "rating_store_opened"
        const val KEY_RATING_OPTOUT = "rating_opt_out"
        const val KEY_HOME_LAYOUT = "home_layout"
        const val KEY_LAST_CATEGORY = "last_category"
    }
}
