/*
 * The app's ARouter table (there is no route annotation processor in this build): the VIP page and
 * the targets of the modules outside this project, which stubs/ stands in for.
 */
package com.zaltabex.module_home;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.stubs.route.RouteStandIns;

public class AppRoutes {

    public static void register() {
        add("usermodule", "/usermodule/route/USER_OPEN_VIP_ACTIVITY", OpenVipActivity.class,
                "/usermodule/route/USER_LOGIN", RouteStandIns.Login.class,
                "/usermodule/route/USER_INFO_ACTIVITY", RouteStandIns.UserInfo.class);
        add("PermissionCenter", "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", RouteStandIns.PrivacySetting.class);
        add("imagerepair", "/imagerepair/route/ACTIVITY_IMAGE_REPAIR", RouteStandIns.ImageRepair.class);
    }

    private static void add(String group, Object... pathsAndClasses) {
        ARouter.getInstance().addRouteGroup(atlas -> {
            for (int i = 0; i < pathsAndClasses.length; i += 2) {
                String path = (String) pathsAndClasses[i];
                atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, (Class<?>) pathsAndClasses[i + 1], path, group, null, -1, Integer.MIN_VALUE));
            }
        });
    }
}
