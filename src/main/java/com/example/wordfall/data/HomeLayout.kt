package com.example.wordfall.data

import com.example.wordfall.R

/**
 * Home screen layout: topics shown by group or as a feed.
 */
enum class HomeLayout(val titleRes: Int) {
    /**
     * ProgressStore saves entries by name, so renaming one resets saved choices to GROUPS.
     */
    GROUPS(R.string.home_layout_groups),
    FEED(R.string.home_layout_feed)
}
