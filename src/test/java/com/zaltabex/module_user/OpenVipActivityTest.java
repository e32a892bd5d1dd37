/*
 * Checks OpenVipActivity: without a login it closes. For a logged-in non-VIP it lists four goods
 * and answers the pay button according to whether the Alipay package is installed, while the user
 * never becomes VIP.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.AppTest;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class OpenVipActivityTest extends AppTest {

    @Test
    public void notLoggedInClosesThePage() {
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goodsListedAndPaymentStaysUnpaid() throws Exception {
        setUser(user(false));
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.vipRecyclerView);
        assertEquals(4, goods.getAdapter().getItemCount());

        // The main looper is run a second ahead before paying, and again with a 600 ms real sleep
        // after the install, so the page's timed and background work can settle.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tvPay).performClick();
        assertEquals("请先安装支付宝客户端！", latestToast());

        // Installing a package with this name on the shadow package manager takes the pay path
        // past the install check; the payment still ends unpaid, so the page stays open.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(600);
        activity.findViewById(R.id.tvPay).performClick();
        assertEquals("支付未完成", latestToast());
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(activity.isFinishing());
    }
}
