/*
 * Drives the mine page of MainActivity and the pages it leads to: clearing the cache, the VIP
 * entry and label, feedback and download records. Buttons inside dialogs and routed activities are
 * pressed by their visible text through clickText, and routed intents are replayed into real
 * activities where the next page is tested. Login state is set through setUser, and a logout is
 * announced by posting the LOGIN_OUT event on the default EventBus.
 */
package com.zaltabex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.AppTest;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.db.AvatarEntity;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.manager.AvatarDaoManager;
import com.zaltabex.module_home.activity.DownloadRecordActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.stubs.route.RouteStandIns;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineAndRecordsTest extends AppTest {

    private View mine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 of the support fragments is the mine page.
        Fragment mine = activity.getSupportFragmentManager().getFragments().get(1);
        return mine.getView();
    }

    /**
     * findViewsWithText also matches views that merely contain the text, ignoring case, so only an
     * exact match is clicked; each match is cast to TextView, and nothing happens when none
     * matches.
     */
    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                return;
            }
        }
    }

    @Test
    public void clearCacheConfirmClosesDialogAndReportsSuccess() {
        View mine = mine();
        mine.findViewById(R.id.qlhc).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        clickText(dialog.getWindow().getDecorView(), "确定");
        // Advancing the main looper 1.6 s lets any delayed close and toast run before the checks.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertTrue(!dialog.isShowing());
        assertEquals("清理成功", latestToast());
    }

    @Test
    public void vipEntryNeedsLoginThenOpensVipPage() throws Exception {
        View mine = mine();
        mine.findViewById(R.id.containerVip).performClick();
        assertEquals(RouteStandIns.Login.class.getName(), routed().getComponent().getClassName());
        // A logged-in user without VIP gets the VIP purchase page instead of login.
        setUser(user(false));
        mine.findViewById(R.id.containerVip).performClick();
        assertEquals(OpenVipActivity.class.getName(), routed().getComponent().getClassName());
    }

    @Test
    public void vipLabelIsResetWhenTheVipLogsOut() throws Exception {
        setUser(user(true));
        TextView label = mine().findViewById(R.id.tv_to_open_vip);
        assertEquals("已开通", label.getText().toString());
        // Clearing the user and posting LOGIN_OUT must turn the label back; it is read straight
        // after post, so delivery must happen within that call.
        setUser(null);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        assertEquals("立即开通", label.getText().toString());
    }

    @Test
    public void feedbackOpensAndRejectsEmptySubmit() {
        View mine = mine();
        mine.findViewById(R.id.yjfk).performClick();
        // The routed intent is replayed into OneFeedbackActivity, where an empty submit must toast
        // and keep the page open.
        OneFeedbackActivity feedback = Robolectric.buildActivity(OneFeedbackActivity.class, routed()).setup().get();
        clickText(feedback.getWindow().getDecorView(), "提交");
        assertEquals("请输入反馈内容", latestToast());
        assertTrue(!feedback.isFinishing());
    }

    @Test
    public void downloadRecordsShowOnlyDownloadedRows() {
        List<AvatarEntity> avatars = AvatarDaoManager.getInstance().getAllData("头像");
        // Only the first avatar is marked downloaded, so page 1 of the record pager, the avatar
        // page, lists exactly one row.
        avatars.get(0).setIs_download(true);
        AvatarDaoManager.getInstance().updateAvatar(avatars.get(0));
        DownloadRecordActivity activity = Robolectric.buildActivity(DownloadRecordActivity.class).setup().get();
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("头像", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        Fragment avatarPage = activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = avatarPage.getView().findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
