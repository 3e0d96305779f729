/*
 * Holds the settings screen's back, rate now and reset progress captions as RowScope composable
 * lambdas; the back caption reads the same string resource as the other screens' back captions.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.wordfall.R

internal val settingsScreenBack: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.back)) }

internal val settingsScreenRateNow: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rate_now)) }

internal val settingsScreenResetProgress: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reset_progress)) }
