// Stand-in for RevenueCat's Package: one product on offer.
package com.revenuecat.purchases;

public class Package {
    private final String identifier;

    public Package(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
