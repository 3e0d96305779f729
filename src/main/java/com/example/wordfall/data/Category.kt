package com.example.wordfall.data

/**
 * A word category (topic) with its display title, emoji and the group it belongs to.
 */
data class Category(
    val id: String,
    val title: String,
    val emoji: String,
    val group: String,
    val words: List<Word>
)
