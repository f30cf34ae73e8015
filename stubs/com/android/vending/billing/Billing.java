/*
 * Stand-in for in-app billing through the app store, which can't be had here: no purchase is ever
 * paid, unless a test's own call to setPaid says so.
 */
package com.android.vending.billing;

import android.app.Activity;

public final class Billing {

    private static boolean sPaid = false;

    private Billing() {
    }

    /**
     * For tests only.
     */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    /**
     * Whether the product was bought.
     */
    public static boolean purchase(Activity activity, String productId) {
        return sPaid;
    }
}
