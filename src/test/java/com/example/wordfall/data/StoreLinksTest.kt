/*
 * Covers StoreLinks and Store: the ordered links tried for each store, the optional replacement
 * web URL, mapping an installer name to a store, and openStore trying those links in turn until
 * one resolves to an activity.
 */
package com.example.wordfall.data

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreLinksTest {
    private val pkg = "com.example.wordfall"
    private val play = "https://play.google.com/store/apps/details?id=$pkg"
    private val rustore = "https://www.rustore.ru/catalog/app/$pkg"

    @Test
    fun eachStoreTriesItsAppLinksThenItsWebPage() {
        // RUSTORE puts the market scheme between its own scheme and its web page; OTHER tries the
        // market scheme and then both web pages.
        assertEquals(
            listOf("rustore://catalog/app/$pkg", "market://details?id=$pkg", rustore),
            StoreLinks.openCandidates(Store.RUSTORE, pkg)
        )
        assertEquals(listOf("market://details?id=$pkg", play), StoreLinks.openCandidates(Store.GOOGLE_PLAY, pkg))
        assertEquals(listOf("market://details?id=$pkg", play, rustore), StoreLinks.openCandidates(Store.OTHER, pkg))
    }

    @Test
    fun aCustomUrlReplacesTheWebPageUnlessBlank() {
        assertEquals("https://example.org/app", StoreLinks.webUrl(Store.RUSTORE, pkg, "https://example.org/app"))
        // A whitespace-only custom URL counts as blank, so the default page is kept.
        assertEquals(play, StoreLinks.webUrl(Store.GOOGLE_PLAY, pkg, " "))
    }

    @Test
    fun installerNamesTheStore() {
        assertEquals(Store.GOOGLE_PLAY, Store.byInstaller("com.android.VENDING"))
        assertEquals(Store.RUSTORE, Store.byInstaller("ru.rustore.app"))
        assertEquals(Store.OTHER, Store.byInstaller("org.fdroid.fdroid"))
        assertEquals(Store.OTHER, Store.byInstaller(null))
    }

    @Test
    fun openStoreFallsBackToTheFirstLinkSomethingOpens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val shadow = shadowOf(app)
        // Makes the shadow refuse to start activities nothing resolves, so with no handlers every
        // candidate fails and openStore returns false.
        shadow.checkActivities(true)
        assertFalse(StoreLinks.openStore(app, Store.GOOGLE_PLAY))
        val browser = ComponentName("browser", "Browser")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            val web = IntentFilter(Intent.ACTION_VIEW).apply {
                // Implicit starts only match filters carrying the default category, so without it
                // the browser would not resolve.
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            }
            addIntentFilterForActivity(browser, web)
        }
        assertTrue(StoreLinks.openStore(app, Store.GOOGLE_PLAY))
        assertEquals(play, shadow.nextStartedActivity.dataString)
    }
}
