package com.example.wordfall.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.wordfall.R
import com.example.wordfall.data.Groups
import com.example.wordfall.data.HomeLayout
import com.example.wordfall.data.Words

/** The start screen: the topics by group or as one feed, as [AppState.homeLayout] says. */
@Composable
fun HomeScreen(
    state: AppState,
    onCategory: (String) -> Unit,
    onStartGame: (String) -> Unit,
    onGroup: (String) -> Unit,
    onOpenSettings: () -> Unit,
) {
    // A remembered id that no longer names a category shows no shortcut.
    val lastCategory = Words.category(state.lastCategoryId)
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.app_name),
                        style = MaterialTheme.typography.headlineMedium,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        stringResource(R.string.home_subtitle),
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                TextButton(onClick = onOpenSettings, content = homeScreenSettings)
            }
        }
        if (lastCategory != null) item {
            Button(onClick = { onCategory(lastCategory.id) }, modifier = Modifier.fillMaxWidth()) {
                Text(
                    stringResource(
                        R.string.continue_study,
                        stringResource(R.string.category_title, lastCategory.emoji, lastCategory.title)
                    )
                )
            }
        }
        when (state.homeLayout) {
            HomeLayout.GROUPS -> {
                item { Text(stringResource(R.string.groups), style = MaterialTheme.typography.titleMedium) }
                items(Groups.names) { group ->
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            GroupSummary(group, state, MaterialTheme.typography.titleMedium)
                            OutlinedButton(onClick = { onGroup(group) }) { Text(stringResource(R.string.open_group)) }
                        }
                    }
                }
            }
            HomeLayout.FEED -> {
                item { Text(stringResource(R.string.categories), style = MaterialTheme.typography.titleMedium) }
                items(Words.categories, key = { it.id }) { category ->
                    CategoryCard(
                        category = category,
                        state = state,
                        onStudy = { onCategory(category.id) },
                        onPlay = { onStartGame(category.id) }
                    )
                }
            }
        }
    }
}
