/*
 * Overlay holding image stickers in a bank (insertion order = draw order). Touch a sticker to
 * select and drag it, drag its blue handle to rotate/scale, tap its red handle to delete it.
 * Touches that hit nothing are not consumed, so views below still get them.
 */
package com.zaltabex.module_gufeng.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StickerView extends View {
    /**
     * MODE_MOVE drags the selected sticker and MODE_ROTATE turns and scales it by its blue handle;
     * a mode lasts from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private static final int MODE_NONE = 0, MODE_MOVE = 1, MODE_ROTATE = 2;

    /**
     * Keys come from ++imageCount and are never reused, so iteration follows insertion order and
     * later stickers draw on top.
     */
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private int imageCount;
    private Integer sealKey; // sticker placed by updateBitImage
    private StickerItem currentItem;
    private int mode = MODE_NONE;
    private float lastX, lastY;
    private final float handleRadius;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Handle radius is 12dp in pixels, e.g. 36px at density 3; StickerItem.hit accepts touches
        // up to 1.5 times that, 54px.
        handleRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public void addBitImage(Bitmap bitmap) {
        addItem(bitmap);
    }

    /** Replaces the sticker placed by the previous call (the seal), or adds one. */
    public void updateBitImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (sealKey != null) {
            bank.remove(sealKey);
        }
        // The new sticker's key becomes the seal, so the next call replaces it instead of stacking
        // another.
        sealKey = addItem(bitmap);
    }

    private Integer addItem(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        StickerItem item = new StickerItem();
        // Placement reads the view's size at this moment, centring the sticker at no more than
        // half the view width.
        item.init(bitmap, getWidth(), getHeight());
        // The new sticker becomes the selected one, so it is drawn with its frame and handles.
        select(item);
        bank.put(++imageCount, item);
        invalidate();
        return imageCount;
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void clear() {
        bank.clear();
        sealKey = null;
        currentItem = null;
        invalidate();
    }

    private void select(StickerItem item) {
        if (currentItem != null) {
            // Deselecting the previous sticker keeps the frame and handles on one sticker at a
            // time.
            currentItem.isDrawHelpTool = false;
        }
        currentItem = item;
        if (item != null) {
            item.isDrawHelpTool = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            item.draw(canvas, handleRadius);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = MODE_NONE;
                if (currentItem != null) {
                    // The selected sticker's handles are checked before any sticker body, so a
                    // handle lying over another sticker still wins.
                    float[] c = currentItem.corners();
                    if (StickerItem.hit(x, y, c[0], c[1], handleRadius)) {
                        // values().remove drops the entry holding this item and keeps the order of
                        // the rest.
                        bank.values().remove(currentItem);
                        // Forgets the seal once it is deleted, so the next updateBitImage just
                        // adds a sticker.
                        if (sealKey != null && !bank.containsKey(sealKey)) {
                            sealKey = null;
                        }
                        currentItem = null;
                        invalidate();
                        return true;
                    }
                    if (StickerItem.hit(x, y, c[4], c[5], handleRadius)) {
                        mode = MODE_ROTATE;
                    }
                }
                if (mode == MODE_NONE) {
                    // Walking from the last entry finds the topmost sticker under the finger
                    // first.
                    List<StickerItem> items = new ArrayList<>(bank.values());
                    StickerItem hit = null;
                    for (int i = items.size() - 1; i >= 0 && hit == null; i--) {
                        if (items.get(i).contains(x, y)) {
                            hit = items.get(i);
                        }
                    }
                    select(hit);
                    invalidate();
                    if (hit == null) {
                        // Touching empty space deselects and declines the gesture, letting views
                        // below handle it.
                        return false;
                    }
                    mode = MODE_MOVE;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentItem != null && mode == MODE_MOVE) {
                    currentItem.matrix.postTranslate(x - lastX, y - lastY);
                } else if (currentItem != null && mode == MODE_ROTATE) {
                    // rotateScale skips any step that would bring the centre-to-corner distance
                    // under twice the handle radius, e.g. 72px at density 3.
                    currentItem.rotateScale(lastX, lastY, x, y, handleRadius * 2);
                }
                // Storing the finger position each step makes moves and rotations apply as
                // increments from the last event.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        // Other actions, such as extra pointers, are consumed only while a drag or rotation runs.
        return mode != MODE_NONE;
    }
}
