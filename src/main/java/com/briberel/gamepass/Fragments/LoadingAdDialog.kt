/*
 * Shows loading_ad_layout in a dialog with a transparent window background and no click handlers;
 * because it is made non-cancelable, back presses and outside taps leave it open until other code
 * dismisses it.
 */
package com.briberel.gamepass.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.briberel.gamepass.R

class LoadingAdDialog : DialogFragment() {

    var mCancelButton: View? = null
    var mDownloadPlugin: View? = null

    var mListener: MigrateUsersDialog.OnCloseClick? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = inflater.inflate(R.layout.loading_ad_layout, container, false)
        isCancelable = false
        return view
    }

}
