/*
 * Makes a text view that always draws in a bold font read from the app assets; every constructor
 * applies it once the superclass has finished.
 */
package com.briberel.gamepass.Widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GoogleBoldTextView : AppCompatTextView {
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
     * Running after super means this replaces any typeface set through XML attributes or a style.
     */
    fun applyTypeface() {
        val typeface =  Typeface.createFromAsset(getContext().getAssets(), "googlesans_bold.ttf")
        setTypeface(typeface)
    }
}
