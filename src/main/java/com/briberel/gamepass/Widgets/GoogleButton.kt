/*
 * Makes a button whose every constructor ends by loading a regular-weight font from the app assets
 * and setting it as the button's typeface.
 */
package com.briberel.gamepass.Widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class GoogleButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        setCustomTypeface()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCustomTypeface()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomTypeface()
    }


    /**
     * Runs after super, so it replaces any typeface given by XML attributes or a style.
     */
    private fun setCustomTypeface() {
        val typeface = Typeface.createFromAsset(context.assets, "googlesans_regular.ttf")
        setTypeface(typeface)
    }
}
