@file:JvmName("WordPoolKt")

package com.example.wordfall.data

/**
 * Picks the game word pool.
 *
 * Learned mode keeps only learned words.
 */
fun List<Word>.forWordPool(pool: WordPool, learned: Set<String>): List<Word> =
    when (pool) {
        // An empty learned set gives an empty pool. ALL returns the receiver unchanged.
        WordPool.LEARNED -> filter { it.id in learned }
        WordPool.ALL -> this
    }
