/*
 * Shows a five-star rating dialog whose title, note and buttons follow the current selection. The
 * selected count lives in RateDialog, and StarRow reports each tap back through onSelect. That
 * rewrites the state and recomposes the whole dialog. Confirming hands the count to onRate, while
 * the Later button, a back press or an outside tap calls onLater.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.wordfall.R
import com.example.wordfall.data.RatingPrompt

/** Lets the player pick 1–5 stars; [RatingPrompt.starsGoToStore] decides which confirm button is shown.
 *  Ratings of 1–3 get their own title and note. */
@Composable
fun RateDialog(onRate: (Int) -> Unit, onLater: () -> Unit) {
    // Zero means no star has been picked yet. Values 1–5 come only from StarRow taps.
    var stars by remember { mutableIntStateOf(0) }
    // The stars > 0 guard means starsGoToStore is never asked about zero, so an empty selection
    // always counts as not going to the store.
    val goesToStore = stars > 0 && RatingPrompt.starsGoToStore(stars)

    // Dismissing counts as "later" even after stars were picked, so onRate is never called that
    // way.
    AlertDialog(
        onDismissRequest = onLater,
        title = {
            Text(
                stringResource(
                    if (stars in 1..3) R.string.rate_low_title else R.string.rate_title
                ),
                style = MaterialTheme.typography.titleLarge,
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    text = stringResource(R.string.rate_message),
                    style = MaterialTheme.typography.bodyMedium,
                )
                StarRow(stars = stars, onSelect = { stars = it })
                if (stars in 1..3) {
                    Text(
                        text = stringResource(R.string.rate_low_note),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        },
        confirmButton = {
            when {
                // With no selection there is no confirm button, so onRate never receives 0.
                stars == 0 -> Unit
                // On this path the Later button stays offered beside the store button. On the else
                // path it is hidden and only the close button remains.
                goesToStore -> TextButton(onClick = { onRate(stars) }) { rateDialogOpenStore() }
                else -> TextButton(onClick = { onRate(stars) }) { rateDialogClose() }
            }
        },
        dismissButton = {
            if (stars == 0 || goesToStore) TextButton(onClick = onLater) { rateDialogLater() }
        },
    )
}

@Composable
private fun StarRow(stars: Int, onSelect: (Int) -> Unit) {
    // Precompute localized star labels so the non-@Composable semantics block can read them.
    val labels = List(STARS_TOTAL) { i -> stringResource(R.string.rate_stars_label, i + 1, STARS_TOTAL) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tapping star n selects n, and every star up to it is drawn filled. For example, stars =
        // 3 fills n = 1, 2 and 3 and leaves 4 and 5 hollow. Star n reads its spoken label from
        // labels[n - 1].
        for (n in 1..STARS_TOTAL) {
            val filled = n <= stars
            Text(
                text = if (filled) "★" else "☆",
                fontSize = 34.sp,
                color = if (filled) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .clickable { onSelect(n) }
                    .padding(horizontal = 2.dp)
                    .semantics { contentDescription = labels[n - 1] },
            )
        }
    }
}

/**
 * Sets both the number of stars drawn and the total passed into each star's spoken label.
 */
private const val STARS_TOTAL = 5
