package com.zaltabex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.stubs.LocalImageServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Each test gets a new application, but static state lives on in the sandbox: ARouter is reset so
 * that the next application initializes it again, and the test's login is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void setUpApp() throws Exception {
        LocalImageServer.start(8765);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDownApp() throws Exception {
        RxJavaPlugins.reset();
        setUser(null);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Logs a user in from the test only; the app has no sign-in of its own. */
    public static void setUser(UserInfoEntity entity) throws Exception {
        Field field = UserInfoUtils.class.getDeclaredField("userInfoEntity");
        field.setAccessible(true);
        field.set(UserInfoUtils.getInstance(), entity);
    }

    public static UserInfoEntity user(boolean vip) throws Exception {
        UserInfoEntity entity = new UserInfoEntity();
        Field vipField = UserInfoEntity.class.getDeclaredField("vip");
        vipField.setAccessible(true);
        vipField.set(entity, vip);
        return entity;
    }

    /** Text of the latest toast, shown by Toast.makeText or by utilcode's ToastUtils. */
    public static String latestToast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            TextView view = find(toast.getView(), TextView.class);
            text = view == null ? null : view.getText().toString();
        }
        return text;
    }

    /** The first view of the given type in the tree under view. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out and returns the item view at position. */
    public static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** ARouter starts routes from the application context. */
    public static Intent routed() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
