/*
 * Draws a progress ring: setProgress clamps to 0..100 and invalidates, then onDraw paints a full
 * grey circle and over it an arc from the top sweeping 3.6 degrees per percent.
 */
package com.zaltabex.module_home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：灰色底环 + 主色进度弧，进度 0..100。
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A tenth of the shorter side; the oval is inset by a whole stroke, so a 200x200 view
        // draws a 20-wide ring on the oval 20..180.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#00CDBF"));
        // -90 is the top and the sweep runs clockwise; progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
