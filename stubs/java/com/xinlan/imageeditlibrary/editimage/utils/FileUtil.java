// Stand-in for the xinlan image edit library: a fresh output path for an edited image.
package com.xinlan.imageeditlibrary.editimage.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {
    /** Pictures/EditImage/edit_<time>.jpg; the folder is created when missing. */
    public static String getImageOutputPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "EditImage");
        dir.mkdirs();
        return new File(dir, "edit_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
