/*
 * Supplies the study and play captions as composable lambdas with a RowScope receiver, so each
 * fits a Material3 button's content slot.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.wordfall.R

internal val categoryCardStudy: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.study)) }

internal val categoryCardPlay: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.play)) }
