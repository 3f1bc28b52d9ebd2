/*
 * Checks GameActivity's page load: the game URL loads while a ProgressDialog is showing, and
 * finishing the page replaces that dialog with the how-to-play AlertDialog.
 */
package com.briberel.gamepass

import android.app.ProgressDialog
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.briberel.gamepass.Activities.GameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    @Test
    fun gameLoadsBehindAProgressDialogThenShowsHowToPlayAndFitsThePage() {
        val activity = Robolectric.buildActivity(GameActivity::class.java, launcherIntent(GameActivity::class.java)).setup().get()
        val web = activity.findViewById<WebView>(R.id.fullscreen_content)
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(progress.isShowing)
        assertEquals("https://arcade.example/game/index.html", shadowOf(web).lastLoadedUrl)

        // The test calls the WebView client's onPageFinished itself, which must close the progress
        // dialog, show the alert and load a javascript: URL that sets a scale.
        shadowOf(web).webViewClient.onPageFinished(web, "https://arcade.example/game/index.html")
        assertFalse(progress.isShowing)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("javascript:var scale = "))
    }
}
