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

public class EditImageActivityTest extends AppTest {

    @Test
    public void loadsPickedPhotoAndBuildsToolPages() throws Exception {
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
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(((ImageView) activity.findViewById(R.id.main_image)).getDrawable());
    }
}
