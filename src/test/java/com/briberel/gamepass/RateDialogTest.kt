/*
 * Robolectric tests of RateDialog shown over MainActivity. open() shows the dialog, runs the
 * looper so the transaction commits, and returns its view. Each test sets the rating bar, then
 * checks the texts, visibility and whether rate_on_google starts the store page or shows a thanks
 * toast. It also checks that the showRating preference is cleared.
 */
package com.briberel.gamepass

import android.net.Uri
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.briberel.gamepass.Fragments.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    /**
     * JUnit builds a new test instance per test, so each test lazily launches its own activity.
     */
    private val activity by lazy { launchMain() }

    private fun open(): View {
        RateDialog().show(activity.supportFragmentManager, "Rate")
        // show() commits asynchronously; running due tasks lets fragment() find the dialog.
        idleFor(0)
        return activity.fragment<RateDialog>()!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun lowRatingsAskForFeedbackAndTheButtonThanksAndStopsAsking() {
        val view = open()
        view.findViewById<RatingBar>(R.id.ratingbar).rating = 2f
        assertEquals("Very Bad", view.text(R.id.experience_text))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.help_us_to_improve).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.center_section).visibility)
        // At 2 stars the button gives feedback: a toast, no started activity and showRating off.
        // The dialog is gone once the looper runs.
        view.findViewById<View>(R.id.rate_on_google).performClick()
        assertEquals("Thanks for helping us to improve the app!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(prefs().showRating)
        idleFor(0)
        assertNull(activity.fragment<RateDialog>())
    }

    @Test
    fun highRatingsOfferTheStorePage() {
        val view = open()
        view.findViewById<RatingBar>(R.id.ratingbar).rating = 4f
        assertEquals("Rate on Google Play", view.text(R.id.rate_on_google))
        view.findViewById<View>(R.id.rate_on_google).performClick()
        // At 4 stars the click is expected to start the market page for the app's package.
        assertEquals(Uri.parse("market://details?id=com.briberel.gamepass"), shadowOf(activity).nextStartedActivity.data)
        assertFalse(prefs().showRating)
    }

    @Test
    fun eachWholeStarHasItsTextAndOnlyWholeStarsChangeIt() {
        val view = open()
        val bar = view.findViewById<RatingBar>(R.id.ratingbar)
        // Sets each whole rating 1 to 5 in turn and pairs the feeling text with the button label.
        // The store label is expected only at 4 and 5.
        val texts = (1..5).map { bar.rating = it.toFloat(); view.text(R.id.experience_text) to view.text(R.id.rate_on_google) }
        assertEquals(listOf("Worst", "Very Bad", "Average", "Good", "Excellent"), texts.map { it.first })
        assertEquals(listOf(false, false, false, true, true), texts.map { it.second == "Rate on Google Play" })
        // A rating of 0 is expected to keep the last text, "Excellent".
        bar.rating = 0f
        assertEquals("Excellent", view.text(R.id.experience_text))
    }

    @Test
    fun theButtonFollowsItsLabel() {
        val view = open()
        view.findViewById<RatingBar>(R.id.ratingbar).rating = 5f
        // With 5 stars but a feedback label, the click is expected to follow the label, not the
        // rating.
        view.findViewById<TextView>(R.id.rate_on_google).text = "Submit Feedback"
        view.findViewById<View>(R.id.rate_on_google).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Thanks for helping us to improve the app!", ShadowToast.getTextOfLatestToast())
    }
}
