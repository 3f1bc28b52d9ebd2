/*
 * Dialog holding an optional native ad and an exit button. The host sets the ad and the listener
 * before the view is created, since onCreateView reads both fields once. With an ad, each asset
 * view is registered with the container and filled from the ad, and only then does setNativeAd
 * hand the ad to the container.
 */
package com.briberel.gamepass.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.briberel.gamepass.databinding.FragmentAmExitDialogBinding

/**
 * Shows the exit native ad above an exit button. The button dismisses the dialog and then tells
 * the listener, which finishes the activity.
 */
class ExitDialog : DialogFragment() {

    private var mNativeAd: NativeAd? = null
    private var mListener: OnExitInterface? = null

    fun setNativeAd(nativeAd: NativeAd?) {
        mNativeAd = nativeAd
    }

    fun setListener(listener: OnExitInterface) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = FragmentAmExitDialogBinding.inflate(inflater, container, false)
        // With no ad set, this block is skipped and the container stays unfilled; only the exit
        // button is wired.
        mNativeAd?.let { ad ->
            val adView = binding.nativeAdContainer
            adView.headlineView = binding.adHeadline
            adView.bodyView = binding.adBody
            adView.callToActionView = binding.adCallToAction
            adView.iconView = binding.adAppIcon
            adView.priceView = binding.adPrice
            adView.storeView = binding.adStore
            adView.starRatingView = binding.adStars
            adView.advertiserView = binding.adAdvertiser
            binding.adHeadline.text = ad.headline
            binding.adBody.text = ad.body
            binding.adCallToAction.text = ad.callToAction
            binding.adAppIcon.setImageDrawable(ad.icon?.drawable)
            binding.adPrice.text = ad.price
            binding.adStore.text = ad.store
            // A null rating leaves the rating bar at its default value.
            ad.starRating?.let { binding.adStars.rating = it.toFloat() }
            binding.adAdvertiser.text = ad.advertiser
            adView.setNativeAd(ad)
        }
        // dismiss runs first; with no listener set, the click only closes the dialog.
        binding.exitBtn.setOnClickListener {
            dismiss()
            mListener?.onExit()
        }
        return binding.root
    }

    interface OnExitInterface {
        fun onExit()
    }
}
