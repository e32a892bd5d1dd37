/*
 * One sticker of StickerView: a bitmap drawn through a Matrix in view coordinates. The selected
 * sticker shows a frame, a delete handle (red, top-left) and a rotate/scale handle (blue,
 * bottom-right).
 */
package com.zaltabex.module_gufeng.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    /** Bitmap bounds mapped into view coordinates (axis-aligned box). */
    public RectF dstRect = new RectF();
    boolean isDrawHelpTool;

    private static final Paint sLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final Paint sHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Places the bitmap centred in a view of the given size, at most half its width. */
    public void init(Bitmap bm, int viewW, int viewH) {
        bitmap = bm;
        matrix.reset();
        float s = viewW > 0 ? Math.min(1f, viewW / 2f / bm.getWidth()) : 1f;
        matrix.postScale(s, s);
        matrix.postTranslate((viewW - bm.getWidth() * s) / 2f, (viewH - bm.getHeight() * s) / 2f);
    }

    float[] corners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] p = {0, 0, w, 0, w, h, 0, h, w / 2f, h / 2f};
        matrix.mapPoints(p);
        return p;
    }

    boolean contains(float x, float y) {
        Matrix inv = new Matrix();
        if (!matrix.invert(inv)) {
            return false;
        }
        float[] p = {x, y};
        inv.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    /** Rotates and scales about the centre so that point (ox,oy) follows the finger to (nx,ny). */
    void rotateScale(float ox, float oy, float nx, float ny, float minSize) {
        float[] c = corners();
        float[] t = rotateScaleOf(c[8], c[9], ox, oy, nx, ny);
        if (t == null || Math.hypot(c[4] - c[8], c[5] - c[9]) * t[0] < minSize) {
            return;
        }
        matrix.postScale(t[0], t[0], c[8], c[9]);
        matrix.postRotate(t[1], c[8], c[9]);
    }

    public void draw(Canvas canvas, float handleRadius) {
        canvas.drawBitmap(bitmap, matrix, null);
        float[] c = corners();
        dstRect.set(c[0], c[1], c[0], c[1]);
        for (int i = 2; i < 8; i += 2) {
            dstRect.union(c[i], c[i + 1]);
        }
        if (isDrawHelpTool) {
            drawHelpBox(canvas, c, handleRadius);
        }
    }

    /** {scale, degrees} turning vector centre->old into centre->new; null if degenerate. */
    static float[] rotateScaleOf(float cx, float cy, float ox, float oy, float nx, float ny) {
        double d0 = Math.hypot(ox - cx, oy - cy), d1 = Math.hypot(nx - cx, ny - cy);
        if (d0 < 1 || d1 < 1) {
            return null;
        }
        double deg = Math.toDegrees(Math.atan2(ny - cy, nx - cx) - Math.atan2(oy - cy, ox - cx));
        return new float[]{(float) (d1 / d0), (float) deg};
    }

    /** Frame through the 4 corners c[0..7], delete handle at c[0..1], rotate handle at c[4..5]. */
    static void drawHelpBox(Canvas canvas, float[] c, float r) {
        sLinePaint.setColor(Color.WHITE);
        sLinePaint.setStrokeWidth(2);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], sLinePaint);
        }
        sHandlePaint.setColor(Color.RED);
        canvas.drawCircle(c[0], c[1], r, sHandlePaint);
        float k = r / 2f;
        canvas.drawLine(c[0] - k, c[1] - k, c[0] + k, c[1] + k, sLinePaint);
        canvas.drawLine(c[0] - k, c[1] + k, c[0] + k, c[1] - k, sLinePaint);
        sHandlePaint.setColor(Color.BLUE);
        canvas.drawCircle(c[4], c[5], r, sHandlePaint);
        canvas.drawCircle(c[4], c[5], k, sLinePaint);
    }

    static boolean hit(float x, float y, float hx, float hy, float r) {
        return Math.hypot(x - hx, y - hy) <= r * 1.5f;
    }
}
