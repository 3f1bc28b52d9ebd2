/*
 * Robolectric tests of the games list and of the path from a stream button to the player. They
 * cover row order and stream buttons, country filtering, pull to refresh and error toasts. They
 * also cover time conversion, the disclaimer with and without the player plugin, when the headers
 * argument is left out, and the loading dialog around player interstitials. Helpers find rows by
 * the texts they contain and tap buttons by their label.
 */
package com.briberel.gamepass

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briberel.gamepass.Activities.MainActivity
import com.briberel.gamepass.Fragments.DisclaimerFragment
import com.briberel.gamepass.Fragments.GamesFragment
import com.briberel.gamepass.Fragments.LoadingAdDialog
import com.briberel.gamepass.Fragments.PluginNotFound
import com.briberel.gamepass.Utils.ApiUtils
import com.briberel.gamepass.Utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    @After
    fun reset() = resetConstants()

    /**
     * PREF_PI 0 with an enabled player unit makes a stream tap load an interstitial before the
     * disclaimer.
     */
    private fun playerInterstitialsOn() {
        Constants.PLAYER_AD_ENABLED = true
        Constants.PREF_PI = 0
        Constants.PLAYER_AD_AM = "player-unit"
    }

    private fun MainActivity.games() = fragment<GamesFragment>()!!.gamesRecyclerView!!.waitForAdapter()

    private fun MainActivity.refresh() = fragment<GamesFragment>()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh)

    /**
     * The first row whose texts contain the name; throws NoSuchElementException if no row does.
     */
    private fun MainActivity.gameRow(team: String) = games().rows().first { texts(it).contains(team) }

    /** Taps a stream button and returns the disclaimer it opens. */
    private fun MainActivity.watch(team: String, stream: String): DisclaimerFragment {
        gameRow(team).withText(stream).performClick()
        // idleFor(0) runs the pending main-looper work that shows the dialog; last() picks the
        // newest disclaimer, since earlier ones may still be attached.
        idleFor(0)
        return supportFragmentManager.fragments.filterIsInstance<DisclaimerFragment>().last()
    }

    @Test
    fun gamesListLiveFirstThenByLeagueWithStreamButtons() {
        val rows = launchMain().games().rows()
        // Row 0 is the ad row; each game row lists its league, the first name, "vs" and the second
        // name, so index 1 is the first name, and live games come first.
        assertTrue(texts(rows[0]).contains("Ad"))
        assertEquals(listOf("Khan", "Adesanya", "Harrison", "Silva"), rows.drop(1).map { texts(it)[1] })
        val bellator = rows[1]
        assertEquals(listOf("Bellator", "Khan", "vs", "Lopez"), texts(bellator).take(4))
        val buttons = bellator.findViewById<LinearLayout>(R.id.buttons_container)
        // The container holds two groups: the first with three buttons, the second with one.
        assertEquals(listOf(listOf("Primary", "HD", "SD"), listOf("Spanish")), (0 until buttons.childCount).map { texts(buttons.getChildAt(it)) })
        assertEquals(View.VISIBLE, bellator.findViewById<View>(R.id.live_tag).visibility)
        assertEquals(View.GONE, rows[3].findViewById<View>(R.id.live_tag).visibility)
    }

    @Test
    fun theStoredCountryIsPostedAndItsRestrictedGamesLeftOut() {
        // With "US" stored as the country, one game is left out while another stays.
        prefs().countryId = "US"
        val teams = launchMain().games().rows().flatMap { texts(it) }
        assertTrue(teams.contains("Silva") && !teams.contains("Harrison"))
    }

    @Test
    fun pullToRefreshFetchesTheGamesAgain() {
        val activity = launchMain()
        val list = activity.games()
        val first = list.adapter
        val refresh = activity.refresh()
        assertFalse(refresh.isRefreshing)
        // A pull must install a new adapter instance; the 5 items are the ad row plus four games.
        refresh.pull()
        idleUntil("the new list") { list.adapter !== first }
        assertEquals(5, list.adapter!!.itemCount)
    }

    @Test
    fun serverErrorShowsItsMessageAndAFailedRequestShowsNetworkErrorBothStoppingTheSpinner() {
        // An empty country makes the server answer with its own message, shown as a toast, and the
        // refresh spinner must stop.
        prefs().countryId = ""
        val refused = launchMain()
        idleUntil("the error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("country_restriction is required", ShadowToast.getTextOfLatestToast())
        assertFalse(refused.refresh().isRefreshing)

        ShadowToast.reset()
        // failingRoute makes requests to the games route fail inside the block, so the toast reads
        // "Network error".
        failingRoute("/public/api/v1/games") {
            val failed = launchMain()
            idleUntil("the error toast") { ShadowToast.getTextOfLatestToast() != null }
            assertFalse(failed.refresh().isRefreshing)
        }
        assertEquals("Network error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serverTimesAreKarachiTimeShownInTheDeviceZone() {
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, so it is set to UTC and put back in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val games = GamesFragment()
            // Server times are read as 5 hours ahead of UTC: 20:00 shows as 15:00, and 02:00 falls
            // on the previous day's date.
            assertEquals("15:00, 17 December", games.localDateTime("2026-12-17 20:00:00"))
            assertEquals("17 December 2026", games.localDate("2026-12-18 02:00:00"))
            // Text that does not parse, including other separators, gives the zero timestamp
            // instead of throwing.
            assertEquals("0000-00-00 00:00:00", games.localDateTime("tonight"))
            assertEquals("0000-00-00 00:00:00", games.localDate("2026/12/17"))
            assertEquals(ApiUtils.BASE + "icons/ufc.png", games.getIconName("icons/ufc.png"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun streamButtonOpensTheDisclaimerAndStartWithoutThePluginAsksToDownloadIt() {
        val activity = launchMain()
        val disclaimer = activity.watch("Khan", "HD")
        assertTrue(disclaimer.requireArguments().getString("link")!!.endsWith("/public/streams/bellator-hd.m3u8"))
        // No plugin is registered here, so start opens PluginNotFound and dismisses the
        // disclaimer.
        disclaimer.requireView().findViewById<View>(R.id.start_free_trial).performClick()
        idleFor(0)
        val plugin = activity.fragment<PluginNotFound>()!!
        assertNull(activity.fragment<DisclaimerFragment>())

        ShadowLog.clear()
        plugin.requireView().findViewById<View>(R.id.download_plugin).performClick()
        // The download button logs one app event and opens the plugin's store page through a
        // market: URI.
        assertEquals(listOf("Player Download Clicks"), ShadowLog.getLogsForTag("AppEventsLogger").map { it.msg })
        assertEquals(Uri.parse("market://details?id=com.infinity.iplayer"), shadowOf(activity).nextStartedActivity.data)

        activity.watch("Khan", "SD").requireView().findViewById<View>(R.id.cancel_action).performClick()
        idleFor(0)
        assertNull(activity.fragment<DisclaimerFragment>())
    }

    @Test
    fun startHandsTheLinkAndHeadersToTheInstalledPlugin() {
        val player = ComponentName(DisclaimerFragment.PLAYER_PACKAGE, "${DisclaimerFragment.PLAYER_PACKAGE}.Player")
        // Registering a MAIN/LAUNCHER activity in the plugin package makes
        // getLaunchIntentForPackage non-null, so start launches it with both extras.
        shadowOf(app.packageManager).addActivityIfNotPresent(player)
        shadowOf(app.packageManager).addIntentFilterForActivity(player, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val activity = launchMain()
        activity.watch("Khan", "Spanish").requireView().findViewById<View>(R.id.start_free_trial).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DisclaimerFragment.PLAYER_PACKAGE, started.component!!.packageName)
        assertTrue(started.getStringExtra("link")!!.endsWith("/public/streams/bellator-es.m3u8"))
        assertEquals("{\"User-Agent\":\"GamePass\"}", started.getStringExtra("headers"))
    }

    @Test
    fun headersAreLeftOutWhenEmptyOrNull() {
        val activity = launchMain()
        // HD and SD carry no headers argument because their server headers are empty or "null";
        // Primary passes its JSON headers.
        assertFalse(activity.watch("Khan", "HD").requireArguments().containsKey("headers"))
        assertFalse(activity.watch("Khan", "SD").requireArguments().containsKey("headers"))
        assertTrue(activity.watch("Khan", "Primary").requireArguments().getString("headers")!!.startsWith("{\"Referer\""))
    }

    @Test
    fun withPlayerAdsALoadingDialogCoversTheInterstitialLoad() {
        playerInterstitialsOn()
        val activity = launchMain()
        activity.watch("Silva", "Primary")
        // The loading dialog shows at once; after a second of looper time it is gone and the
        // disclaimer is up.
        assertNotNull(activity.fragment<LoadingAdDialog>())
        idleFor(1000)
        assertNull(activity.fragment<LoadingAdDialog>())
        assertNotNull(activity.fragment<DisclaimerFragment>())
    }

    @Test
    fun leavingBeforeThePlayerInterstitialLoadsDoesNotCrash() {
        playerInterstitialsOn()
        val main = startMain()
        main.get().watch("Silva", "Primary")
        // The activity is destroyed while the interstitial is still loading; the test passes if
        // the later callbacks throw nothing.
        main.pause().stop().destroy()
        idleFor(1000)
    }
}
