// Stand-in for cc.shinichi wallpaperlib: sets the system wallpaper from an image file through
// WallpaperManager (the FileProvider authority is not needed for that and is ignored).
package cc.shinichi.wallpaperlib;

import android.app.WallpaperManager;
import android.content.Context;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SetWallpaper {
    /** Returns true when the wallpaper was set. */
    public static boolean setWallpaper(Context context, String path, String authority) {
        try (InputStream in = new FileInputStream(path)) {
            WallpaperManager.getInstance(context).setStream(in);
            Toast.makeText(context, "设置壁纸成功", Toast.LENGTH_SHORT).show();
            return true;
        } catch (IOException | RuntimeException e) {
            Toast.makeText(context, "设置壁纸失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
