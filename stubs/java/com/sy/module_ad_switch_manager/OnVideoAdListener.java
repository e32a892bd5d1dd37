// Stand-in for the ad switch manager module: reward video callbacks.
package com.sy.module_ad_switch_manager;

public interface OnVideoAdListener {
    void onVideoError();
    void onRewardVerify();
    void onAdShow();
    void onAdVideoClick();
    void onAdLoadError();
    void onAdClose();
    void onVideoComplete();
    void onSkippedVideo();
}
