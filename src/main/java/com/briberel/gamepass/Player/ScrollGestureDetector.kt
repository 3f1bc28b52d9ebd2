/*
 * Turns scroll gestures into a vertical scroll fraction for the hosting activity, which must
 * implement VideoGestureListener or construction fails with a cast exception. onScroll measures
 * total travel since the gesture began. Horizontal swipes are only logged, while vertical swipes
 * that start in the left two fifths of the screen report a fraction of the screen height to the
 * listener.
 */
package com.briberel.gamepass.Player

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.abs

class ScrollGestureDetector(private val context: AppCompatActivity) : GestureDetector.SimpleOnGestureListener() {
    private val listener: VideoGestureListener = context as VideoGestureListener
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Positive when the finger moved up, since screen Y grows downward; this is the total
        // travel from the first touch, not the per-event distance.
        val diffY = e1.rawY - e2.rawY
        val diffX = e1.rawX - e2.rawX
        if (abs(diffX) > abs(diffY)) {
            if (abs(diffX) > SWIPE_THRESHOLD) {
                Log.i(TAG,"Seeking -> $diffX")
            }
        } else {
            if (abs(diffY) > SWIPE_THRESHOLD) {
                Log.v(TAG,"Gesure happened")


                //if gesture was performed on left side of screen
                if(e1.x < getDeviceWidth(context) * 2.0 / 5){
                    //Max distance can be device height itself
                    val percent = diffY / getDeviceHeight(context)
                    Log.v(TAG,"Gesure updated ${percent/10f}")
                    listener.onVerticalScroll(percent/10f)
                }

            }
        }
        // Returning true consumes the event even when nothing was reported.
        return true
    }

    companion object{
        private const val TAG = "ViewGestureListener"
        /**
         * Pixels of travel needed before a swipe counts, checked against whichever axis moved
         * more.
         */
        private const val SWIPE_THRESHOLD = 60


        fun getDeviceWidth(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }


        fun getDeviceHeight(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }


    interface VideoGestureListener{
        fun onVerticalScroll(percent:Float)
    }
}
