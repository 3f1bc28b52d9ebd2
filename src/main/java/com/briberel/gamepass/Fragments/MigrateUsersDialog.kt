/*
 * Shows migrate_users_dialog in a dialog with a transparent window background and two actions:
 * cancel dismisses the dialog and then notifies mListener, while download opens
 * Constants.NEW_APP_URL through a view intent and dismisses afterwards.
 */
package com.briberel.gamepass.Fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.briberel.gamepass.R
import com.briberel.gamepass.Utils.Constants

class MigrateUsersDialog : DialogFragment() {

    var mCancelButton: View? = null
    var mDownloadPlugin: View? = null

    var mListener: OnCloseClick? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = inflater.inflate(R.layout.migrate_users_dialog, container, false)

        this.mCancelButton = view.findViewById(R.id.cancel_action)
        this.mDownloadPlugin = view.findViewById(R.id.download_plugin)

        // Dismissal happens before the callback, and a null mListener just skips the notification.
        mCancelButton!!.setOnClickListener {
            dismiss()
            mListener?.onClose()
        }

        mDownloadPlugin!!.setOnClickListener {
            // The finally block dismisses the dialog even when startActivity throws, for example
            // when no app can open the URL; the exception still propagates, and mListener is not
            // called on this path.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(Constants.NEW_APP_URL)
                    )
                )
            } finally {
                dismiss()
            }
        }

        return view
    }

    interface OnCloseClick {
        fun onClose()
    }

}
