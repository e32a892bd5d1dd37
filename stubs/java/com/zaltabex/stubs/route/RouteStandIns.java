/*
 * Plain stand-ins for the ARouter targets of modules that are not part of this project: the
 * sign-in service (login, user info), the permission centre's privacy settings and the image
 * repair tool. Each shows only the name of the screen it stands for, and AppRoutes registers them.
 */
package com.zaltabex.stubs.route;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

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

    public static class Login extends StandInActivity {
    }

    public static class UserInfo extends StandInActivity {
    }

    public static class PrivacySetting extends StandInActivity {
    }

    public static class ImageRepair extends StandInActivity {
    }
}
