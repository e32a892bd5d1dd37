/*
 * Plain stand-ins for the ARouter targets of modules that are not part of this project: the
 * sign-in service (login, user info), the permission centre's privacy settings and the image
 * repair tool. Each shows only the name of the screen it stands for, so the routes resolve.
 */
package com.zaltabex.stubs.route;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

public class RouteStandIns {

    public static class StandInActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView textView = new TextView(this);
            textView.setText(getClass().getSimpleName() + " (stand-in)");
            setContentView(textView);
        }
    }

    @Route(path = "/usermodule/route/USER_LOGIN")
    public static class Login extends StandInActivity {
    }

    @Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
    public static class UserInfo extends StandInActivity {
    }

    @Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
    public static class PrivacySetting extends StandInActivity {
    }

    @Route(path = "/imagerepair/route/ACTIVITY_IMAGE_REPAIR")
    public static class ImageRepair extends StandInActivity {
    }
}
