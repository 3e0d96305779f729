package com.example.wordfall.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.wordfall.R
import com.example.wordfall.data.Category
import com.example.wordfall.data.WordFilter
import com.example.wordfall.data.filterByProgress
import com.example.wordfall.data.search

/** Studying a category: its words with their learned marks, which a tap toggles. */
@Composable
fun CategoryScreen(category: Category, state: AppState, onBack: () -> Unit, onStartGame: () -> Unit) {
    var query by rememberSaveable { mutableStateOf("") }
    var filter by rememberSaveable { mutableStateOf(WordFilter.ALL) }
    val words = category.words.filterByProgress(filter, state.learned).search(query)
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack, content = categoryScreenBack)
        Text(
            stringResource(R.string.category_title, category.emoji, category.title),
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            stringResource(R.string.words_progress, state.learnedCount(category.words), category.words.size),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = categoryScreenSearchHintContent,
            trailingIcon = if (query.isEmpty()) null else {
                { TextButton(onClick = { query = "" }, content = categoryScreenClearSearch) }
            },
            singleLine = true
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            WordFilter.entries.forEach { option ->
                FilterChip(
                    selected = filter == option,
                    onClick = { filter = option },
                    label = {
                        Text(
                            stringResource(
                                when (option) {
                                    WordFilter.ALL -> R.string.filter_all
                                    WordFilter.LEARNED -> R.string.filter_learned
                                    WordFilter.TO_REVIEW -> R.string.filter_to_review
                                }
                            )
                        )
                    }
                )
            }
        }
        if (words.isEmpty()) {
            Text(stringResource(R.string.nothing_found), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(words, key = { it.id }) { word ->
                val learned = word.id in state.learned
                Row(
                    Modifier.fillMaxWidth().clickable { state.toggleLearned(word.id) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ReviewItem(word, Modifier.weight(1f))
                    Text(
                        stringResource(if (learned) R.string.learned else R.string.to_review),
                        color = if (learned) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
        Button(onClick = onStartGame, modifier = Modifier.fillMaxWidth(), content = categoryScreenPlayWordfall)
    }
}
