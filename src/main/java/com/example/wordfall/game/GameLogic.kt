/*
 * Holds the round rules: choosing which words enter a round, assembling shuffled answer choices,
 * and scoring by answer speed. All randomness comes from the caller's Random, so a seeded instance
 * reproduces the same pools and option orders.
 */
package com.example.wordfall.game

import com.example.wordfall.data.Word
import kotlin.random.Random

/** Pure game rules, free of Android dependencies. */
object GameLogic {

    /** Points awarded for a correct answer. */
    private const val BASE_POINTS = 10
    /**
     * Maximum extra points, given in full at progress 0 and scaled linearly down to none at
     * progress 1.
     */
    private const val SPEED_BONUS = 10

    /**
     * Builds a round pool that favours words the user has not learned, topping up with learned
     * words only if needed.
     */
    fun buildPool(
        words: List<Word>,
        learned: Set<String>,
        size: Int,
        random: Random,
    ): List<Word> {
        // One shuffle followed by two filters keeps each group in random order. With 3 unlearned
        // words and size 5, the pool is those 3 plus 2 learned ones. If size exceeds the word
        // count, all words come back; a negative size makes take throw.
        val shuffled = words.shuffled(random)
        val unlearned = shuffled.filter { it.isUnlearned(learned) }
        val learnedWords = shuffled.filterNot { it.isUnlearned(learned) }
        return (unlearned + learnedWords).take(size)
    }

    fun buildOptions(
        target: Word,
        count: Int,
        random: Random,
        sources: List<List<Word>>,
    ): List<String> {
        // Sources are tried in order until count - 1 distractors are found. Candidates skip the
        // target, any word sharing its translation and any translation already chosen, so the
        // result can hold fewer than count choices when the sources run dry.
        val distractorSlots = (count - 1).coerceAtLeast(0)
        val distractors = mutableListOf<String>()
        for (source in sources) {
            if (distractors.size >= distractorSlots) break
            val candidates = source.asSequence()
                .filter { it.id != target.id && it.russian != target.russian && it.russian !in distractors }
                .map { it.russian }
                .distinct()
                .toMutableList()
            candidates.shuffle(random)
            distractors.addAll(candidates.take(distractorSlots - distractors.size))
        }
        // The target's translation is always present, at a random position.
        return (distractors + target.russian).shuffled(random)
    }

    /**
     * Example: progress 0.25 gives 10 + (10 * 0.75).toInt() = 17; progress 0 gives 20, and 1 or
     * more gives 10.
     */
    fun pointsFor(progress: Float): Int =
        BASE_POINTS + (SPEED_BONUS * (1f - progress).coerceIn(0f, 1f)).toInt()

    private fun Word.isUnlearned(learned: Set<String>): Boolean = id !in learned
}
