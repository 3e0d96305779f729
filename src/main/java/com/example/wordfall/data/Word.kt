package com.example.wordfall.data

/** Single vocabulary word. [id] is the lowercased English form used as key for progress. */
data class Word(
    val english: String,
    val russian: String,
    val transcription: String,
) {
    /**
     * Computed once from english. Words that differ only in letter case share one id.
     */
    val id: String = english.lowercase()
}
