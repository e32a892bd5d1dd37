/*
 * Overlay drawing one block of multi-line text (lines split on '\n', centred) around
 * (layout_x, layout_y), scaled by mScale and rotated by mRotateAngle. Drag the text to move it,
 * drag the blue handle to rotate/scale, tap the red handle to clear it. Touches outside the text
 * are not consumed.
 */
package com.zaltabex.module_gufeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Only the three public fields and the calls made by onTouchEvent change the text's position, size
 * and angle, and every such change redraws the view. The text lies in an unrotated box that is
 * centred on (layout_x, layout_y) and padded by handleRadius; drawing, hit-testing and the two
 * corner handles all use that same box.
 */
public class TextStickerView extends View {
    /**
     * The mode chosen on ACTION_DOWN decides what every following ACTION_MOVE does, and ACTION_UP
     * or ACTION_CANCEL sets it back to MODE_NONE.
     */
    private static final int MODE_NONE = 0, MODE_MOVE = 1, MODE_ROTATE = 2;

    /**
     * Centre of the text in view pixels, which is also the pivot for scale and rotation; resetView
     * and drags write it, and so can code outside this class.
     */
    public int layout_x, layout_y;
    public float mScale = 1f;
    public float mRotateAngle = 0f;

    private String mText = "";
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    /**
     * Lets onSizeChanged centre the text only the first time a size is known, so a later resize
     * keeps the position the user dragged to.
     */
    private boolean isPlaced;
    private int mode = MODE_NONE;
    /**
     * Touch point that move and rotate deltas are measured from; it is set on ACTION_DOWN and
     * advanced during ACTION_MOVE.
     */
    private float lastX, lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, for example 24 px at density 2; it serves both as the touch radius of
        // each handle and as the padding around the text box.
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 22 sp rather than px, so the size follows the user's font-scale setting.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
                getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        // Null is stored as "", so later code only checks the length; empty text draws nothing,
        // and then onTouchEvent lets touches pass through.
        mText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getText() {
        return mText;
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    /** null restores the default typeface. */
    public void setTTF(Typeface typeface) {
        mPaint.setTypeface(typeface);
        invalidate();
    }

    public void clearTextContent() {
        setText(null);
    }

    /** Back to the centre of the view, unscaled and unrotated. */
    public void resetView() {
        // Before the first layout the size is 0 and this places the text at (0, 0); onSizeChanged
        // calls this again once a real size exists.
        layout_x = getWidth() / 2;
        layout_y = getHeight() / 2;
        mScale = 1f;
        mRotateAngle = 0f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!isPlaced) {
            isPlaced = true;
            resetView();
        }
    }

    /** Draws the text centred on (x, y), scaled and rotated about that point. */
    public void drawText(Canvas canvas, int x, int y, float scale, float rotate) {
        if (mText.length() == 0) {
            return;
        }
        // String.split drops trailing empty strings, so "a\n" gives one line; halfSize splits the
        // same way, so the box matches what is drawn.
        String[] lines = mText.split("\n");
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        // First baseline: the block of n lines is centred on y, and ascent is negative. Example:
        // lineH 30, 2 lines, y 100, ascent -24 gives 100 - 30 + 24 = 94, with the next line at
        // 124.
        float top = y - lineH * lines.length / 2f - fm.ascent;
        // save and restore keep the scale and rotation from reaching the help box, which onDraw
        // draws afterwards in plain view coordinates.
        canvas.save();
        canvas.scale(scale, scale, x, y);
        canvas.rotate(rotate, x, y);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, top + i * lineH, mPaint);
        }
        canvas.restore();
    }

    /** Half width/height of the unscaled text box, padded by the handle radius. */
    private float[] halfSize() {
        String[] lines = mText.split("\n");
        float w = 0;
        for (String line : lines) {
            w = Math.max(w, mPaint.measureText(line));
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return new float[]{w / 2f + handleRadius, (fm.descent - fm.ascent) * lines.length / 2f + handleRadius};
    }

    /** Corners (tl, tr, br, bl) of the text box in view coordinates. */
    private float[] corners() {
        float[] h = halfSize();
        float x = layout_x, y = layout_y;
        // The corners of the unscaled box are rotated and then scaled about the centre, the same
        // transform as drawText. c[0],c[1] (top-left) is the delete handle and c[4],c[5]
        // (bottom-right) the rotate handle.
        float[] p = {x - h[0], y - h[1], x + h[0], y - h[1], x + h[0], y + h[1], x - h[0], y + h[1]};
        Matrix m = new Matrix();
        m.setRotate(mRotateAngle, x, y);
        m.postScale(mScale, mScale, x, y);
        m.mapPoints(p);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText.length() == 0) {
            return;
        }
        drawText(canvas, layout_x, layout_y, mScale, mRotateAngle);
        StickerItem.drawHelpBox(canvas, corners(), handleRadius);
    }

    private boolean insideText(float x, float y) {
        Matrix m = new Matrix();
        // Inverse of the drawing transform: scaling is undone first, then rotation. Example: at
        // mScale 2, a touch 40 px right of centre maps to 20 px before it is compared with the
        // padded half size.
        m.setScale(1 / mScale, 1 / mScale, layout_x, layout_y);
        m.postRotate(-mRotateAngle, layout_x, layout_y);
        float[] p = {x, y};
        m.mapPoints(p);
        float[] h = halfSize();
        return Math.abs(p[0] - layout_x) <= h[0] && Math.abs(p[1] - layout_y) <= h[1];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN means this view receives none of the gesture, so
                // views underneath can take it.
                if (mText.length() == 0) {
                    return false;
                }
                float[] c = corners();
                // The delete handle is tested before the rotate handle and the text body, so where
                // they overlap, deleting wins.
                if (StickerItem.hit(x, y, c[0], c[1], handleRadius)) {
                    clearTextContent();
                    return true;
                }
                if (StickerItem.hit(x, y, c[4], c[5], handleRadius)) {
                    mode = MODE_ROTATE;
                } else if (insideText(x, y)) {
                    mode = MODE_MOVE;
                } else {
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    // whole pixels only: keep the remainder so slow drags still move
                    int dx = (int) (x - lastX), dy = (int) (y - lastY);
                    layout_x += dx;
                    layout_y += dy;
                    // Only the whole pixels used are added to lastX. Example: lastX 10 and x 10.7
                    // give dx 0 with lastX still 10, so x 11.2 later gives dx 1.
                    lastX += dx;
                    lastY += dy;
                } else if (mode == MODE_ROTATE) {
                    // t[0] is used as a factor on mScale and t[1] is added to the angle; both come
                    // from the previous and current touch points around the text centre. A null
                    // result leaves the sticker unchanged.
                    float[] t = StickerItem.rotateScaleOf(layout_x, layout_y, lastX, lastY, x, y);
                    // A step that would bring the scale to 0.2 or below is skipped, but lastX and
                    // lastY still advance, so the next step starts from the new point.
                    if (t != null && mScale * t[0] > 0.2f) {
                        mScale *= t[0];
                        mRotateAngle += t[1];
                    }
                    lastX = x;
                    lastY = y;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        // Any other action, such as a second finger, is consumed only while a move or rotate
        // gesture is active.
        return mode != MODE_NONE;
    }
}
