/*
 * Tests GameLogic's pool building, answer options drawn from fallback sources, and points by
 * progress, using seeded Random instances so picks repeat.
 */
package com.example.wordfall.game

import com.example.wordfall.data.Word
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.random.Random

class GameLogicTest {
    private val words = (1..6).map { Word("w$it", "с$it", "") }

    @Test
    fun poolTakesUnlearnedWordsFirst() {
        val learned = words.take(4).map { it.id }.toSet()
        val pool = GameLogic.buildPool(words, learned, 3, Random(1))
        assertEquals(3, pool.size)
        // Only two words are unlearned, so they take the first two slots and a learned word takes
        // the third.
        assertEquals(words.drop(4).toSet(), pool.take(2).toSet())
        assertTrue(pool[2].id in learned)
    }

    @Test
    fun optionsHoldTheTargetOnceAndDistinctDistractors() {
        val target = words[0]
        val twin = Word("twin", target.russian, "")
        // The twin shares the target's answer text and words[1] appears twice; neither may produce
        // a duplicate option.
        val options = GameLogic.buildOptions(target, 5, Random(2), listOf(listOf(target, twin, words[1], words[1]), words))
        assertEquals(5, options.size)
        assertEquals(options.toSet().size, options.size)
        assertEquals(1, options.count { it == target.russian })
    }

    @Test
    fun optionsFallBackThroughSourcesAndStopWhenAllRunDry() {
        val target = words[0]
        // The first source yields one distractor, so the second supplies the remaining two.
        val fromSecond = GameLogic.buildOptions(target, 4, Random(3), listOf(listOf(words[1]), words.take(4)))
        assertEquals(words.take(4).map { it.russian }.toSet(), fromSecond.toSet())
        assertEquals(2, GameLogic.buildOptions(target, 6, Random(4), listOf(words.take(2))).size)
    }

    @Test
    fun pointsFallWithProgressAndStayBetweenTenAndTwenty() {
        // Out-of-range progress clamps: -1 scores like 0 and 2 like 1.
        assertEquals(listOf(20, 17, 10, 20, 10), listOf(0f, 0.25f, 1f, -1f, 2f).map(GameLogic::pointsFor))
    }
}
