/*
 * Stand-in for the Play Billing library, which no registry here serves. It holds no store: it
 * answers as an unpaid user would, unless a test has called BillingClient.setTestPurchasesPaid.
 */
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
