/*
 * Builds a JPEG file path under the external storage DCIM folder, creating that folder if it does
 * not exist.
 */
package com.zaltabex.module_gufeng.utils;

import android.os.Environment;

import java.io.File;

public class PictureSaveUtils {

    /**
     * Evaluated once when the class loads and reused for every path.
     */
    private static final String INFO_PATH = Environment.getExternalStorageDirectory()
            + File.separator + Environment.DIRECTORY_DCIM;

    /**
     * 获取图像输出路径
     *
     * @return 图像输出路径
     */
    public static String getImageOutputPath() {
        initInfoPath();
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // return the same path.
        return INFO_PATH + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 初始化图像保存路径
     */
    private static void initInfoPath() {
        File file = new File(INFO_PATH);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            file.mkdirs();
        }
    }
}
