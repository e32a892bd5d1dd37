package com.zaltabex.module_gufeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.zaltabex.AppTest;
import com.zaltabex.module_gufeng.activity.EditImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;

import libcore.content.type.MimeMap;

public class EditImageActivityTest extends AppTest {

    private EditImageActivity load() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.PNG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .putExtra("file_path", photo.getAbsolutePath());
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        for (int i = 0; i < 100 && pager.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void loadsPickedPhotoAndBuildsToolPages() throws Exception {
        EditImageActivity activity = load();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(((ImageView) activity.findViewById(R.id.main_image)).getDrawable());
    }

    @Test
    public void saveWritesToAlbumAndCloses() throws Exception {
        // A device's media store takes utilcode's "image/*" and names the file by it; the host's
        // stand-in needs an extension mapped to that type first.
        MimeMap map = MimeMap.getDefault().buildUpon().addMimeMapping("image/*", Arrays.asList("?png")).build();
        MimeMap.setDefaultSupplier(() -> map);
        EditImageActivity activity = load();
        activity.findViewById(R.id.ivGuFengSave).performClick();
        assertEquals("保存成功", latestToast());
        assertTrue(activity.isFinishing());
    }
}
