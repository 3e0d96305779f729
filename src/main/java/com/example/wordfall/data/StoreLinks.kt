package com.example.wordfall.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.example.wordfall.R

/**
 * Builds store deep links with fallbacks when native store app is missing.
 *
 * Explicit URLs from [R.string.store_url_google_play] and [R.string.store_url_rustore] take precedence.
 */
object StoreLinks {

    /** Candidate URIs from most native store link to public web page. */
    fun openCandidates(
        store: Store,
        packageName: String,
        customAppUrl: String? = null,
    ): List<String> = when (store) {
        Store.RUSTORE -> listOf(
            "rustore://catalog/app/$packageName",
            "market://details?id=$packageName",
            webUrl(Store.RUSTORE, packageName, customAppUrl),
        )

        Store.GOOGLE_PLAY -> listOf(
            "market://details?id=$packageName",
            webUrl(Store.GOOGLE_PLAY, packageName, customAppUrl),
        )

        // With an unknown store, Play links come first. The RuStore web page is reached only if
        // the Play page cannot open.
        Store.OTHER -> listOf(
            "market://details?id=$packageName",
            webUrl(Store.GOOGLE_PLAY, packageName, customAppUrl),
            webUrl(Store.RUSTORE, packageName, customAppUrl),
        )
    }

    /** Public web catalog page for platform button, either explicit URL or default URL. */
    fun webUrl(
        store: Store,
        packageName: String,
        customAppUrl: String? = null,
    ): String =
        customAppUrl?.takeIf { it.isNotBlank() } ?: when (store) {
            // A non-blank custom URL replaces either default. For OTHER, both web entries then
            // become the same URL.
            Store.RUSTORE -> "https://www.rustore.ru/catalog/app/$packageName"
            else -> "https://play.google.com/store/apps/details?id=$packageName"
        }

    fun detect(context: Context): Store =
        Store.byInstaller(installerPackage(context))

    /** Open a store page by store or this installation by default. */
    fun openStore(context: Context, store: Store = detect(context)): Boolean {
        val pkg = context.packageName
        // OTHER reads the Google Play resource for its custom URL.
        for (url in openCandidates(store, pkg, customAppUrl(context, store))) {
            try {
                // NEW_TASK is required when starting an activity from a non-Activity context.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                // The first URL that starts without throwing wins. A missing handler moves on to
                // the next candidate.
                return true
            } catch (_: Throwable) {
                // Try next fallback URL.
            }
        }
        // False means no candidate, not even the web page, could be opened.
        return false
    }

    /** Explicit URL from strings.xml for button store, or null. */
    private fun customAppUrl(context: Context, store: Store): String? {
        val resId = when (store) {
            Store.RUSTORE -> R.string.store_url_rustore
            else -> R.string.store_url_google_play
        }
        return context.getString(resId).takeIf { it.isNotBlank() }
    }

    private fun installerPackage(context: Context): String? {
        val pm = context.packageManager
        return try {
            // getInstallSourceInfo exists from API 30. Older versions use the deprecated call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(context.packageName)
            }
        } catch (_: Throwable) {
            // Any lookup failure counts as an unknown installer, so detection yields OTHER.
            null
        }
    }
}
