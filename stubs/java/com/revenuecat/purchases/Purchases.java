// Stand-in for RevenueCat's Purchases. No store is reachable here: it offers one package, and
// every purchase ends unpaid, in onError.
package com.revenuecat.purchases;

import android.app.Activity;

import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;

import java.util.Collections;

public class Purchases {
    private static Purchases sharedInstance = new Purchases();

    public static Purchases getSharedInstance() {
        return sharedInstance;
    }

    public void getOfferings(ReceiveOfferingsListener listener) {
        listener.onReceived(new Offerings(new Offering(Collections.singletonList(new Package("remove_ads")))));
    }

    public void purchasePackage(Activity activity, Package packageToPurchase, MakePurchaseListener listener) {
        listener.onError(new PurchasesError("The store is not available, so " + packageToPurchase.getIdentifier()
                + " was not bought"), false);
    }
}
