package com.example.wordfall

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.example.wordfall.data.ProgressStore
import com.example.wordfall.ui.AppState
import com.example.wordfall.ui.WordFallApp

/**
 * Single host activity for the Compose UI.
 * Edge-to-edge is enabled so Compose screens can draw behind system bars.
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the window is already edge-to-edge when the first frame is
        // composed.
        enableEdgeToEdge()
        setContent {
            val state = remember { AppState(ProgressStore(this)) }
            MaterialTheme(colorScheme = if (state.isDarkTheme) darkColorScheme() else lightColorScheme()) {
                // The surface fills the window behind the system bars; the screens stay clear of them.
                Surface(Modifier.fillMaxSize()) {
                    Box(Modifier.safeDrawingPadding()) { WordFallApp(state) }
                }
            }
        }
    }
}
