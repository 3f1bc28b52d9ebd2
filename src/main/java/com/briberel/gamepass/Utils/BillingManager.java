/*
 * Buys the app's in-app product through the shared RevenueCat Purchases instance and reports the
 * outcome to the OnPurchaseResponse listener given at construction. startPurchase first fetches
 * offerings, then buys the first package of the current offering from mActivity. A completed
 * purchase turns ads off in AppPreferences before the listener hears of success. A failed
 * offerings fetch, a missing current offering or a failed purchase each ends in onPurchaseError
 * with a message.
 */
package com.briberel.gamepass.Utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;

import java.util.List;

public class BillingManager {
    private final Activity mActivity;
    private OnPurchaseResponse listener;

    private AppPreferences mPreferences;


    public BillingManager(Activity activity, OnPurchaseResponse listener) {
        mActivity = activity;
        mPreferences = new AppPreferences(activity);
        this.listener = listener;
    }

    public void startPurchase() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                if (offerings.getCurrent() != null) {
                    List<com.revenuecat.purchases.Package> availablePackages = offerings.getCurrent().getAvailablePackages();
                    // Only the first package in the current offering is ever bought; mActivity is
                    // the screen the purchase flow runs from.
                    Purchases.getSharedInstance().purchasePackage(mActivity, availablePackages.get(0), new MakePurchaseListener() {
                        @Override
                        public void onCompleted(@NonNull Purchase purchase, @NonNull PurchaserInfo purchaserInfo) {
                            // Purchase done: stop showing ads
                            mPreferences.shouldShowAds(false);
                            // Comes after the ad flag is saved, so a listener that rereads
                            // preferences already sees ads off.
                            listener.onPurchaseSuccessful();
                        }

                        @Override
                        public void onError(@NonNull PurchasesError purchasesError, boolean b) {
                            listener.onPurchaseError(purchasesError.getMessage());
                        }
                    });
                } else {
                    listener.onPurchaseError("No offerings found");
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                listener.onPurchaseError(purchasesError.getMessage());
            }
        });
    }
}
