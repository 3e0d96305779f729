package com.example.wordfall.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.wordfall.R
import com.example.wordfall.data.Category

/** A category with its learned progress, as Home's feed and the group screen list it. */
@Composable
fun CategoryCard(category: Category, state: AppState, onStudy: () -> Unit, onPlay: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                stringResource(R.string.category_title, category.emoji, category.title),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                stringResource(R.string.words_progress, state.learnedCount(category.words), category.words.size),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onStudy, modifier = Modifier.weight(1f), content = categoryCardStudy)
                Button(onClick = onPlay, modifier = Modifier.weight(1f), content = categoryCardPlay)
            }
        }
    }
}
