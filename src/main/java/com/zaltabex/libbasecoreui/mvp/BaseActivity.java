/*
 * Shared activity base that adds a short toast helper for subclasses.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 普通 Activity 基类
 */
public class BaseActivity extends AppCompatActivity {

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
