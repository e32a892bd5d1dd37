/*
 * Dialog built in code, with a centred message and a row of cancel and confirm buttons on a white
 * background. Neither button closes the dialog on its own. Callers attach behaviour through
 * setCancelListener and setConfirmListener and call dismiss themselves when they want it closed.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用提示弹窗：提示内容、取消按钮、确认按钮，点击后由调用方决定是否关闭
 */
public class CommonTipsDialog extends Dialog {
    /**
     * Kept as fields so the listener setters can reach the buttons after construction.
     */
    private final TextView tvCancel;
    private final TextView tvConfirm;

    public CommonTipsDialog(Context context, String content) {
        // Uses "取消" and "确定" as the default button texts.
        this(context, content, "取消", "确定");
    }

    public CommonTipsDialog(Context context, String content, String cancelText, String confirmText) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Padding values are raw pixels, not dp, so the spacing looks smaller on denser screens.
        root.setPadding(48, 48, 48, 24);
        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextColor(Color.BLACK);
        tvContent.setGravity(Gravity.CENTER);
        root.addView(tvContent);
        LinearLayout buttons = new LinearLayout(context);
        tvCancel = button(context, cancelText, Color.GRAY);
        tvConfirm = button(context, confirmText, Color.parseColor("#00CDBF"));
        // A width of 0 with weight 1 on each button splits the row evenly, giving each button half
        // the width whatever its text length.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Builds one centred text button. Its top padding of 36 pixels separates it from the message.
     */
    private static TextView button(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 36, 0, 12);
        return textView;
    }

    /**
     * Replaces any earlier listener. Until one is set, a tap on this button does nothing.
     */
    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }
}
