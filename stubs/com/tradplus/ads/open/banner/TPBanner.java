package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the TradPlus ad service, which is not served here: it shows no ads and reports no ad events.
 * The banner is an empty view in its container.
 */
public class TPBanner extends FrameLayout {
    public TPBanner(Context context) {
        super(context);
    }

    public void loadAd(String adUnitId) {
    }

    /**
     * The listener is dropped, so loadAd never reports back.
     */
    public void setAdListener(BannerAdListener listener) {
    }
}
