package com.example.wordfall.data

/**
 * Current store in-app review prompt logic. Decision is based on completed rounds and success rate.
 */
object RatingPrompt {
    /**
     * 86,400,000 ms per day, computed as Long. The 14-day reminder gap is 1,209,600,000 ms.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * The check is inclusive: 3 correct of 5 gives 0.6 and counts as successful. A round with zero
     * answers never counts.
     */
    const val MIN_SUCCESS_RATIO = 0.60f
    const val MIN_SUCCESSFUL_ROUNDS = 3
    const val REMIND_AFTER_ROUNDS = 3
    const val REMIND_AFTER_DAYS = 14
    const val MAX_ASKS = 2
    const val STORE_MIN_STARS = 4

    /** Whether this finished round counts as successful (60%+ correct answers). */
    fun isSuccessfulRound(correct: Int, total: Int): Boolean =
        total > 0 && correct.toFloat() / total >= MIN_SUCCESS_RATIO

    /** Count this round as successful and return updated progress. */
    fun recordRound(progress: RatingProgress, correct: Int, total: Int): RatingProgress =
        if (isSuccessfulRound(correct, total)) {
            progress.copy(successfulRounds = progress.successfulRounds + 1)
        } else {
            progress
        }

    /** Whether the review dialog should be shown. */
    fun shouldAsk(progress: RatingProgress, nowMillis: Long): Boolean {
        // Opening the store or opting out stops all further prompts, whatever the counters say.
        if (progress.optedOut || progress.openedStore) return false
        if (progress.timesAsked >= MAX_ASKS) return false
        if (progress.successfulRounds < MIN_SUCCESSFUL_ROUNDS) return false
        // If there is no earlier ask, the first prompt comes as soon as 3 successful rounds are
        // reached.
        val asked = progress.roundsWhenAsked ?: return true
        val askedAt = progress.lastAskedAtMillis ?: return true
        // A reminder needs both conditions. For example, if first asked at 3 rounds, the next ask
        // needs 6+ rounds and 14+ days.
        return progress.successfulRounds - asked >= REMIND_AFTER_ROUNDS &&
                nowMillis - askedAt >= REMIND_AFTER_DAYS * DAY_MILLIS
    }

    /** Record that user was shown the dialog. */
    fun asked(progress: RatingProgress, nowMillis: Long): RatingProgress =
        progress.copy(
            timesAsked = progress.timesAsked + 1,
            roundsWhenAsked = progress.successfulRounds,
            lastAskedAtMillis = nowMillis,
        )

    /** Whether this star rating opens the store. */
    fun starsGoToStore(stars: Int): Boolean = stars >= STORE_MIN_STARS

    /** Record rating: 4+ stars mark store opened, lower ratings opt out of future prompts. */
    fun rated(progress: RatingProgress, stars: Int): RatingProgress =
        if (starsGoToStore(stars)) storeOpened(progress) else optedOut(progress)

    /** Record that the store opened from 4+ star rating. */
    fun storeOpened(progress: RatingProgress): RatingProgress =
        progress.copy(openedStore = true)

    /** Record that user opted out of future prompts. */
    fun optedOut(progress: RatingProgress): RatingProgress =
        progress.copy(optedOut = true)
}
