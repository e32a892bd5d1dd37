/*
 * Drives the photo editor end to end under Robolectric: each test saves a small red PNG, opens
 * EditImageActivity on it and waits for the tool pager to be filled, then clicks through the
 * filter, template, text, font, sticker and save tools. Results are checked on the activity's
 * mainBitmap, the latest toast, views inside nested child fragments and files written to the
 * cache. Background work is given time to run by sleeping and idling the main looper through
 * waitFor. The one font download that must fail is served by a local socket that cuts its reply
 * short.
 */
package com.zaltabex.module_gufeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.zaltabex.AppTest;
import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_gufeng.activity.PoetryActivity;
import com.zaltabex.module_gufeng.bean.FontBean;
import com.zaltabex.module_gufeng.fragment.EditFilterFragment;
import com.zaltabex.module_gufeng.fragment.EditFilterItemFragment;
import com.zaltabex.module_gufeng.fragment.EditFragment;
import com.zaltabex.module_gufeng.fragment.EditStickerFragment;
import com.zaltabex.module_gufeng.fragment.EditStickerItemFragment;
import com.zaltabex.module_gufeng.fragment.EditTextFontFragment;
import com.zaltabex.module_gufeng.fragment.EditTextStyleFragment;
import com.zaltabex.module_gufeng.view.StickerView;
import com.zaltabex.module_gufeng.view.TextStickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import libcore.content.type.MimeMap;

public class EditImageActivityTest extends AppTest {

    /**
     * Kept from the last load so a test can take the editor through pause, stop and destroy while
     * a download is still running.
     */
    private ActivityController<EditImageActivity> controller;

