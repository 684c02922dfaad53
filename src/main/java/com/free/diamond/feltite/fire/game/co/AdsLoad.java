/*
 * Keeps shared TradPlus ad objects in static fields, so every activity that calls this class uses
 * the same interstitial, banner and container. init must run before load_and_Show_interstitialAD
 * because mTpInterstitial is only created there. Each init call builds a new interstitial, starts
 * its load and attaches a listener whose callbacks do nothing. showBannerAd builds a new banner on
 * each call, puts it in the calling activity's ad_container and loads it.
 */
package com.free.diamond.feltite.fire.game.co;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.TPReward;

public class AdsLoad {
    /**
     * Replaced on every init call, so it is tied to the activity that called init most recently;
     * it is null until the first init.
     */
    static TPInterstitial mTpInterstitial;
    public static TPBanner tpBanner;
    /**
     * Holds the container of whichever activity last called showBannerAd.
     */
    static ViewGroup adContainer;
    static TPReward mTpReward;
    public static FrameLayout ad;

    public static void init(Activity activity) {
        TradPlusSdk.initSdk(activity, "YOUR_TRADPLUS_APP_ID");


        // The listener is attached below, after loadAd has already been called.
        mTpInterstitial = new TPInterstitial(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", true);
        mTpInterstitial.loadAd();

        mTpInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {

            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {

            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {

            }
        });


    }


    // Banner Ads
    public static void showBannerAd(Activity activity) {

        // The calling activity's layout must contain ad_container; otherwise findViewById returns
        // null and addView throws a NullPointerException.
        adContainer = activity.findViewById(R.id.ad_container);
        tpBanner = new TPBanner(activity);
        // A fresh banner is added on each call, so calling this twice on one activity leaves two
        // banners in the container.
        adContainer.addView(tpBanner);
        tpBanner.loadAd("YOUR_BANNER_AD_UNIT_ID");
        tpBanner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {

            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {

            }
        });
    }

    public static void load_and_Show_interstitialAD(Activity activity) {

        // Both branches call showAd with an empty scene id, so the outcome does not depend on what
        // isReady reports.
        if (mTpInterstitial.isReady()) {
            mTpInterstitial.showAd(activity, "");
        } else {
            mTpInterstitial.showAd(activity, "");
        }

    }


}
