/*
 * Makes an edit text that uses a regular font from the assets, set by each constructor. The String
 * hint setter wraps the hint in a span that applies the view's current typeface whenever the hint
 * is measured or drawn. Bold or italic that the paint's earlier typeface had but the new one lacks
 * is faked.
 */
package com.briberel.gamepass.Widgets

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class GoogleEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        setCustomTypeface()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomTypeface()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomTypeface()
    }


    private fun setCustomTypeface() {
        val typeface = Typeface.createFromAsset(context.assets, "googlesans_regular.ttf")
        setTypeface(typeface)
    }

    /**
     * The SpannableString argument resolves to the CharSequence overload of setHint, not back to
     * this String one.
     */
    fun setHint(text: String) {
        val typeface: Typeface = this.typeface
        val typefaceSpan = CustomTypefaceSpan(typeface)
        val spannableString = SpannableString(text)
        spannableString.setSpan(typefaceSpan, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setHint(spannableString)
    }

    inner class CustomTypefaceSpan : TypefaceSpan {

        private val mNewType: Typeface

        constructor(family: String, type: Typeface) : super(family) {
            mNewType = type
        }

        /**
         * Passes an empty family to the superclass; the drawn typeface comes from mNewType in both
         * update methods.
         */
        constructor(type: Typeface) : super("") {
            mNewType = type
        }

        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, mNewType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, mNewType)
        }

        // Fakes bold/italic for styles the old typeface had but the new one lacks
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val typeface = paint.typeface
            val oldStyle = typeface?.style ?: 0
            // Example: paint style BOLD_ITALIC (3) with tf NORMAL (0) gives fake 3, so fake bold
            // and a -0.25 skew are both set; with tf BOLD (1), fake is 2, so only the skew is set.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