    /**
     * Writes a 40×30 red PNG named pick.png into the app cache, passes its absolute path as the
     * file_path extra, and creates, starts and resumes the editor. It returns once the pager has
     * an adapter, or when the wait gives up, because every test below looks up tool pages inside
     * that pager.
     */
    private EditImageActivity load() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.PNG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .putExtra("file_path", photo.getAbsolutePath());
        controller = Robolectric.buildActivity(EditImageActivity.class, intent).setup();
        EditImageActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        return activity;
    }

    /** Lets background tasks run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, about five seconds; it returns quietly on timeout, so
        // the assertion that follows reports the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling after each sleep delivers results that background threads have posted to the
            // main looper.
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Returns the first fragment of the given type in the manager's current list, or null when
     * none is attached; after a page switch, callers must idle the looper so the fragment is
     * there.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void filterPreviewIsCommittedOnDone() throws Exception {
        EditImageActivity activity = load();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        EditFilterFragment filter = fragment(activity.getSupportFragmentManager(), EditFilterFragment.class);
        EditFilterItemFragment tab = fragment(filter.getChildFragmentManager(), EditFilterItemFragment.class);
        // The reference is kept so the pixel check can compare the old bitmap with whatever Done
        // leaves in mainBitmap.
        Bitmap before = activity.mainBitmap;
        item(tab.getView().findViewById(R.id.rv_lvjing), 1).performClick();
        // Applying a filter shows a dialog while it works; the wait ends once the latest dialog is
        // no longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        filter.getView().findViewById(R.id.tvSure).performClick();
        assertEquals("处理完毕", latestToast());
        int x = before.getWidth() / 2, y = before.getHeight() / 2;
        // For the 40×30 photo this compares pixel (20, 15). If Done had written into the same
        // bitmap object, both reads would match and the test would fail, so it needs a new,
        // changed bitmap.
        assertNotEquals(before.getPixel(x, y), activity.mainBitmap.getPixel(x, y));
    }

    @Test
    public void templateFramesThePhoto() throws Exception {
        EditImageActivity activity = load();
        // Template 1 is applied by clicking the item's rl_rv_item view, not the row itself.
        item(activity.findViewById(R.id.rvMoBanImage), 1).findViewById(R.id.rl_rv_item).performClick();
        Bitmap framed = activity.mainBitmap;
        // The corner must take the frame's colour while the centre stays the photo's red, which
        // shows the photo sits inside the frame rather than being replaced by it.
        assertEquals(Color.rgb(191, 191, 57), framed.getPixel(0, 0));
        assertEquals(Color.RED, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
    }

    @Test
    public void loadsPickedPhotoAndBuildsToolPages() throws Exception {
        EditImageActivity activity = load();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Of the three tool pages, the filter at index 1 and the edit page at index 2 are the ones
        // used by the tests below.
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(((ImageView) activity.findViewById(R.id.main_image)).getDrawable());
    }

    @Test
    public void saveWritesToAlbumAndCloses() throws Exception {
        // A device's media store takes utilcode's "image/*" and names the file by it; the host's
        // stand-in needs an extension mapped to that type first.
        MimeMap map = MimeMap.getDefault().buildUpon().addMimeMapping("image/*", Arrays.asList("?png")).build();
        // The supplier is swapped before load so that the save path sees the extra mapping.
        MimeMap.setDefaultSupplier(() -> map);
        EditImageActivity activity = load();
        // A successful save must both show its toast and finish the editor.
        activity.findViewById(R.id.ivGuFengSave).performClick();
        assertEquals("保存成功", latestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Switches to page 2 and idles so EditFragment is attached; returns null if it is not.
     */
    private static EditFragment editPage(EditImageActivity activity) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        return fragment(activity.getSupportFragmentManager(), EditFragment.class);
    }

    @Test
    public void poemBecomesTextTakesDownloadedFontAndIsBakedOnDone() throws Exception {
        EditImageActivity activity = load();
        EditFragment edit = editPage(activity);
        TextStickerView text = activity.findViewById(R.id.text_sticker_panel);
        edit.getView().findViewById(R.id.wenzi).performClick();
        // With no text added yet, the text-style button only answers with a toast.
        assertEquals("请先添加文字", latestToast());

        edit.getView().findViewById(R.id.shige).performClick();
        // The poem button starts PoetryActivity for a result; its intent is replayed into a real
        // PoetryActivity so the pick goes through that page's own list.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        PoetryActivity poetry = Robolectric.buildActivity(PoetryActivity.class, pick).setup().get();
        item(poetry.findViewById(R.id.rv_shige), 0).findViewById(R.id.tv_rv_shici).performClick();
        assertTrue(poetry.isFinishing());
        // Hands the poetry page's result intent back to the editor as RESULT_OK, as the system
        // would after that page finishes.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(poetry).getResultIntent());
        edit.getView().findViewById(R.id.tvEditFinish).performClick();
        String poem = shadowOf(poetry).getResultIntent().getStringExtra("text");
        // The text sticker shows the picked poem with its surrounding whitespace trimmed.
        assertEquals(poem.trim(), text.getText().toString());

        edit.getView().findViewById(R.id.wenzi).performClick();
        ShadowLooper.idleMainLooper();
        EditTextStyleFragment style = fragment(edit.getChildFragmentManager(), EditTextStyleFragment.class);
        EditTextFontFragment fonts = fragment(style.getChildFragmentManager(), EditTextFontFragment.class);
        // Font item 1 downloads into font/Slidechunfeng.ttf under the external cache, with a
        // progress dialog shown until the download ends. The finished file must be as long as the
        // reference copy under stubs/fonts.
        item(fonts.getView().findViewById(R.id.rv_text_font), 1).performClick();
        File font = new File(activity.getExternalCacheDir(), "font/Slidechunfeng.ttf");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(new File("stubs/fonts/Slidechunfeng.ttf").length(), font.length());

        Bitmap before = activity.mainBitmap;
        style.getView().findViewById(R.id.tvSure).performClick();
        // Baking on Done swaps in a new bitmap off the main thread, so the wait compares
        // references; afterwards the text sticker is emptied.
        waitFor(() -> activity.mainBitmap != before);
        assertNotSame(before, activity.mainBitmap);
        assertEquals("", text.getText().toString());
    }

    /** Answers one request with the head of a font body and then hangs up. */
    private static String brokenFontHost() throws Exception {
        // Port 0 binds any free loopback port with a backlog of one, so the server takes exactly
        // one connection; errors, including a request that ends before its headers do, are
        // swallowed.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket s = server; Socket socket = s.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                // Reads request lines up to the blank line that ends the headers, so the reply
                // only goes out after the whole request has arrived.
                while (!request.readLine().isEmpty()) {
                }
                // Promises 100000 bytes but sends three; try-with-resources then closes the socket
                // and the server, cutting the body short.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\nttf".getBytes());
            } catch (Exception ignored) {
            }
        }).start();
        // The URL carries the bound port, so the font download reaches this one-shot server.
        return "http://127.0.0.1:" + server.getLocalPort() + "/font.ttf";
    }

    @Test
    public void brokenFontDownloadFailsAndItsRetryFinishesAfterTheEditorCloses() throws Exception {
        EditImageActivity activity = load();
        EditFragment edit = editPage(activity);
        ((EditText) edit.getView().findViewById(R.id.et_poetry)).setText("春眠不觉晓");
        edit.getView().findViewById(R.id.tvEditFinish).performClick();
        edit.getView().findViewById(R.id.wenzi).performClick();
        ShadowLooper.idleMainLooper();
        EditTextStyleFragment style = fragment(edit.getChildFragmentManager(), EditTextStyleFragment.class);
        EditTextFontFragment fonts = fragment(style.getChildFragmentManager(), EditTextFontFragment.class);
        // The font list is private, so reflection reaches item 1 to point its url at the broken
        // host; the real url is kept for the retry.
        Field data = EditTextFontFragment.class.getDeclaredField("fontData");
        data.setAccessible(true);
        FontBean bean = ((List<FontBean>) data.get(fonts)).get(1);
        String url = bean.url;
        bean.url = brokenFontHost();
        item(fonts.getView().findViewById(R.id.rv_text_font), 1).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The truncated body must produce the failure toast and leave no partial font file behind.
        assertEquals("下载失败", latestToast());
        File font = new File(activity.getExternalCacheDir(), "font/Slidechunfeng.ttf");
        assertFalse(font.exists());

        bean.url = url;
        item(fonts.getView().findViewById(R.id.rv_text_font), 1).performClick();
        // The editor is torn down right after the retry starts, and the wait then shows the
        // download still completes to the reference length.
        controller.pause().stop().destroy();
        long whole = new File("stubs/fonts/Slidechunfeng.ttf").length();
        waitFor(() -> font.length() == whole);
        assertEquals(whole, font.length());
    }

    @Test
    public void stickerIsAddedAndBakedOnDone() throws Exception {
        EditImageActivity activity = load();
        EditFragment edit = editPage(activity);
        edit.getView().findViewById(R.id.tiezhi).performClick();
        ShadowLooper.idleMainLooper();
        EditStickerFragment stickers = fragment(edit.getChildFragmentManager(), EditStickerFragment.class);
        EditStickerItemFragment tab = fragment(stickers.getChildFragmentManager(), EditStickerItemFragment.class);
        // The first RecyclerView inside the sticker tab holds the stickers; tapping item 0 adds
        // exactly one sticker to the panel's bank.
        item(find(tab.getView(), RecyclerView.class), 0).performClick();
        StickerView panel = activity.findViewById(R.id.sticker_panel);
        assertEquals(1, panel.getBank().size());

        Bitmap before = activity.mainBitmap;
        stickers.getView().findViewById(R.id.tvSure).performClick();
        // As with text, baking swaps mainBitmap for a new bitmap, and the bank is cleared
        // afterwards.
        waitFor(() -> activity.mainBitmap != before);
        assertNotSame(before, activity.mainBitmap);
        assertEquals(0, panel.getBank().size());
    }
}
