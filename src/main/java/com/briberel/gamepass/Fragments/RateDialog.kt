/*
 * Shows a rating dialog in which the emoji animation, caption and action button follow the number
 * of stars chosen. onCreateView inflates the layout, stores four views in fields, and wires the
 * rating-bar listener and the action click. ratingAction then switches those fields between a
 * store-rating layout for 4–5 stars and a feedback layout for 1–3 stars. The click handler picks
 * its branch by reading the label that ratingAction last set, so the labels and the "Google Play"
 * check must stay in step.
 */
package com.briberel.gamepass.Fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.briberel.gamepass.R
import com.briberel.gamepass.Utils.AppPreferences

class RateDialog : DialogFragment() {

    /**
     * Set in onCreateView and rewritten by ratingAction; they stay null before inflation, and the
     * safe calls in ratingAction then do nothing.
     */
    var midSection: LinearLayout? = null
    var helpToImproveE: EditText? = null
    var callToAction: TextView? = null
    var title: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_rate_dialog, container, false)

        // A transparent window background leaves only the inflated layout's own shape visible.
        dialog?.window
            ?.setBackgroundDrawableResource(android.R.color.transparent)

        val emojiContainer = rootView.findViewById<ImageView>(R.id.emoji_container)
        val experienceText = rootView.findViewById<TextView>(R.id.experience_text)
        val ratingBar = rootView.findViewById<RatingBar>(R.id.ratingbar)
        callToAction = rootView.findViewById<TextView>(R.id.rate_on_google)
        title = rootView.findViewById<TextView>(R.id.title)
        midSection = rootView.findViewById<LinearLayout>(R.id.center_section)
        helpToImproveE = rootView.findViewById<EditText>(R.id.help_us_to_improve)

        // Before any rating change the dialog shows the five-star animation.
        Glide.with(this@RateDialog)
            .load(R.raw.five_star)
            .into(emojiContainer)

        // The `!!` holds because callToAction was assigned from the inflated view a few lines
        // earlier.
        callToAction!!.setOnClickListener {
            // Cleared before the branch, so the preference is turned off whether the user rates or
            // sends feedback.
            AppPreferences(context).showRating = false
            // "Rate on Google Play" (4–5 stars) contains the phrase and opens the store; "Submit
            // Feedback" (1–3 stars) does not, so it shows the thank-you toast.
            if (callToAction!!.text.toString().contains("Google Play")) {
                // The market: scheme targets an installed store app; if no activity handles it,
                // ActivityNotFoundException sends control to the web URL below.
                val uri = Uri.parse("market://details?id=" + requireContext().packageName)
                val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the store screen off the back stack, and MULTIPLE_TASK with
                // NEW_DOCUMENT opens it as a separate task.
                val flags =
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                myAppLinkToMarket.addFlags(flags)
                try {
                    startActivity(myAppLinkToMarket)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "http://play.google.com/store/apps/details?id=" + requireContext().packageName
                            )
                        )
                    )
                }
            } else {
                Toast.makeText(
                    context,
                    "Thanks for helping us to improve the app!",
                    Toast.LENGTH_SHORT
                ).show()
            }
            dismiss()
        }

        // Ratings are compared exactly with whole values, so a value such as 0 or 3.5 matches no
        // branch and leaves the view unchanged. For example, 4f shows "Good" with the four-star
        // animation and calls ratingAction(true).
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                if (rating == 1f) {
                    experienceText.text = "Worst"
                    Glide.with(this@RateDialog)
                        .load(R.raw.one_star)
                        .into(emojiContainer)
                    ratingAction(false)
                } else if (rating == 2f) {
                    experienceText.text = "Very Bad"
                    Glide.with(this@RateDialog)
                        .load(R.raw.two_star)
                        .into(emojiContainer)
                    ratingAction(false)
                } else if (rating == 3f) {
                    experienceText.text = "Average"
                    Glide.with(this@RateDialog)
                        .load(R.raw.three_star)
                        .into(emojiContainer)
                    ratingAction(false)
                } else if (rating == 4f) {
                    experienceText.text = "Good"
                    Glide.with(this@RateDialog)
                        .load(R.raw.four_star)
                        .into(emojiContainer)
                    ratingAction(true)
                } else if (rating == 5f) {
                    experienceText.text = "Excellent"
                    Glide.with(this@RateDialog)
                        .load(R.raw.five_star)
                        .into(emojiContainer)
                    ratingAction(true)
                }
            }

        return rootView
    }

    /**
     * isGood is true only for 4 or 5 stars: it shows midSection and the store label; otherwise it
     * shows the feedback field and the feedback label.
     */
    fun ratingAction(isGood: Boolean) {
        if (isGood) {
            midSection?.visibility = View.VISIBLE
            helpToImproveE?.visibility = View.GONE
            title?.text = "How was you experience with this awesome app?"
            callToAction?.text = "Rate on Google Play"
        } else {
            midSection?.visibility = View.GONE
            helpToImproveE?.visibility = View.VISIBLE
            title?.text = "Tell us how we can improve the experience for you?"
            callToAction?.text = "Submit Feedback"
        }
    }
}
