package com.example.wordfall.data

/**
 * Storefront where the app was installed — determines which store button opens.
 */
enum class Store {
    GOOGLE_PLAY,
    RUSTORE,
    OTHER;

    companion object {
        /** Detect store by install source package name, whether Play, RuStore, or another source. */
        fun byInstaller(installerPackage: String?): Store {
            // A null installer maps to OTHER. Lowercasing makes the substring checks
            // case-insensitive.
            val pkg = installerPackage?.lowercase() ?: return OTHER
            return when {
                "vending" in pkg -> GOOGLE_PLAY
                "rustore" in pkg -> RUSTORE
                else -> OTHER
            }
        }
    }
}
