package com.tradplus.ads.base.bean;

/**
 * Stand-in for the TradPlus ad service, which is not served here: it shows no ads and reports no ad events.
 */
public class TPAdInfo {
}
