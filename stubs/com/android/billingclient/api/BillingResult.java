/*
 * Stand-in for the Play Billing library, which no registry here serves. It holds no store: it
 * answers as an unpaid user would, unless a test has called BillingClient.setTestPurchasesPaid.
 */
package com.android.billingclient.api;

/**
 * Carries only a code, without Play Billing's debug message.
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + "}";
    }
}
