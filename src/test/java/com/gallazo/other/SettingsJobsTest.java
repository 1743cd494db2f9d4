package com.gallazo.other;

import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.tap;
import static com.gallazo.app.AppDriver.text;
import static com.gallazo.app.AppDriver.texts;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.ActivityManagerTools;

import java.util.List;

import org.junit.After;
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

    @After
    public void endApp() {
        AppDriver.endProcess();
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

    /** The menu's tab and its settings entry tapped on the main screen: the settings screen it opens. */
    static SettingActivity settings(NewMainActivity main) throws InterruptedException {
        tap(main, R.id.rb_me);
        tap(main.meFragment.getView().findViewById(R.id.tv_setting));
        return open(SettingActivity.class, AppDriver.nextStarted(main, 5_000));
    }

    /** The screen of this type made again after a language change (the old one destroyed). */
    static <T extends Activity> T remade(Class<T> type, T old) throws InterruptedException {
        Activity[] found = new Activity[1];
        assertTrue(type.getSimpleName() + " was not made again", waitFor(() -> (found[0] = ActivityManagerTools.activitys.stream()
                .filter(a -> type.isInstance(a) && a != old && !a.isDestroyed()).reduce((a, b) -> b).orElse(null)) != null, 5_000));
        return type.cast(found[0]);
    }

    /** Picks the language row in settings; the settings screen and the main screen under it come back in it, and so does the menu. */
    static NewMainActivity choose(NewMainActivity main, SettingActivity settings, android.view.View row, String code,
                                  String settingsWord, String positionsWord) throws InterruptedException {
        tap(row);
        assertTrue("the server has not the language " + code, waitFor(() -> code.equals(onServer("ou/user/choiceCountry", "language")), 5_000));
        SettingActivity again = remade(SettingActivity.class, settings);
        assertEquals(settingsWord, again.settingBinding.includedHead.titleText.getText().toString());
        NewMainActivity mainAgain = remade(NewMainActivity.class, main);
        tap(again.settingBinding.includedHead.backButton);
        // made again, it shows the market with its tab marked
        assertTrue(mainAgain.marketFragment.isVisible());
        assertTrue("the market's tab is not marked", ((android.widget.RadioButton) mainAgain.findViewById(R.id.rb_trade)).isChecked());
        assertEquals(positionsWord, text(mainAgain.getWindow().getDecorView(), R.id.rb_position));
        assertFalse("the old menu stays over the main screen", texts(mainAgain.binding.treeFrameLayout).contains(settingsWord));
        tap(mainAgain, R.id.rb_me);
        assertTrue("the menu is not in the language", texts(mainAgain.binding.treeFrameLayout).contains(settingsWord));
        return mainAgain;
    }

    /**
     * In the menu's settings the user turns the chart broadcast off, turns push on (the system asks first), picks
     * Indonesian, then Portuguese, then English; the server keeps push and language, and the main screen, the menu and
     * settings show each language (after Indonesian, the market, positions and funds tabs read Portuguese).
     */
    @Test
    public void switchesBroadcastPushAndLanguage() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        SettingActivity settings = settings(main), first = settings;
        assertEquals(R.mipmap.icon_open_status, icon(settings.settingBinding.ivUploadBg));
        tap(settings.settingBinding.ivUploadBg);
        assertEquals(R.mipmap.icon_close_status, icon(settings.settingBinding.ivUploadBg));

        tap(settings.settingBinding.ivExample);
        String[] asked = shadowOf(settings).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        settings.onRequestPermissionsResult(120, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue("push is not shown on", waitFor(() -> icon(first.settingBinding.ivExample) == R.mipmap.icon_open_status, 5_000));
        assertEquals("01", onServer("ou/push/user/conf/query", "status"));

        main = choose(main, settings, settings.settingBinding.layoutBottom, "in", "Pengaturan", "Posisi");
        settings = settings(main);
        main = choose(main, settings, settings.settingBinding.layoutStandard, "pt", "Configurações", "Posições");
        // from Indonesian, the tabs' words the app's own resources give are Portuguese too (none left in Indonesian)
        NewMainActivity pt = main;
        tap(main, R.id.rb_trade);
        assertTrue("the market keeps Indonesian words", waitFor(() -> texts(pt.marketFragment.getView()).containsAll(List.of("Cripto", "Investir $1.00")), 5_000));
        tap(main, R.id.rb_position);
        assertTrue("the positions keep Indonesian words", texts(pt.positionsFragment.getView()).containsAll(List.of("Nenhum histórico de posições", "Puxe para atualizar")));
        tap(main, R.id.rb_funds);
        assertTrue("the funds keep Indonesian words", texts(pt.fundsFragment.getView()).containsAll(List.of("Patrimônio acima de 5000", "Negociações com moedas demo")));
        settings = settings(main);
        choose(main, settings, settings.settingBinding.layoutContainer, "en", "Settings", "Positions");
    }
}
