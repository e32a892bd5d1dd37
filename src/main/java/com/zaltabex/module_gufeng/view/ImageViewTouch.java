/*
 * ImageViewTouchBase with two-finger pinch zoom.
 */
package com.zaltabex.module_gufeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ImageViewTouchBase {
    private final ScaleGestureDetector mScaleDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each scale step multiplies the zoom by the detector's factor around the pinch focus;
        // zoomBy clamps the result between 1x and 4x, so 3.8x times 1.1 stops at 4x.
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Returning false when no image is set declines the gesture at ACTION_DOWN, so later
        // events of that gesture are not delivered here.
        return getDrawable() != null;
    }
}
