/*
 * Static text screen that points users to the feedback page. start opens it from another activity.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * 联系客服
 */
public class CustomerServiceActivity extends BaseActivity {
    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CustomerServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("联系客服\n请通过“意见反馈”留下您的问题和联系方式");
        setContentView(textView);
    }
}
