package com.example.wordfall.data

/**
 * Built-in topic groups derived from [Words]. Order follows [Words.groups] map order.
 */
object Groups {

    private const val FALLBACK_EMOJI = "📘"

    private val EMOJI = mapOf(
        "Быт" to "🏠",
        "Человек" to "🧑",
        "Дела и учёба" to "💼",
        "Город и дорога" to "🏙",
        "Время и мир вокруг" to "🌍",
        "Досуг" to "🎉"
    )

    /**
     * Groups without an entry in EMOJI get FALLBACK_EMOJI instead of failing.
     */
    fun emojiOf(group: String): String = EMOJI[group] ?: FALLBACK_EMOJI

    val names: List<String>
        get() = Words.groups.keys.toList()

}
