package com.example.wordfall.data

import com.example.wordfall.R

/**
 * Game difficulty level.
 *
 * @property fallMillis base time for a word to fall from the top of the screen to the lanes.
 * @property lives base number of lives for a run.
 */
enum class Difficulty(
    val titleRes: Int,
    val shortTitleRes: Int,
    val fallMillis: Float,
    val lives: Int
) {
    /**
     * Lower fallMillis means faster words. NORMAL and HARD share 3 base lives and differ only in
     * speed; Balance adds the option bonus.
     */
    EASY(R.string.difficulty_easy, R.string.difficulty_easy_short, fallMillis = 7000f, lives = 5),
    NORMAL(R.string.difficulty_normal, R.string.difficulty_normal_short, fallMillis = 5000f, lives = 3),
    HARD(R.string.difficulty_hard, R.string.difficulty_hard_short, fallMillis = 3500f, lives = 3)
}
