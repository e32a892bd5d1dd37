package com.zaltabex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.stubs.LocalImageServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** ARouter starts routes from the application context. */
    public static Intent routed() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
