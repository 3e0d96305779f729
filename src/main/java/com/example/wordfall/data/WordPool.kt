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
