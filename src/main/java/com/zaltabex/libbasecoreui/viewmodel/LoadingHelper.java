/*
 * Lazily builds one non-cancelable dialog with a spinner above a text line, then reuses it: later
 * calls only swap the message and show it if hidden. The dialog keeps the context passed to the
 * first show call.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 基类共用的加载对话框（进度圈 + 文字）
 */
class LoadingHelper {
    private Dialog dialog;
    private TextView textView;

    void show(Context context, String msg) {
        // A null context, such as a detached fragment's activity, shows nothing.
        if (context == null) return;
        if (dialog == null) {
            dialog = new Dialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(40, 40, 40, 40);
            layout.addView(new ProgressBar(context));
            textView = new TextView(context);
            layout.addView(textView);
            dialog.setContentView(layout);
            dialog.setCancelable(false);
        }
        // A null message is shown as empty text.
        textView.setText(msg == null ? "" : msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    void hide() {
        // Calling hide before any show, or twice, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
