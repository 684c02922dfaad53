package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the TradPlus ad service, which is not served here: it shows no ads and reports no ad events.
 * No ad is ever loaded, so it is never ready.
 */
public class TPInterstitial {
    public TPInterstitial(Context context, String adUnitId, boolean autoReload) {
    }

    public void loadAd() {
    }

    /**
     * The listener is dropped, so loadAd never calls it back.
     */
    public void setAdListener(InterstitialAdListener listener) {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity, String sceneId) {
    }
}
