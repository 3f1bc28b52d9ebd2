/*
 * Presents the subscription screen over a transparent window background. Tapping subscribe shows a
 * non-cancelable progress dialog and starts a BillingManager purchase. Success turns ads off in
 * AppPreferences and finishes with result 200, which MainActivity uses to hide ad UI. An error
 * shows a toast and finishes with 100.
 */
package com.briberel.gamepass.Activities

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.briberel.gamepass.R
import com.briberel.gamepass.Utils.AppPreferences
import com.briberel.gamepass.Utils.BillingManager
import com.briberel.gamepass.Utils.OnPurchaseResponse
import com.briberel.gamepass.Widgets.GoogleButton

class PackageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_package)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val progress = ProgressDialog(this)
        progress.setMessage("Please wait..")
        progress.setCancelable(false)
        findViewById<GoogleButton>(R.id.subscribe).setOnClickListener {
            progress.show()
            // A new BillingManager is created on each tap, and both callbacks dismiss the progress
            // dialog and close the screen.
            val bm = BillingManager(this,object : OnPurchaseResponse{
                override fun onPurchaseSuccessful() {
                    AppPreferences(this@PackageActivity).shouldShowAds(false)
                    setResult(200)
                    progress.dismiss()
                    finish()
                }

                override fun onPurchaseError(error: String) {
                    Toast.makeText(this@PackageActivity,error,Toast.LENGTH_LONG).show()
                    // MainActivity does not act on 100, so after an error the caller stays as it
                    // was.
                    setResult(100)
                    progress.dismiss()
                    finish()
                }

            })
            bm.startPurchase()
        }
    }
}
