/*
 * Shows the subscription notice (订阅须知) with one button that closes it.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zaltabex.module_user.R;

public class SubscribeDialog extends Dialog {

    public SubscribeDialog(@NonNull Context context) {
        // Plain dialog; content is set only in onCreate, when it is first shown.
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subscribe);
        // The button's only action is closing; the dialog reports nothing back to its caller.
        findViewById(R.id.tvSubscribeOk).setOnClickListener(v -> dismiss());
    }
}
