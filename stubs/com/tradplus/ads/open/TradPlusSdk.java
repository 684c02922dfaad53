package com.tradplus.ads.open;

import android.content.Context;

/**
 * Stand-in for the TradPlus ad service, which is not served here: it shows no ads and reports no ad events.
 */
public class TradPlusSdk {
    public static void initSdk(Context context, String appId) {
    }
}
