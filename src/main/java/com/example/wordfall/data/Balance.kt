package com.example.wordfall.data

/**
 * Central tuning knobs so difficulty and answer count stay coherent.
 *
 * Design:
 *  - difficulty controls fall speed;
 *  - answer options cap how many baskets may appear per difficulty;
 *  - more options add a small life bonus.
 */
object Balance {

    /** Maximum answer lanes allowed for a given difficulty. */
    fun optionCap(difficulty: Difficulty): Int = when (difficulty) {
        Difficulty.EASY -> AnswerOptions.MAX
        // This cap equals AnswerOptions.MAX, so only HARD actually limits the lane count.
        Difficulty.NORMAL -> AnswerOptions.MAX
        Difficulty.HARD -> 5
    }

    /** Effective lane count for this run (player choice, capped by difficulty). */
    fun optionCount(difficulty: Difficulty, chosen: Int): Int {
        val clamped = AnswerOptions.sanitize(chosen)
        return clamped.coerceAtMost(optionCap(difficulty))
    }

    /** Extra lives when the player opens more baskets (kept deliberately small). */
    fun bonusLives(difficulty: Difficulty, chosen: Int): Int {
        val options = optionCount(difficulty, chosen)
        // Integer division: 3 or 4 options give 0 bonus, 5 or 6 give 1. On HARD a choice of 6 is
        // capped to 5, so the bonus is still 1.
        return ((options - AnswerOptions.MIN) / 2)
    }

    /** Total lives for a run (difficulty base + answer-option bonus). */
    fun lives(difficulty: Difficulty, chosen: Int): Int =
        difficulty.lives + bonusLives(difficulty, chosen)
}
