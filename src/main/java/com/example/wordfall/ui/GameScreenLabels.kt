/*
 * Provides the game screen's exit caption as a RowScope composable lambda for a button content
 * slot.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.wordfall.R

internal val gameScreenExit: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.exit)) }
