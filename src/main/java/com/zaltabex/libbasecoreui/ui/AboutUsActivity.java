/*
 * Screen that shows the app name and version name in a single centred text view.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * 关于我们：应用名与版本号
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        // AppUtils reads both values from the app's own package info, so they match the installed
        // build.
        textView.setText(AppUtils.getAppName() + "\n版本 " + AppUtils.getAppVersionName());
        setContentView(textView);
    }
}
