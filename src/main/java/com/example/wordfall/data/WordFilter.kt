package com.example.wordfall.data

/**
 * Catalog filter by learned word progress.
 */
enum class WordFilter {
    /**
     * ALL ignores progress. LEARNED and TO_REVIEW split the words by learned ids.
     */
    ALL,
    LEARNED,
    TO_REVIEW,
}
