// Stand-in for the xinlan image edit library (native filters): plain per-pixel colour filters in Java.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /** Number of distinct filters; type 0 leaves the image as it is, larger types wrap round. */
    private static final int FILTERS = 11;

    /** Filters the bitmap's pixels in place when it is mutable (else a copy) and returns it. */
    public static Bitmap filterPhoto(Bitmap bitmap, int type, int value) {
        if (bitmap == null || type <= 0) {
            return bitmap;
        }
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        int f = (type - 1) % FILTERS + 1;
        for (int i = 0; i < px.length; i++) {
            px[i] = filterPixel(px[i], f);
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    static int filterPixel(int c, int f) {
        int a = c >>> 24, r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
        int grey = (r * 299 + g * 587 + b * 114) / 1000;
        int nr = r, ng = g, nb = b;
        switch (f) {
            case 1: nr = r + 30; ng = g + 10; nb = b - 20; break;                 // 暖色
            case 2: nr = r - 20; ng = g + 5; nb = b + 30; break;                  // 冷色
            case 3:                                                              // 怀旧 sepia
                nr = (int) (r * 0.393 + g * 0.769 + b * 0.189);
                ng = (int) (r * 0.349 + g * 0.686 + b * 0.168);
                nb = (int) (r * 0.272 + g * 0.534 + b * 0.131);
                break;
            case 4: nr = ng = nb = grey; break;                                   // 黑白
            case 5: nr = contrast(r); ng = contrast(g); nb = contrast(b); break;  // 高对比
            case 6: nr = 255 - r; ng = 255 - g; nb = 255 - b; break;              // 反色
            case 7: nr = r + 40; ng = g + 40; nb = b + 40; break;                 // 明亮
            case 8: nr = grey + (r - grey) * 2; ng = grey + (g - grey) * 2; nb = grey + (b - grey) * 2; break; // 鲜艳
            case 9: nr = grey + (r - grey) / 2; ng = grey + (g - grey) / 2; nb = grey + (b - grey) / 2; break; // 淡雅
            case 10: nr = ng = nb = grey > 127 ? 255 : 0; break;                  // 黑白版画
            default: nr = r + 15; ng = g + 25; nb = b; break;                     // 清新
        }
        return (a << 24) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
    }

    private static int contrast(int v) {
        return (v - 128) * 3 / 2 + 128;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
