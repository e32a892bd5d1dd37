/*
 * Builds a horizontal title bar in code from four children in order: a back text that finishes the
 * host activity, a title taking all spare width, a right-hand text and a right-hand icon. Title,
 * right text and icon come from the standard title, text and src attributes of the layout tag, and
 * the icon is hidden unless src is set. Setters let the host attach click callbacks and change the
 * right text and its colour later.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.listener.OnBaseClick;

/**
 * 通用标题栏：左侧返回，中间标题（android:title），右侧文字（android:text）或图标（android:src）
 */
public class MyActionBar extends LinearLayout {
    private final TextView tvRight;
    private final ImageView ivRight;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp converted to pixels for the current density, e.g. 36px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        // 按资源 id 升序：src、text、title
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text, android.R.attr.title});
        TextView tvBack = new TextView(context);
        tvBack.setText("返回");
        tvBack.setTextColor(Color.BLACK);
        tvBack.setOnClickListener(v -> {
            // Only an Activity context can be finished; with any other context the back text does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(tvBack);
        TextView tvTitle = new TextView(context);
        // Index 2 is title in the attribute array; an unset attribute gives null, which leaves the
        // text empty.
        tvTitle.setText(a.getText(2));
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
        tvTitle.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 lets the title fill the space between the back text and the
        // right-hand views.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvRight = new TextView(context);
        tvRight.setText(a.getText(1));
        tvRight.setTextColor(Color.BLACK);
        addView(tvRight);
        ivRight = new ImageView(context);
        ivRight.setImageDrawable(a.getDrawable(0));
        // hasValue separates an unset src from a set one, so an unset icon takes no space.
        ivRight.setVisibility(a.hasValue(0) ? VISIBLE : GONE);
        addView(ivRight);
        // Recycled after the last read; the TypedArray must not be touched afterwards.
        a.recycle();
    }

    public void setRightTextClick(OnBaseClick<Integer> onBaseClick) {
        tvRight.setOnClickListener(v -> onBaseClick.onClick(v.getId()));
    }

    public void setRightIconClick(OnBaseClick<Integer> onBaseClick) {
        ivRight.setOnClickListener(v -> onBaseClick.onClick(v.getId()));
    }

    public void setRightMenuName(String name) {
        tvRight.setText(name);
    }

    public void setRightMenuColor(String color) {
        // Color.parseColor throws on a string it cannot parse.
        tvRight.setTextColor(Color.parseColor(color));
    }
}
