package com.gallazo.other;

import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String onServer(String path, String field) {
        try {
            return AppDriver.post(path, "{}").getAsJsonObject("data").get(field).getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** F9: in the menu's settings the user turns the chart broadcast off, turns push on (the system asks first) and picks Portuguese; the server keeps push and language. */
    @Test
    public void switchesBroadcastPushAndLanguage() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        SettingActivity settings = open(SettingActivity.class, AppDriver.fromMenu(main, R.id.tv_setting));
        assertEquals(R.mipmap.icon_open_status, icon(settings.binding75.ivUploadBg));
        settings.binding75.ivUploadBg.performClick();
        assertEquals(R.mipmap.icon_close_status, icon(settings.binding75.ivUploadBg));

        settings.binding75.ivExample.performClick();
        String[] asked = shadowOf(settings).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        settings.onRequestPermissionsResult(120, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue("push is not shown on", waitFor(() -> icon(settings.binding75.ivExample) == R.mipmap.icon_open_status, 5_000));
        assertEquals("01", onServer("ou/push/user/conf/query", "status"));

        settings.binding75.layoutStandard.performClick();
        assertTrue("the server has not the language", waitFor(() -> "pt".equals(onServer("ou/user/choiceCountry", "language")), 5_000));
        // the main screen under the settings is made again in the new language
        assertTrue("the main screen keeps the old language", waitFor(() -> com.gallazo.baselib.utils.ActivityManagerTools.activitys.stream().anyMatch(a -> a instanceof NewMainActivity
                && a != main && !a.isDestroyed() && "pt".equals(a.getResources().getConfiguration().getLocales().get(0).getLanguage())), 5_000));
    }
}
