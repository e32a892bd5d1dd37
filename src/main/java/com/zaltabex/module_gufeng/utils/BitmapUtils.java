/*
 * Decodes a picture file downsampled towards a requested size, and writes a bitmap to a JPEG file.
 */
package com.zaltabex.module_gufeng.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Halves the decode size by powers of two while both sides stay at least reqWidth×reqHeight,
     * e.g. a 4000×3000 file asked for 540×1170 decodes at 1000×750. Returns null when the file
     * cannot be decoded.
     */
    public static Bitmap getSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth
                    && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Writes bm as a JPEG of quality 100 to filePath, creating missing parent folders. Returns
     * false on a null bitmap or a write error.
     */
    public static boolean saveBitmap(Bitmap bm, String filePath) {
        if (bm == null || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
