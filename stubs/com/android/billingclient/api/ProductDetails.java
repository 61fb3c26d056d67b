/*
 * Stand-in for the Play Billing library, which no registry here serves. It holds no store: it
 * answers as an unpaid user would, unless a test has called BillingClient.setTestPurchasesPaid.
 */
package com.android.billingclient.api;

/**
 * Holds only the id, with no price, title or getters.
 */
public final class ProductDetails {
    final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }
}
