/*
 * Renders the settings screen. Every control reads its current value from AppState and writes back
 * through AppState's update methods, so the only state held here is whether the reset dialog is
 * showing. Single-choice settings are radio rows built by OptionRow. Answer-option rows are
 * disabled above a cap that Balance derives from the current difficulty. Resetting progress needs
 * a confirmation dialog before it calls app.resetProgress and shows a toast.
 */
package com.example.wordfall.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.wordfall.R
import com.example.wordfall.data.AnswerOptions
import com.example.wordfall.data.Balance
import com.example.wordfall.data.Difficulty
import com.example.wordfall.data.HomeLayout
import com.example.wordfall.data.StoreLinks
import com.example.wordfall.data.ThemeMode

@Composable
fun SettingsScreen(app: AppState, onBack: () -> Unit) {
    val context = LocalContext.current
    // rememberSaveable keeps the dialog open across configuration changes such as rotation, not
    // just across recompositions.
    var showResetDialog by rememberSaveable { mutableStateOf(false) }
    if (showResetDialog) {
        // Both confirm and dismiss clear the flag, so the dialog leaves composition on either
        // path; progress is reset only on confirm.
        ConfirmDialog(
            title = stringResource(R.string.reset_progress_title),
            message = stringResource(R.string.reset_progress_message),
            confirmText = stringResource(R.string.reset_progress_confirm),
            onConfirm = {
                showResetDialog = false
                app.resetProgress()
                Toast.makeText(context, R.string.progress_reset, Toast.LENGTH_SHORT).show()
            },
            onDismiss = { showResetDialog = false },
            destructive = true
        )
    }
    Column(Modifier.fillMaxSize().padding(20.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
        Text(stringResource(R.string.settings), style = MaterialTheme.typography.headlineSmall)
        // weight(1f) gives this column the height left after the back button and title, so those
        // stay fixed while the options scroll.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = 14.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // Read during composition, so changing difficulty recomposes the screen and re-enables
            // or disables the answer-option rows to match the new cap.
            val optionCap = Balance.optionCap(app.difficulty)
            SectionTitle(R.string.difficulty)
            Difficulty.entries.forEach { difficulty ->
                OptionRow(
                    selected = app.difficulty == difficulty,
                    label = stringResource(difficulty.titleRes),
                    onClick = { app.updateDifficulty(difficulty) }
                )
            }
            SectionTitle(R.string.answer_options)
            AnswerOptions.values.forEach { count ->
                val selected = app.answerOptionCount == count
                // With a cap of 4, for example, the rows for 5 and 6 are disabled. The selected
                // flag still comes only from equality with app.answerOptionCount.
                val capped = count > optionCap
                OptionRow(
                    selected = selected,
                    label = pluralStringResource(R.plurals.answer_option_value, count, count),
                    enabled = !capped,
                    onClick = { app.updateAnswerOptionCount(count) }
                )
            }
            Hint(stringResource(R.string.answer_options_hint))
            // Lives depend on both difficulty and the chosen option count, so this line updates
            // when either setting changes.
            Text(
                text = stringResource(
                    R.string.answer_options_lives,
                    Balance.lives(app.difficulty, app.answerOptionCount)
                ),
                style = MaterialTheme.typography.bodyMedium
            )
            // The hint appears only when the cap is below 6; with a cap of 6 it is hidden.
            if (optionCap < AnswerOptions.MAX) {
                Hint(
                    stringResource(
                        R.string.answer_options_capped,
                        stringResource(app.difficulty.shortTitleRes),
                        optionCap
                    )
                )
            }
            SectionTitle(R.string.home_layout)
            HomeLayout.entries.forEach { layout ->
                OptionRow(
                    selected = app.homeLayout == layout,
                    label = stringResource(layout.titleRes),
                    onClick = { app.updateHomeLayout(layout) }
                )
            }
            SectionTitle(R.string.theme)
            ThemeMode.entries.forEach { mode ->
                OptionRow(
                    selected = app.themeMode == mode,
                    label = stringResource(mode.titleRes),
                    onClick = { app.updateThemeMode(mode) }
                )
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.sound),
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                // The method reference passes the switch's new boolean straight to
                // updateSoundEnabled.
                Switch(checked = app.soundEnabled, onCheckedChange = app::updateSoundEnabled)
            }
            // The rating button is omitted entirely while ratingEnabled is false.
            if (app.ratingEnabled) {
                // The store is marked as opened before the store is launched, so the mark is
                // recorded even if launching fails.
                OutlinedButton(
                    onClick = {
                        app.markRatingStoreOpened()
                        StoreLinks.openStore(context)
                    },
                    modifier = Modifier.fillMaxWidth()
                ) { settingsScreenRateNow() }
            }
            // This only raises the dialog flag; the actual reset happens in the dialog's confirm
            // handler.
            OutlinedButton(
                onClick = { showResetDialog = true },
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.reset_progress)) }
        }
    }
}

/**
 * Takes a string resource id rather than text, so callers pass R.string values directly.
 */
@Composable
private fun SectionTitle(resId: Int) {
    Text(stringResource(resId), style = MaterialTheme.typography.titleMedium)
}

/**
 * Draws secondary text in onSurfaceVariant and bodySmall, set apart from the regular option
 * labels.
 */
@Composable
private fun Hint(text: String) {
    Text(
        text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
private fun OptionRow(selected: Boolean, label: String, enabled: Boolean = true, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(selected = selected, enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio also receives onClick, so a tap on either the radio or the row triggers the
        // same update.
        RadioButton(selected = selected, onClick = onClick, enabled = enabled)
        Text(
            label,
            color = if (enabled) MaterialTheme.colorScheme.onSurface
            else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
