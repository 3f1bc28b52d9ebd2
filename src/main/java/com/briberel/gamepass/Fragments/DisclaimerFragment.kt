package com.briberel.gamepass.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.briberel.gamepass.Adapters.GamesAdapter
import com.briberel.gamepass.Utils.AppPreferences
import com.briberel.gamepass.Utils.Constants
import com.briberel.gamepass.databinding.DisclaimerLayoutBinding

/**
 * Shown before a stream plays. Its start button hands the "link" and "headers" arguments to the
 * player plugin app, or opens PluginNotFound when that app is not installed.
 */
class DisclaimerFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DisclaimerLayoutBinding.inflate(inflater, container, false)
        val link = arguments?.getString("link")
        val headers = arguments?.getString("headers")

        binding.cancelAction.setOnClickListener {
            dismiss()
        }

        binding.startFreeTrial.setOnClickListener {
            // The launch intent is null when the plugin is not installed.
            val player = requireContext().packageManager.getLaunchIntentForPackage(PLAYER_PACKAGE)
            if (player != null) {
                startActivity(player.putExtra("link", link).putExtra("headers", headers))
            } else {
                PluginNotFound().show(parentFragmentManager, "PluginNotFound")
            }
            dismiss()
        }

        // The ad view stays hidden until an ad has loaded, so ads off or a failed load hide it.
        binding.adView.visibility = View.GONE
        if (AppPreferences(context).shouldShowAds()) {
            AdLoader.Builder(requireContext(), Constants.DISCLAIMER_AD)
                .forNativeAd { nativeAd ->
                    GamesAdapter.populateAdMobNativeAdView(nativeAd, binding.adView)
                    binding.adView.visibility = View.VISIBLE
                }.build().loadAd(AdRequest.Builder().build())
        }
        return binding.root
    }

    companion object {
        const val PLAYER_PACKAGE = "com.infinity.iplayer"
    }
}
