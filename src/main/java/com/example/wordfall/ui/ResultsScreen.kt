/*
 * Shows the end-of-round summary: a heading, the score, the correct-out-of-total line, then either
 * a perfect-round message or a scrollable list of missed words, and finally two full-width buttons
 * that hand control back through onRetry and onChooseCategory. An optional rating dialog is drawn
 * on top when askForRating is true. Its local visibility flag is reset to askForRating whenever
 * that argument changes, and either dialog choice hides it before calling the matching callback.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.wordfall.R
import com.example.wordfall.data.Word

@Composable
fun ResultsScreen(
    score: Int,
    correct: Int,
    total: Int,
    missed: List<Word>,
    onRetry: () -> Unit,
    onChooseCategory: () -> Unit,
    askForRating: Boolean = false,
    onRate: (Int) -> Unit = {},
    onRateLater: () -> Unit = {}
) {
    // Rețin decizia utilizatorului (leagă popup-ul de askForRating)
    var showRating by remember(askForRating) { mutableStateOf(askForRating) }
    // Pop-up vizibil doar dacă showRating == true
    if (showRating) {
        // Each callback clears showRating before notifying the caller, so the dialog closes even
        // if the caller keeps passing askForRating as true, and with an unchanged askForRating the
        // remembered false survives recompositions.
        RateDialog(
            onRate = { showRating = false; onRate(it) },
            onLater = { showRating = false; onRateLater() }
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.round_finished),
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )
        Text(stringResource(R.string.score, score), style = MaterialTheme.typography.titleLarge)
        // The resource receives correct and then total as its format arguments, so its
        // placeholders must expect them in that order.
        Text(
            stringResource(R.string.round_result, correct, total),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        if (missed.isEmpty()) {
            Text(stringResource(R.string.round_perfect), style = MaterialTheme.typography.bodyMedium)
        } else {
            Text(stringResource(R.string.review_title), style = MaterialTheme.typography.titleMedium)
            // weight(1f) gives the list only the height left over by the texts and buttons, so a
            // long missed list scrolls instead of pushing the buttons off screen.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keying by word id ties each row to its word, and Compose requires these keys to
                // be unique, so two missed entries with the same id would fail.
                items(missed, key = { it.id }) { word -> ReviewItem(word) }
            }
        }
        Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) { resultsScreenRetryHard() }
        OutlinedButton(onClick = onChooseCategory, modifier = Modifier.fillMaxWidth()) {
            resultsScreenChooseOtherCategory()
        }
    }
}
