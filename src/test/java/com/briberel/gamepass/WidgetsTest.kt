/*
 * Robolectric tests with native graphics for the app's widgets. They check that the Google* views
 * load a non-default typeface, and that GoogleEditText wraps its hint in one CustomTypefaceSpan.
 * They check how that span fakes bold and italic styles. They also drive ScrollGestureDetector
 * through a test activity that records each vertical scroll it reports.
 */
package com.briberel.gamepass

import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Spanned
import android.text.TextPaint
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.briberel.gamepass.Player.ScrollGestureDetector
import com.briberel.gamepass.Widgets.GoogleBoldTextView
import com.briberel.gamepass.Widgets.GoogleButton
import com.briberel.gamepass.Widgets.GoogleEditText
import com.briberel.gamepass.Widgets.GoogleMediumTextView
import com.briberel.gamepass.Widgets.GoogleRegularTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    @Test
    fun googleWidgetsLoadTheirFontAssets() {
        listOf(GoogleBoldTextView(app), GoogleMediumTextView(app), GoogleRegularTextView(app), GoogleButton(app), GoogleEditText(app))
            .forEach { assertNotSame(Typeface.DEFAULT, it.typeface) }
    }

    @Test
    fun editTextHintKeepsTheFont() {
        val edit = GoogleEditText(app)
        edit.setHint("Search")
        val hint = edit.hint as Spanned
        // Exactly one span is expected, running from the start to the hint's end.
        val spans = hint.getSpans(0, hint.length, GoogleEditText.CustomTypefaceSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(hint.length, hint.getSpanEnd(spans[0]))
    }

    @Test
    fun typefaceSpanFakesTheBoldAndItalicTheNewFontLacks() {
        // CustomTypefaceSpan is an inner class, so it is built on an editor instance. DEFAULT is
        // given a bold-italic paint; the expected result is fake bold and a skew of -0.25 for the
        // styles the plain typeface lacks.
        val span = GoogleEditText(app).CustomTypefaceSpan(Typeface.DEFAULT)
        val styled = TextPaint().apply { typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC) }
        span.updateDrawState(styled)
        assertTrue(styled.isFakeBoldText)
        assertEquals(-0.25f, styled.textSkewX, 0f)
        val plain = TextPaint()
        // A paint with no style is expected to be left unchanged.
        span.updateMeasureState(plain)
        assertFalse(plain.isFakeBoldText)
        assertEquals(0f, plain.textSkewX, 0f)
    }

    /**
     * Test host that records every percent passed to onVerticalScroll. The theme is set before
     * super.onCreate so it applies from the start.
     */
    class PlayerActivity : AppCompatActivity(), ScrollGestureDetector.VideoGestureListener {
        val scrolls = mutableListOf<Float>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun onVerticalScroll(percent: Float) { scrolls.add(percent) }
    }

    /**
     * A move event with downTime 0 and no meta state. Only its x and y matter to these scrolls.
     */
    private fun event(x: Float, y: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0)

    @Test
    fun verticalSwipesOnTheLeftReportATenthOfTheirShare() {
        val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
        val detector = ScrollGestureDetector(activity)
        val width = ScrollGestureDetector.getDeviceWidth(activity)
        val height = ScrollGestureDetector.getDeviceHeight(activity)
        val left = width * 0.2f
        // This is a 300 px upward move at 20% of the width. The expected report is 300 / height /
        // 10, e.g. 0.0375 on an 800 px-high screen.
        detector.onScroll(event(left, 400f), event(left, 100f), 0f, 0f)
        assertEquals(listOf(300f / height / 10f), activity.scrolls)
        // The next three scrolls are expected to report nothing: one at 60% width, a 50 px move,
        // and one with 300 px across for 50 px down.
        detector.onScroll(event(width * 0.6f, 400f), event(width * 0.6f, 100f), 0f, 0f)
        detector.onScroll(event(left, 400f), event(left, 350f), 0f, 0f)
        detector.onScroll(event(left, 400f), event(left + 300f, 350f), 0f, 0f)
        assertEquals(1, activity.scrolls.size)
    }
}
