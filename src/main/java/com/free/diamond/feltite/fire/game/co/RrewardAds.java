/*
 * Holds one TradPlus interstitial in static fields, shared across the process. init starts the
 * SDK, builds the interstitial for the given activity and asks it to load. load_and_Show_RewardAD
 * later shows it only if loading has finished. Each init call replaces the previous interstitial,
 * so the ad shown is the one from the latest init.
 */
package com.free.diamond.feltite.fire.game.co;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.TPReward;

public class RrewardAds {

    /**
     * Assigned by init and read by load_and_Show_RewardAD; it stays null until init has run.
     */
    static TPInterstitial mTpInterstitial;
    static TPReward mTpReward;

    static ViewGroup adContainer;
    public static FrameLayout ad;
    public static TPBanner tpBanner;

    public static void init(Activity activity) {

        TradPlusSdk.initSdk(activity, "YOUR_TRADPLUS_APP_ID");

        mTpInterstitial = new TPInterstitial(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", true);
        // Every listener callback below is empty, so nothing here reacts to loading, failure or
        // closing; readiness is checked through isReady at show time instead.
        mTpInterstitial.loadAd();
        mTpInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {

            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {

            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {

            }
        });

    }


    /**
     * Shows mTpInterstitial once it has loaded. init created it, so init must have been called
     * first.
     */
    public static void load_and_Show_RewardAD(final Activity activity) {
        // When the ad is not ready yet, the call does nothing and does not retry.
        if (mTpInterstitial.isReady()) {
            mTpInterstitial.showAd(activity, "");
        }
    }


}
