/*
 * Callback for a purchase flow's outcome: success, or an error message.
 */
package com.briberel.gamepass.Utils

interface OnPurchaseResponse {
    fun onPurchaseSuccessful()
    fun onPurchaseError(error: String)
}
