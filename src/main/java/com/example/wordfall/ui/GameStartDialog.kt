/*
 * Shows a modal dialog that lets the player pick a word pool for one category and hands that
 * choice to the caller. The chosen WordPool goes out through onStart, and leaving the dialog goes
 * through onDismiss. Starting a game does not call onDismiss here, so the caller decides whether
 * to close the dialog after onStart.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.example.wordfall.R
import com.example.wordfall.data.Category
import com.example.wordfall.data.WordPool

/**
 * Asks how to start the word-fall game for a category. Someone who has marked
 * words "learned" gets two modes - practice only those, or the whole pool - but
 * a first-timer with nothing learned yet can only start the full list, so the
 * practice-only option is disabled with an explanation rather than hidden.
 */
@Composable
fun GameStartDialog(
    category: Category,
    learnedCount: Int,
    onStart: (WordPool) -> Unit,
    onDismiss: () -> Unit,
) {
    // The full size of the category's word list, used in both button labels.
    val totalCount = category.words.size
    // The caller owns whether the dialog is shown; a dismiss request (back press or tap outside)
    // is only forwarded to onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
            tonalElevation = 6.dp,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.game_setup_title),
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Emoji and title are joined with a space into a single format argument.
                Text(
                    text = stringResource(R.string.game_setup_message, "${category.emoji} ${category.title}"),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )

                // Enabled only when the count is positive, so there is always at least one word to
                // practise.
                val learnedEnabled = learnedCount > 0
                Button(
                    onClick = { onStart(WordPool.LEARNED) },
                    enabled = learnedEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                ) {
                    // Count and total fill the label, e.g. learnedCount 3 and a 20-word category
                    // give the arguments 3 and 20.
                    Text(stringResource(R.string.game_setup_learned, learnedCount, totalCount))
                }
                // The hint appears only at exactly zero and explains why the button above is
                // disabled.
                if (learnedCount == 0) {
                    Text(
                        text = stringResource(R.string.game_setup_empty),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Always enabled, whatever the learned count.
                OutlinedButton(
                    onClick = { onStart(WordPool.ALL) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // totalCount goes in twice so this label takes the same two arguments as the
                    // learned one, e.g. 20 and 20.
                    Text(stringResource(R.string.game_setup_all, totalCount, totalCount))
                }
                // Cancel ends the dialog through the same callback as an outside tap.
                TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                    gameStartDialogCancel()
                }
            }
        }
    }
}
