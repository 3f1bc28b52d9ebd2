/*
 * Makes a text view drawn in a medium-weight font read from the app assets, applied at the end of
 * every constructor.
 */
package com.briberel.gamepass.Widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GoogleMediumTextView : AppCompatTextView {
    constructor(context: Context) : super(context){
        applyTypeface()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyTypeface()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyTypeface()
    }
    /**
     * Because it runs after super, this overrides any typeface from XML attributes or a style; it
     * is public, so callers can apply it again.
     */
    fun applyTypeface() {
        val typeface =  Typeface.createFromAsset(getContext().getAssets(), "google_sans_medium.ttf")
        setTypeface(typeface)
    }
}
