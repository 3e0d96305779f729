package com.example.wordfall

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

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
            WordfallApp()
        }
    }
}
