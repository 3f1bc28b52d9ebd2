/*
 * Shows fragment_plugin_not_found in a dialog with a transparent window background and two
 * actions: cancel only dismisses, while download logs an app event, opens the store listing for
 * DisclaimerFragment.PLAYER_PACKAGE and then dismisses.
 */
package com.briberel.gamepass.Fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.facebook.appevents.AppEventsLogger
import com.briberel.gamepass.R

class PluginNotFound : DialogFragment() {

    var mCancelButton: View? = null
    var mDownloadPlugin: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = inflater.inflate(R.layout.fragment_plugin_not_found, container, false)

        this.mCancelButton = view.findViewById(R.id.cancel_action)
        this.mDownloadPlugin = view.findViewById(R.id.download_plugin)

        mCancelButton!!.setOnClickListener {
            dismiss()
        }

        mDownloadPlugin!!.setOnClickListener {
            // A new AppEventsLogger is created on each click, and it records the event under that
            // fixed name.
            val logger = AppEventsLogger.newLogger(context)
            logger.logEvent("Player Download Clicks")

            // The market: scheme is tried first; if no app handles it, the
            // ActivityNotFoundException handler switches to the https Play Store page, which a
            // browser can open.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + DisclaimerFragment.PLAYER_PACKAGE)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + DisclaimerFragment.PLAYER_PACKAGE)
                    )
                )
            } finally {
                // Dismisses after either attempt, even if the fallback startActivity also throws.
                dismiss()
            }
        }
        return view
    }

}
