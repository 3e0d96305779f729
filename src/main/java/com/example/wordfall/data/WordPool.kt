package com.example.wordfall.data

import androidx.annotation.StringRes
import com.example.wordfall.R

/** A word set that can be included in a game. */
enum class WordPool(@StringRes val titleRes: Int) {
    /** Only learned words. */
    LEARNED(R.string.game_setup_learned),

    /** All vocabulary words. */
    ALL(R.string.game_setup_all),
}

/**
 * Picks the game word pool.
 *
 * Learned mode keeps only learned words.
 */
fun List<Word>.forWordPool(pool: WordPool, learned: Set<String>): List<Word> =
    when (pool) {
        // An empty learned set gives an empty pool. ALL returns the receiver unchanged.
        WordPool.LEARNED -> filter { it.id in learned }
        WordPool.ALL -> this
    }
