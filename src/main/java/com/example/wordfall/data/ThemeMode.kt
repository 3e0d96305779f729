package com.example.wordfall.data

import androidx.annotation.StringRes
import com.example.wordfall.R

/**
 * App color theme. [SYSTEM] follows device theme, **LIGHT** and **DARK** override it.
 */
enum class ThemeMode(@StringRes val titleRes: Int) {
    /**
     * SYSTEM applies no override, and the device setting decides light or dark.
     */
    SYSTEM(R.string.theme_system),
    LIGHT(R.string.theme_light),
    DARK(R.string.theme_dark),
}
