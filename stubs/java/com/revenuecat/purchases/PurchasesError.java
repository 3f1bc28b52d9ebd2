// Stand-in for RevenueCat's PurchasesError.
package com.revenuecat.purchases;

/**
 * Holds only a message, with no error code.
 */
public class PurchasesError {
    private final String message;

    public PurchasesError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
