/*
 * Provides the group screen's back caption as a RowScope composable lambda, created once and
 * reused at each composition.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.wordfall.R

internal val groupScreenBack: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.back)) }
