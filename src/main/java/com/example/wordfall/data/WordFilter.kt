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

/** Returns words matching progress filter while keeping source list order intact. */
fun List<Word>.filterByProgress(filter: WordFilter, learned: Set<String>): List<Word> =
    when (filter) {
        // Returns the receiver itself, not a copy. LEARNED and TO_REVIEW never overlap.
        WordFilter.ALL -> this
        WordFilter.LEARNED -> this.filter { it.id in learned }
        WordFilter.TO_REVIEW -> this.filter { it.id !in learned }
    }
