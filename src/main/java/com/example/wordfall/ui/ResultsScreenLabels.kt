/*
 * Holds the results screen's captions for retrying on hard and choosing another category, as
 * RowScope lambdas that fit Material3 button content slots.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.wordfall.R

internal val resultsScreenRetryHard: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retry_hard)) }

internal val resultsScreenChooseOtherCategory: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.choose_other_category)) }
