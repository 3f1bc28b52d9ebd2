// Stand-in for ExoPlayer UI's DefaultTimeBar, which only a view binding names: an empty frame.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DefaultTimeBar extends FrameLayout {
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
