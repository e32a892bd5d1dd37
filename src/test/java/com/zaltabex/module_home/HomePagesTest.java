/*
 * Exercises the home module's pages under Robolectric: the tool grid's VIP gate, the wallpaper and
 * avatar list tabs, downloads to the album, setting a wallpaper and the collection manager. List
 * fragments are hosted directly in MainActivity's content view with the type and funType arguments
 * they read, and their rows are checked both on screen and through AvatarDaoManager. Downloads are
 * run by starting the queued FileDownloadService by hand and advancing the main looper until the
 * expected toast appears. This lets tests remove a page or destroy an activity while a download is
 * still in flight.
 */
package com.zaltabex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.eight.libninesquared.GongGeActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zaltabex.lib_data.entity.db.AvatarEntity;
import com.zaltabex.AppTest;
import com.zaltabex.libbasecoreui.manager.AvatarDaoManager;
import com.zaltabex.module_home.activity.AvatarActivity;
import com.zaltabex.module_home.activity.CollectionRecordActivity;
import com.zaltabex.module_home.activity.WallpaperActivity;
import com.zaltabex.module_home.fragment.AvatarItemFragment;
import com.zaltabex.module_home.fragment.WallpaperItemFragment;
import com.zaltabex.stubs.route.RouteStandIns;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class HomePagesTest extends AppTest {

    private MainActivity start() {
        // setup creates, starts and resumes MainActivity, and idling then runs the work it posted
        // during startup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void clickTool(MainActivity activity, int position) {
        // Index 0 of the support fragments is the home page, whose recyclerView holds the tool
        // grid.
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView tools = home.getView().findViewById(R.id.recyclerView);
        item(tools, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sets the type and funType arguments, then adds the fragment over android.R.id.content with
     * commitNow, so its view and list exist when this returns.
     */
    private <T extends Fragment> T host(MainActivity activity, T fragment, String type, int funType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("funType", funType);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static RecyclerView list(Fragment fragment) {
        // List fragments are searched for their RecyclerView with find rather than by id.
        return find(fragment.getView(), RecyclerView.class);
    }

    @Test
    public void toolGateSendsNonVipToLoginAndVipToPickerThenNineGrid() throws Exception {
        MainActivity activity = start();
        // With no user set, tool 3 routes to the login page.
        clickTool(activity, 3);
        Intent next = routed();
        assertEquals(RouteStandIns.Login.class.getName(), next.getComponent().getClassName());

        // A VIP user instead gets an ACTION_GET_CONTENT picker; returning a 20×10 PNG as its file
        // Uri leads on to GongGeActivity.
        setUser(user(true));
        clickTool(activity, 3);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(activity.getCacheDir(), "photo.png");
        ImageUtils.save(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.PNG);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowLooper.idleMainLooper();
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(GongGeActivity.class.getName(), grid.getComponent().getClassName());
    }

    @Test
    public void wallpaperTabListsItsRowsAndFavouriteIsStored() {
        MainActivity activity = start();
        WallpaperItemFragment fragment = host(activity, new WallpaperItemFragment(), "最新", 0);
        // The newest-wallpaper tab with type 0 lists two rows, and the first row starts
        // uncollected in the database.
        assertEquals(2, list(fragment).getAdapter().getItemCount());
        List<AvatarEntity> rows = AvatarDaoManager.getInstance().getAvatarData("壁纸", "最新");
        assertFalse(rows.get(0).getIs_collection());

        // funType 2 with an empty type lists the collected wallpapers, of which there are none
        // yet.
        WallpaperItemFragment collected = host(activity, new WallpaperItemFragment(), "", 2);
        assertEquals(0, list(collected).getAdapter().getItemCount());
        // Tapping the collect icon on row 0 must write is_collection back to the database row.
        item(list(fragment), 0).findViewById(R.id.ivSc).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AvatarDaoManager.getInstance().getAvatarData("壁纸", "最新").get(0).getIs_collection());
    }

    /** Starts the download service that the app asks for, as Android would, and runs the clock until the toast. */
    private static void download(String toast) throws Exception {
        // Each of up to 100 rounds of 50 ms feeds any service start the app queued to a freshly
        // built SharedMainProcessService, then advances the main looper 100 ms so download
        // callbacks and delayed posts run. The loop stops as soon as the latest toast matches, so
        // an old matching toast ends it at once.
        for (int i = 0; i < 100 && !toast.equals(latestToast()); i++) {
            Thread.sleep(50);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null) {
                Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 0);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails with the last toast seen if the expected one never came.
        assertEquals(toast, latestToast());
    }

    @Test
    public void vipDownloadsWallpaperToAlbumAndSetsItAsWallpaper() throws Exception {
        setUser(user(true));
        MainActivity activity = start();
        WallpaperItemFragment fragment = host(activity, new WallpaperItemFragment(), "最新", 0);
        AvatarEntity row = AvatarDaoManager.getInstance().getAvatarData("壁纸", "最新").get(0);
        // A VIP tapping download on row 0 fetches the row's oss_file into Pictures/fun_pic on
        // external storage.
        item(list(fragment), 0).findViewById(R.id.iv_xiazai).performClick();
        download("下载成功");
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Pictures/fun_pic").listFiles();
        // The saved bytes must equal the file under stubs/images named by the last path segment of
        // oss_file, and the row must then be marked as downloaded.
        byte[] served = Files.readAllBytes(new File("stubs/images", Uri.parse(row.getOss_file()).getLastPathSegment()).toPath());
        assertArrayEquals(served, Files.readAllBytes(saved[0].toPath()));
        assertTrue(AvatarDaoManager.getInstance().getAvatarData("壁纸", "最新").get(0).getIs_download());

        // The wallpaper button opens WallpaperActivity; its set button downloads again and, on
        // success, sets the system wallpaper.
        item(list(fragment), 0).findViewById(R.id.iv_wallpaper).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        WallpaperActivity wallpaper = Robolectric.buildActivity(WallpaperActivity.class, open).setup().get();
        wallpaper.findViewById(R.id.tvSetting).performClick();
        download("设置壁纸成功");
        assertNotNull(shadowOf(WallpaperManager.getInstance(wallpaper)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void downloadFinishingAfterThePageIsGoneIsStillRecorded() throws Exception {
        setUser(user(true));
        MainActivity activity = start();
        Fragment wallpapers = host(activity, new WallpaperItemFragment(), "最新", 0);
        item(list(wallpapers), 0).findViewById(R.id.iv_xiazai).performClick();
        // The page is removed right after the tap, so recording the download must not depend on
        // the fragment still being attached.
        activity.getSupportFragmentManager().beginTransaction().remove(wallpapers).commitNow();
        download("下载成功");
        // Clearing the toasts is needed because the next download waits for the same text and
        // would otherwise return at once.
        ShadowToast.reset();
        Fragment avatars = host(activity, new AvatarItemFragment(), "情侣", 0);
        item(list(avatars), 0).findViewById(R.id.iv_xiazai).performClick();
        activity.getSupportFragmentManager().beginTransaction().remove(avatars).commitNow();
        download("下载成功");
        assertTrue(AvatarDaoManager.getInstance().getAvatarData("壁纸", "最新").get(0).getIs_download());
        assertTrue(AvatarDaoManager.getInstance().getAvatarData("头像", "情侣").get(0).getIs_download());
    }

    @Test
    public void avatarPageDownloadOutlivingThePageShowsNoDialog() throws Exception {
        // AvatarActivity is opened on the first avatar's oss_file, and the first ImageView in its
        // action bar starts the download.
        Intent open = new Intent().putExtra("url", AvatarDaoManager.getInstance().getAllData("头像").get(0).getOss_file());
        ActivityController<AvatarActivity> controller = Robolectric.buildActivity(AvatarActivity.class, open).setup();
        find(controller.get().findViewById(R.id.myActionBar), ImageView.class).performClick();
        // The page is destroyed before the download ends, and no dialog may be shown at all,
        // including by the callback that arrives after the page is gone.
        controller.pause().stop().destroy();
        download("下载成功");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void avatarTabListsOnlyItsKindAndDownloadIsGated() {
        MainActivity activity = start();
        AvatarItemFragment fragment = host(activity, new AvatarItemFragment(), "情侣", 0);
        RecyclerView rv = list(fragment);
        // The 情侣 tab lists only its two rows; with no user set, download routes to login.
        assertEquals(2, rv.getAdapter().getItemCount());
        item(rv, 0).findViewById(R.id.iv_xiazai).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RouteStandIns.Login.class.getName(), routed().getComponent().getClassName());
    }

    @Test
    public void collectionManageModeUncollectsSelected() {
        // The first two wallpapers are marked collected and written back before the page opens, so
        // it lists exactly two.
        List<AvatarEntity> all = AvatarDaoManager.getInstance().getAllData("壁纸");
        all.get(0).setIs_collection(true);
        all.get(1).setIs_collection(true);
        AvatarDaoManager.getInstance().updateAvatarList(all);
        CollectionRecordActivity activity = Robolectric.buildActivity(CollectionRecordActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals(2, rv.getAdapter().getItemCount());
        ArrayList<View> found = new ArrayList<>();
        // The manage toggle is found by its text inside the action bar; clicking it changes the
        // label and shows the bottom bar.
        activity.findViewById(R.id.myActionBar).findViewsWithText(found, "管理", View.FIND_VIEWS_WITH_TEXT);
        TextView manage = (TextView) found.get(0);
        manage.performClick();
        assertEquals("完成", manage.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.containerBottom).getVisibility());
        // Checking row 0 and pressing cancel uncollects it, which leaves one row.
        item(rv, 0).findViewById(R.id.ivCheck).performClick();
        activity.findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
