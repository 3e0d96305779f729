/*
 * Tests the list extensions on Word: text search, filtering by learned ids and choosing the word
 * pool, including when each returns the input list itself.
 */
package com.example.wordfall.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class WordListsTest {
    private val cat = Word("Cat", "кошка", "[kæt]")
    private val dog = Word("dog", "собака", "[dɒɡ]")
    private val words = listOf(cat, dog)

    @Test
    fun searchIgnoresCaseAndBlanksInEveryField() {
        assertEquals(listOf(cat), words.search(" CAT "))
        assertEquals(listOf(dog), words.search("Соба"))
        assertEquals(listOf(dog), words.search("ɒɡ"))
        // A blank query returns the very same list instance, not a copy.
        assertSame(words, words.search("  "))
    }

    @Test
    fun progressFilterSplitsByLearnedIds() {
        val learned = setOf("cat")
        // The learned id "cat" matches the word spelled "Cat".
        assertSame(words, words.filterByProgress(WordFilter.ALL, learned))
        assertEquals(listOf(cat), words.filterByProgress(WordFilter.LEARNED, learned))
        assertEquals(listOf(dog), words.filterByProgress(WordFilter.TO_REVIEW, learned))
    }

    @Test
    fun learnedPoolKeepsOnlyLearnedWords() {
        assertEquals(listOf(dog), words.forWordPool(WordPool.LEARNED, setOf("dog")))
        // An empty learned set gives an empty LEARNED pool, with no fallback to all words.
        assertEquals(emptyList<Word>(), words.forWordPool(WordPool.LEARNED, emptySet()))
        assertSame(words, words.forWordPool(WordPool.ALL, emptySet()))
    }
}
