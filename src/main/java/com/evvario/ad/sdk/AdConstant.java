/*
 * Holds the string keys that the ad code uses to pick each placement: banner, interstitial, reward
 * video, splash, full-screen video, icon feed and feed slots, plus an analytics app key. Several
 * slots share one value, so those placements resolve to the same unit.
 */
package com.evvario.ad.sdk;

public class AdConstant {
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";//友盟appkey
    public static final String AD_BANNER_ID_1 = "1000009111"; //banner
    public static final String AD_BANNER_ID_2 = "1000009111"; //banner

    public static final String AD_INTERSTITIAL_ID_1 = "10000012222"; //插页广告
    public static final String AD_INTERSTITIAL_ID_2 = "10000012222"; //插页广告
    public static final String AD_INTERSTITIAL_ID_3 = "10000012222"; //插页广告

    public static final String AD_REWARDVIDEO_1 = "10000012221"; //奖励视频
    public static final String AD_REWARDVIDEO_2 = "10000012224"; //插屏奖励视频

    public static final String AD_SPLASH_ID = "1000006229"; //开屏id
    public static final String AD_FULLVIDEO_ID = "10000012216";

    public static final String AD_ICON_FEED_ID = "1000006274"; //icon 信息流

    public static final String AD_FEED_ID_1 = "10000012217"; //信息流1
    public static final String AD_FEED_ID_2 = "10000012217"; //信息流2
}
