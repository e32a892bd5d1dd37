/*
 * Copies a prebuilt database of the given name from the app's assets into the app's database
 * directory once, using the MMKV boolean "isDbCopy" to skip the copy on later calls. The flag key
 * does not include dbName, so after one successful copy every later call skips, whatever name is
 * passed.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 数据库复制类
 */
public class DbUtils {
    public static void copyDbFile(Context context,String dbName) {
        //数据库的位置
        File file = context.getDatabasePath(dbName);
        //标志符
        boolean copy = MmkvUtils.mmkv.decodeBool("isDbCopy", false);
        //判断数据库是否已经复制过
        if (!copy) {
            //写入数据库文件的输出流
            FileOutputStream outputStream = null;
            //assets 中数据库文件的输入流
            InputStream inputStream = null;
            try {
                // The asset must have the same name as the target database; a failure here or in
                // the copy is caught, the flag stays false, and the next call tries again.
                inputStream = context.getAssets().open(dbName);
                //使用 FileOutputStream 对象进行数据库文件复制
                file.getParentFile().mkdirs();
                outputStream = new FileOutputStream(file);
                // Copies in 1 KB chunks and writes only the bytes each read returned, so a
                // 2500-byte asset is written as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int count = 0;
                //使用循环和 read() 和 write() 方法进行文件读取和写入
                while ((count = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                }
                outputStream.flush();
                // The flag is set only after every byte is written and flushed, so an interrupted
                // copy is attempted again.
                MmkvUtils.mmkv.encode("isDbCopy", true);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The null checks cover a failure that happens before that stream was opened.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            LogUtils.d("数据库复制成功---------");
        } else {
            LogUtils.d("数据库已经复制过---------");
        }
    }
}
