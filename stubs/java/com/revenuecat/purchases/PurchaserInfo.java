// Stand-in for RevenueCat's PurchaserInfo.
package com.revenuecat.purchases;

public class PurchaserInfo {
}
