package com.example.wordfall.ui

import com.example.wordfall.data.WordPool

/**
 * The screens WordFallApp switches between. A screen opened from a group keeps that group's name,
 * so going back or choosing another category returns there instead of Home.
 */
sealed interface Screen {
    data object Home : Screen
    data object Settings : Screen
    data class Group(val name: String) : Screen
    data class Category(val id: String, val group: String? = null) : Screen
    data class Game(
        val categoryId: String,
        val pool: WordPool,
        val group: String?,
        val retryWordIds: List<String> = emptyList(),
    ) : Screen
    data class Results(
        val categoryId: String,
        val score: Int,
        val correct: Int,
        val total: Int,
        val missedIds: List<String>,
        val pool: WordPool,
        val group: String?,
    ) : Screen

    /** Where the system back goes: the same place as the screen's own back or exit button. */
    fun backTarget(): Screen = when (this) {
        Home, Settings, is Group -> Home
        is Category -> group?.let(::Group) ?: Home
        is Game -> Category(categoryId, group)
        is Results -> group?.let(::Group) ?: Home
    }
}

/** The category the game start dialog is open for, and the group the run was started from. */
data class GameSetup(val categoryId: String, val group: String?)
