/*
 * Robolectric tests of ad placement, each set up by changing the static Constants or preferences
 * before launch. They check which network fills the games list's ad row for a given PREF_H. They
 * also check that the disclaimer's ad view follows the show-ads preference and that lists get
 * adapters even when an ad arrives while their fragments are hidden. The last two cover the
 * rotation in ScheduleAdsHelper and AdsIterator.
 */
package com.briberel.gamepass

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.briberel.gamepass.Activities.MainActivity
import com.briberel.gamepass.Fragments.DisclaimerFragment
import com.briberel.gamepass.Fragments.GamesFragment
import com.briberel.gamepass.Fragments.NewsFragment
import com.briberel.gamepass.Utils.AdsIterator
import com.briberel.gamepass.Utils.Constants
import com.briberel.gamepass.Utils.ScheduleAdsHelper
import com.google.android.gms.ads.formats.UnifiedNativeAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Tests assign shared Constants statics, so they are reset after every test to keep later
     * tests unaffected.
     */
    @After
    fun reset() = resetConstants()

    private fun MainActivity.adRow() = fragment<GamesFragment>()!!.gamesRecyclerView!!.waitForAdapter().rows()[0]

    @Test
    fun gamesAdRowIsFilledByTheNetworkThatPrefHPicks() {
        Constants.HOME_AD_ENABLED = true
        // PREF_H 0 picks the HOME_GAME_AD_AM unit; the row's texts then include "Ad: " followed by
        // the unit id.
        Constants.PREF_H = 0
        Constants.HOME_GAME_AD_AM = "admob-native"
        assertTrue(texts(launchMain().adRow()).containsAll(listOf("Ad: admob-native", "admob-native", "Open")))

        // PREF_H 4 switches to HOME_GAME_AD, and the row then wraps a MaxNativeAdView as its first
        // child.
        Constants.PREF_H = 4
        Constants.HOME_GAME_AD = "max-native"
        val max = launchMain().adRow() as android.view.ViewGroup
        assertTrue(max.getChildAt(0) is MaxNativeAdView)
        assertTrue(texts(max).contains("Ad: max-native"))

        // PREF_H 2 uses HOME_GAME_AD_DFP, and an empty unit leaves the row GONE.
        Constants.PREF_H = 2
        Constants.HOME_GAME_AD_DFP = ""
        assertEquals(View.GONE, launchMain().adRow().visibility)
    }

    @Test
    fun disclaimerShowsItsNativeAdOnlyWhileAdsAreShown() {
        Constants.DISCLAIMER_AD = "disclaimer-native"
        fun disclaimerAd(activity: MainActivity): View {
            // Tapping a Primary stream button opens the disclaimer; a second of looper time lets
            // its ad load.
            activity.adRowFree().withText("Primary").performClick()
            idleFor(1000)
            return activity.fragment<DisclaimerFragment>()!!.requireView().findViewById(R.id.ad_view)
        }
        val shown = disclaimerAd(launchMain())
        assertEquals(View.VISIBLE, shown.visibility)
        assertTrue(texts(shown).contains("Ad: disclaimer-native"))

        // With ads off, the fragment starts no load, so the view keeps the GONE it was given
        // first.
        prefs().shouldShowAds(false)
        assertEquals(View.GONE, disclaimerAd(launchMain()).visibility)
    }

    @Test
    fun anAdThatArrivesWhileTheListsAreHiddenStillLetsThemShow() {
        Constants.HOME_AD_ENABLED = true
        Constants.NEWS_AD_ENABLED = true
        Constants.HOME_GAME_AD_DFP = "native"
        val activity = launchMain()
        val games = activity.fragment<GamesFragment>()!!
        val news = activity.fragment<NewsFragment>()!!
        // commitNow hides both fragments at once; the test passes when both lists still receive
        // adapters.
        activity.supportFragmentManager.beginTransaction().hide(games).hide(news).commitNow()
        games.gamesRecyclerView!!.waitForAdapter()
        news.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).waitForAdapter()
    }

    private fun MainActivity.adRowFree() =
        fragment<GamesFragment>()!!.gamesRecyclerView!!.waitForAdapter().rows().first { texts(it).contains("Silva") }

    @Test
    fun scheduleAdsLoadsThreeAdsAndHandsThemOutInTurn() {
        // Before loadAds there is nothing to hand out, so null comes back; afterwards three
        // distinct ads come out in turn and the fourth is the first again.
        assertNull(ScheduleAdsHelper.loadAndShowNativeAd())
        ScheduleAdsHelper.loadAds(app)
        idleFor(1000)
        val handed = (1..4).map { ScheduleAdsHelper.loadAndShowNativeAd() }
        assertEquals(3, handed.take(3).toSet().size)
        assertSame(handed[0], handed[3])
    }

    @Test
    fun adsIteratorWrapsAfterTheLast() {
        val a = UnifiedNativeAd()
        val b = UnifiedNativeAd()
        val iterator = AdsIterator(arrayListOf(a, b))
        // Two ads give a, b, a; an empty list reports no next element.
        assertEquals(listOf(a, b, a), (1..3).map { iterator.next() })
        assertFalse(AdsIterator(arrayListOf()).hasNext())
    }
}
