/*
 * Keeps the category screen's captions as composable lambdas that read their string resource at
 * composition, so the text follows the current locale.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.wordfall.R

internal val categoryScreenBack: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.back)) }

internal val categoryScreenSearchHint: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.search_hint)) }

internal val categoryScreenSearchHintContent: @Composable () -> Unit = { Text(stringResource(R.string.search_hint)) }

internal val categoryScreenClearSearch: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.clear_search)) }

internal val categoryScreenPlayWordfall: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.play_wordfall)) }
