/*
 * Adds a contact field to the base feedback screen and requires it to be filled in before the base
 * checks run.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * 意见反馈（含联系方式）：内容和联系方式都需填写
 */
public class TwoFeedbackActivity extends OneFeedbackActivity {
    private EditText etContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etContact = new EditText(this);
        etContact.setHint("请输入您的联系方式");
        // Index 1 places the contact field between the content field and the submit button.
        root.addView(etContact, 1);
    }

    @Override
    protected void submit() {
        // The contact field is checked first. If both fields are blank, only the contact prompt
        // appears.
        if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
            showToast("请输入联系方式");
            return;
        }
        super.submit();
    }
}
