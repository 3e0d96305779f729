package com.example.wordfall.data

/**
 * Filters words by a search query.
 *
 * Search is case-insensitive and looks through English, Russian, and transcription.
 * An empty query returns the source list unchanged.
 */
fun List<Word>.search(query: String): List<Word> {
    // Trimming makes whitespace-only queries return everything and lets " cat " match "cat".
    val q = query.trim().lowercase()
    if (q.isEmpty()) return this
    // This is a substring match, so "at" also finds "cat".
    return filter {
        it.english.lowercase().contains(q) ||
            it.russian.lowercase().contains(q) ||
            it.transcription.lowercase().contains(q)
    }
}
