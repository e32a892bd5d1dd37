/*
 * Shows the title of the agreement type passed in the intent, both as the window title and as body
 * text.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;

/**
 * 协议页：显示所选协议
 */
public class PrivacyWebActivity extends BaseActivity {
    /**
     * Extra key shared by start and onCreate. Both must use this same constant.
     */
    private static final String KEY_TYPE = "protocolType";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        // The type travels as a Serializable extra.
        context.startActivity(new Intent(context, PrivacyWebActivity.class).putExtra(KEY_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the activity must be started through start. Without the extra, type is
        // null and the next line throws.
        PrivacyConstantsUtils.ProtocolType type = (PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra(KEY_TYPE);
        setTitle(type.title);
        TextView textView = new TextView(this);
        textView.setText(type.title);
        setContentView(textView);
    }
}
