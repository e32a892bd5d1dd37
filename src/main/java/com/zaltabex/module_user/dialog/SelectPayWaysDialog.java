/*
 * Lets the user pick a pay channel (支付宝 / 微信) and reports the AppConfigInfo channel id.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.module_user.R;

public class SelectPayWaysDialog extends Dialog {

    /**
     * Receives the chosen channel id; may be null, in which case a tap only closes the dialog.
     */
    private final OnBaseClick<String> onSelect;

    public SelectPayWaysDialog(@NonNull Context context, OnBaseClick<String> onSelect) {
        super(context);
        this.onSelect = onSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pay_ways);
        // Each row passes its own fixed AppConfigInfo constant; views are looked up after
        // setContentView, as before it they don't exist.
        findViewById(R.id.tvSelectZfb).setOnClickListener(v -> select(AppConfigInfo.PAY_CHANNEL_ZFB));
        findViewById(R.id.tvSelectWx).setOnClickListener(v -> select(AppConfigInfo.PAY_CHANNEL_WECHAT));
    }

    private void select(String channel) {
        // Dismissed before the callback runs, so the dialog is already closing whatever the
        // callback then does.
        dismiss();
        if (onSelect != null) {
            onSelect.onClick(channel);
        }
    }
}
