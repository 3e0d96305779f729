/*
 * Provides the game start dialog's cancel caption, which reads the same string resource as the
 * confirm dialog's cancel.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.wordfall.R

internal val gameStartDialogCancel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
