/*
 * Robolectric tests of MainActivity's screen and flows. They cover the tabs, title and icons per
 * page, the secure window flag and its absence in review, and the request, rating, exit and
 * migrate dialogs. Remove-ads is tested through PackageActivity. Purchases is swapped by
 * reflection for objects whose purchase or offerings calls answer at once. After each test the
 * real instance is put back and Constants is reset.
 */
package com.briberel.gamepass

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.Purchase
import com.briberel.gamepass.Activities.MainActivity
import com.briberel.gamepass.Activities.PackageActivity
import com.briberel.gamepass.Fragments.ExitDialog
import com.briberel.gamepass.Fragments.MigrateUsersDialog
import com.briberel.gamepass.Fragments.RateDialog
import com.briberel.gamepass.Utils.BillingManager
import com.briberel.gamepass.Utils.Constants
import com.briberel.gamepass.Utils.OnPurchaseResponse
import com.google.android.material.tabs.TabLayout
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * Captured when the test instance is built, before any swap, so reset can restore it.
     */
    private val realPurchases = Purchases.getSharedInstance()

    @After
    fun reset() {
        resetConstants()
        setPurchases(realPurchases)
    }

    /**
     * sharedInstance is a private static field, hence setAccessible and a null target object.
     */
    private fun setPurchases(purchases: Purchases) =
        Purchases::class.java.getDeclaredField("sharedInstance").apply { isAccessible = true }.set(null, purchases)

    private fun MainActivity.tabs() = findViewById<TabLayout>(R.id.tabLayout)
    private fun MainActivity.title() = findViewById<TextView>(R.id.t_title).text.toString()
    /**
     * Icons are compared by their centre pixel only; a drawable that is not a BitmapDrawable
     * throws ClassCastException.
     */
    private fun pixel(drawable: Drawable) = (drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
    private fun MainActivity.iconOf(tab: Int, drawable: Int) =
        pixel(tabs().getTabAt(tab)!!.icon!!) == pixel(ResourcesCompat.getDrawable(resources, drawable, null)!!)

    @Test
    fun launchShowsTheTabsTheTitleAndTheRequestDialog() {
        val activity = launchMain()
        assertEquals(listOf("Fights", "News"), (0 until activity.tabs().tabCount).map { activity.tabs().getTabAt(it)!!.text.toString() })
        assertEquals("Fights", activity.title())
        // With page 0 selected, the tabs show ic_home_1 and ic_news; selecting page 1 swaps these
        // for ic_home and ic_news_selected and changes the title to News.
        assertTrue(activity.iconOf(0, R.drawable.ic_home_1) && activity.iconOf(1, R.drawable.ic_news))
        // FLAG_SECURE is set outside review and left clear in review.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)

        activity.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        assertEquals("News", activity.title())
        assertTrue(activity.iconOf(0, R.drawable.ic_home) && activity.iconOf(1, R.drawable.ic_news_selected))
    }

    @Test
    fun inReviewHasOneTabAndNoSecureFlag() {
        val activity = launchMain(inReview = true)
        // In review the pager holds only the games page, so there is one tab.
        assertEquals(1, activity.tabs().tabCount)
        assertTrue(activity.iconOf(0, R.drawable.ic_home_1))
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Test
    fun requestDialogOkayOpensThePartnerStorePageAndCancelCloses() {
        val activity = launchMain()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Okay opens the partner app's store page and closes the dialog; a second launch tests
        // that Cancel closes it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(0)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp"), shadowOf(activity).nextStartedActivity.data)
        assertFalse(dialog.isShowing)

        launchMain()
        val second = ShadowDialog.getLatestDialog() as AlertDialog
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleFor(0)
        assertFalse(second.isShowing)
    }

    @Test
    fun firstBackAsksForARatingThenBackLeaves() {
        val activity = launchMain()
        // The first back shows RateDialog and keeps the activity open; the second back finishes
        // it.
        activity.onBackPressed()
        idleFor(0)
        assertNotNull(activity.fragment<RateDialog>())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOpensTheExitAdOnceLoadedAndItsExitButtonFinishes() {
        // Rating is off so back reaches the exit ad; two seconds of looper time let that ad load
        // after launch.
        prefs().showRating = false
        Constants.LAUNCH_AD_ENABLED = true
        Constants.PREF_HI = 0
        Constants.LAUNCH_AD_AM = "launch-unit"
        Constants.EXIT_AD = "exit-unit"
        val activity = launchMain()
        idleFor(2000)
        activity.onBackPressed()
        idleFor(0)
        val exit = activity.fragment<ExitDialog>()!!
        assertFalse(activity.isFinishing)
        assertTrue(texts(exit.requireView()).contains("Ad: exit-unit"))
        // The exit button dismisses the dialog, and its listener then finishes the activity.
        exit.requireView().findViewById<View>(R.id.exit_btn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun migrateDialogShowsAtStartWhenANewAppIsOut() {
        // DOWN_NEW_APP shows MigrateUsersDialog at start, and its download button opens
        // NEW_APP_URL.
        Constants.DOWN_NEW_APP = true
        Constants.NEW_APP_URL = "https://example.com/new-app"
        val activity = launchMain()
        val migrate = activity.fragment<MigrateUsersDialog>()!!
        migrate.requireView().findViewById<View>(R.id.download_plugin).performClick()
        assertEquals(Uri.parse(Constants.NEW_APP_URL), shadowOf(activity).nextStartedActivity.data)

        val second = launchMain().fragment<MigrateUsersDialog>()!!
        var closed = false
        // The close listener is replaced to observe it; cancel must call it and dismiss, which
        // leaves dialog null.
        second.mListener = object : MigrateUsersDialog.OnCloseClick {
            override fun onClose() { closed = true }
        }
        second.requireView().findViewById<View>(R.id.cancel_action).performClick()
        idleFor(0)
        assertTrue(closed && second.dialog == null)
    }

    @Test
    fun removeAdsUnpaidShowsTheErrorAndKeepsAds() {
        val main = launchMain()
        main.findViewById<View>(R.id.removeAd).performClick()
        // Remove-ads starts PackageActivity for a result with request code 1000.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(PackageActivity::class.java.name, request.intent.component!!.className)
        assertEquals(1000, request.requestCode)

        val pack = Robolectric.buildActivity(PackageActivity::class.java, request.intent).setup().get()
        pack.findViewById<View>(R.id.subscribe).performClick()
        assertEquals("The store is not available, so remove_ads was not bought", ShadowToast.getTextOfLatestToast())
        // With the store unavailable, PackageActivity shows the error, returns 100 and finishes,
        // leaving ads on.
        assertEquals(100, shadowOf(pack).resultCode)
        assertTrue(pack.isFinishing && prefs().shouldShowAds())
    }

    @Test
    fun removeAdsPaidTurnsAdsOffAndMainHidesTheButton() {
        // A Purchases whose purchasePackage completes at once with an empty purchase, so
        // subscribing succeeds.
        setPurchases(object : Purchases() {
            override fun purchasePackage(activity: android.app.Activity, p: Package, listener: MakePurchaseListener) =
                listener.onCompleted(Purchase("{}", ""), PurchaserInfo())
        })
        val main = launchMain()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val pages = pager.adapter
        main.findViewById<View>(R.id.removeAd).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val pack = Robolectric.buildActivity(PackageActivity::class.java, request.intent).setup().get()
        pack.findViewById<View>(R.id.subscribe).performClick()
        assertEquals(200, shadowOf(pack).resultCode)
        assertFalse(prefs().shouldShowAds())

        // Delivering result 200 hides the button and builds a new pager adapter that still has
        // both tabs.
        shadowOf(main).receiveResult(request.intent, 200, null)
        assertEquals(View.GONE, main.findViewById<View>(R.id.removeAd).visibility)
        assertNotSame(pages, pager.adapter)
        assertEquals(2, main.tabs().tabCount)
    }

    @Test
    fun billingWithoutAnOfferingReportsNoOfferingsFound() {
        setPurchases(object : Purchases() {
            // An offerings answer built from null makes startPurchase report one error through
            // onPurchaseError.
            override fun getOfferings(listener: ReceiveOfferingsListener) = listener.onReceived(Offerings(null))
        })
        val errors = mutableListOf<String>()
        BillingManager(launchMain(), object : OnPurchaseResponse {
            override fun onPurchaseSuccessful() {}
            override fun onPurchaseError(error: String) { errors.add(error) }
        }).startPurchase()
        assertEquals(listOf("No offerings found"), errors)
    }
}
