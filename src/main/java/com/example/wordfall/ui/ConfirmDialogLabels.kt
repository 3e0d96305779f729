/*
 * Provides the confirm dialog's cancel caption as a RowScope composable lambda, resolved from
 * resources each time it composes.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.wordfall.R

internal val confirmDialogCancel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
