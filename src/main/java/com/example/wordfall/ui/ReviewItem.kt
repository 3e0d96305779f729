package com.example.wordfall.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.example.wordfall.data.Word

/** A word's English, transcription and Russian, as the results' review list and the study list show them. */
@Composable
fun ReviewItem(word: Word, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(word.english, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(
            word.transcription,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(word.russian, style = MaterialTheme.typography.bodyMedium)
    }
}
