// Stand-in for the ad switch manager module: no ad SDK is present, so a reward video never loads
// (onAdLoadError, with a toast) and the information-flow ad container stays empty.
package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

public class AdSwitchManger {

    public static void loadRewardVideoAd(Activity activity, OnVideoAdListener listener) {
        if (activity != null) {
            Toast.makeText(activity, "广告加载失败", Toast.LENGTH_SHORT).show();
        }
        if (listener != null) {
            listener.onAdLoadError();
        }
    }

    public static void loadInformationFlowAd(boolean show, boolean adStatus, boolean isVip, Activity activity, String type, FrameLayout container) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
