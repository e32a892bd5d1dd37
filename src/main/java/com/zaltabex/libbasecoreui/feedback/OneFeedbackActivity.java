/*
 * Feedback screen built in code with an input field and a submit button. Submitting checks that
 * the text is not blank, then shows a thank-you toast and closes the screen. TwoFeedbackActivity
 * extends this layout and check.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * 意见反馈：填写内容后提交
 */
public class OneFeedbackActivity extends BaseActivity {
    /**
     * Protected so a subclass can insert extra views into this layout and read the content field.
     */
    protected LinearLayout root;
    protected EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        etContent = new EditText(this);
        etContent.setHint("请输入您的意见或建议");
        root.addView(etContent);
        Button btnSubmit = new Button(this);
        btnSubmit.setText("提交");
        // Calls the overridable submit, so a subclass's extra checks run when the button is
        // tapped.
        btnSubmit.setOnClickListener(v -> submit());
        root.addView(btnSubmit);
        setContentView(root);
    }

    protected void submit() {
        // Trimming rejects input made only of spaces or newlines.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("请输入反馈内容");
            return;
        }
        // This method only shows a toast and finishes; it does not store or send the text.
        showToast("提交成功，感谢您的反馈");
        finish();
    }
}
