package com.briberel.gamepass

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briberel.gamepass.Activities.MainActivity
import com.briberel.gamepass.Adapters.NewsAdapter
import com.briberel.gamepass.Fragments.LoadingAdDialog
import com.briberel.gamepass.Fragments.NewsFragment
import com.briberel.gamepass.Models.NativeAdWrapper
import com.briberel.gamepass.Models.NewsAr
import com.briberel.gamepass.Utils.Constants
import com.sun.net.httpserver.HttpHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * Restores every Constants field these tests touch, because static values outlive the test
     * that set them.
     */
    @After
    fun reset() = resetConstants()

    /**
     * Moves PREF_NI from its reset value of 2 to 0. The interstitial tests below expect this
     * setting to put an ad before the first article a user opens.
     */
    private fun newsInterstitialsOn() {
        Constants.NEWS_INTERSTITIAL_AD_ENABLED = true
        Constants.PREF_NI = 0
        Constants.NEWS_INTERSTITIAL_AD_AM = "news-interstitial"
    }

    /**
     * The `!!` fails the test at once if MainActivity holds no NewsFragment.
     */
    private fun MainActivity.news() = fragment<NewsFragment>()!!
    private fun MainActivity.newsList() = news().requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)

    @Test
    fun newsListsEachArticleAndATapOpensItInACustomTab() {
        val activity = launchMain()
        // rows() creates and binds a holder for each position, so every article is checked, not
        // only those on screen.
        val rows = activity.newsList().waitForAdapter().rows()
        // texts() yields the non-empty visible TextViews in layout order, so each row is expected
        // to read title, source, then a relative time.
        assertEquals(listOf("Title fight set for the new year", "Weigh-in results are in", "Rankings shake-up after Saturday"), rows.map { texts(it)[0] })
        assertEquals("Fight Desk", texts(rows[0])[1])
        assertTrue(texts(rows[0])[2].endsWith(" ago"))

        rows[1].performClick()
        // nextStartedActivity pops the next intent Robolectric recorded. It gives null when
        // nothing was started.
        val opened = shadowOf(activity).nextStartedActivity
        assertTrue(opened.data.toString().endsWith("/public/articles/weigh-in.html"))
        // idleFor(0) runs only tasks already due, so a dialog from a pending fragment transaction
        // would show up here. Without interstitials none is expected.
        idleFor(0)
        assertNull(activity.news().childFragmentManager.fragments.firstOrNull { it is LoadingAdDialog })
    }

    @Test
    fun withNewsInterstitialsTheArticleOpensAfterTheAdLoads() {
        newsInterstitialsOn()
        val activity = launchMain()
        activity.newsList().waitForAdapter().rows()[0].performClick()
        idleFor(0)
        assertNotNull(activity.news().childFragmentManager.fragments.firstOrNull { it is LoadingAdDialog })
        assertNull(shadowOf(activity).nextStartedActivity)
        // Advancing the looper clock by 1000 ms lets the delayed ad load finish. The article is
        // expected to open only then, and the loading dialog to go away.
        idleFor(1000)
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().endsWith("/public/articles/title-fight.html"))
        assertNull(activity.news().childFragmentManager.fragments.firstOrNull { it is LoadingAdDialog })
    }

    @Test
    fun theListWaitsForBothTheNewsAndTheAdOnLoadAndOnRefresh() {
        Constants.NEWS_AD_ENABLED = true
        Constants.HOME_GAME_AD_DFP = "news-native"
        val activity = launchMain()
        val news = activity.news()
        val refresh = news.requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        // With advanceClock false, idle() never moves the clock, so the delayed ad load cannot
        // finish. This shows the state where the news has arrived but the ad has not, and the list
        // must still be empty.
        idleUntil("the news", advanceClock = false) { news.newsFetched }
        assertNull(activity.newsList().adapter)
        assertTrue(refresh.isRefreshing)
        val rows = activity.newsList().waitForAdapter().rows()
        assertTrue(texts(rows[0]).contains("Ad: news-native"))
        // That makes 4 rows: the 3 articles plus one ad row at position 0.
        assertEquals(4, rows.size)

        val first = activity.newsList().adapter
        // pull() calls the refresh listener by reflection. The old adapter is expected to stay
        // until both the news and the ad arrive again.
        refresh.pull()
        idleUntil("the news", advanceClock = false) { news.newsFetched }
        assertSame(first, activity.newsList().adapter)
        idleUntil("the new list") { activity.newsList().adapter !== first }
    }

    @Test
    fun anAdThatLoadsBeforeTheNewsKeepsItsRow() {
        Constants.NEWS_AD_ENABLED = true
        Constants.HOME_GAME_AD_DFP = "news-native"
        val adIn = CountDownLatch(1)
        // Blocks the server thread until the ad has loaded, so the news answer comes last. After
        // 15 s it answers anyway, since await's result is ignored.
        val heldNews = HttpHandler {
            adIn.await(15, TimeUnit.SECONDS)
            val body = File("stubs/api/data/news.json").readText().replace("{host}", it.requestHeaders.getFirst("Host")).toByteArray()
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        // HttpServer picks the longest matching context, so this path overrides the general
        // /public/ handler until route removes it.
        route("/public/api/news", heldNews) {
            val activity = launchMain()
            idleUntil("the ad") { activity.news().adLoaded }
            adIn.countDown()
            val rows = activity.newsList().waitForAdapter().rows()
            assertTrue(texts(rows[0]).contains("Ad: news-native"))
            assertEquals(4, rows.size)
        }
    }

    @Test
    fun aFailedNewsRequestStillStopsTheSpinner() {
        // failingRoute answers 500 with no body. An empty adapter is still expected, and the
        // spinner must stop.
        failingRoute("/public/api/news") {
            val activity = launchMain()
            assertEquals(0, activity.newsList().waitForAdapter().adapter!!.itemCount)
            assertFalse(activity.news().requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing)
        }
    }

    @Test
    fun leavingBeforeTheNewsInterstitialLoadsOpensNothing() {
        newsInterstitialsOn()
        val main = startMain()
        main.get().newsList().waitForAdapter().rows()[0].performClick()
        // The activity is torn down before the 1000 ms in which the interstitial would load.
        main.pause().stop().destroy()
        idleFor(1000)
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun stringRowsAreAdsOnlyWithAnAdWrapper() {
        val news = launchMain().news()
        // The list mixes a String and an article. A String counts as an ad row only when an ad
        // wrapper is given.
        val items = arrayListOf<Any>("Ad", NewsAr("t", "i", "s", "u", "now"))
        val withAds = NewsAdapter(news, items, NativeAdWrapper())
        assertEquals(listOf(withAds.VIEW_TYPE_AD, withAds.VIEW_TYPE_NEWS), listOf(0, 1).map { withAds.getItemViewType(it) })
        val noAds = NewsAdapter(news, items, null)
        assertEquals(listOf(noAds.VIEW_TYPE_NEWS, noAds.VIEW_TYPE_NEWS), listOf(0, 1).map { noAds.getItemViewType(it) })
    }

    @Test
    fun imagesWithoutASchemeLoadOverHttp() {
        val row = launchMain().newsList().waitForAdapter().rows()[1]
        val image = row.findViewById<ImageView>(R.id.newsImage)
        // Passes once something sets a drawable on row 1's image; otherwise idleUntil fails after
        // 15 s.
        idleUntil("the image") { image.drawable != null }
    }
}
