/*
 * Holds the rate dialog's three button captions, open store, close and later, each a RowScope
 * composable lambda reading its own string resource at composition.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.wordfall.R

internal val rateDialogOpenStore: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rate_open_store)) }

internal val rateDialogClose: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rate_close)) }

internal val rateDialogLater: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rate_later)) }
