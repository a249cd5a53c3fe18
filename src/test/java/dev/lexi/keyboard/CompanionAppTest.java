package dev.lexi.keyboard;

import static org.junit.Assert.assertTrue;
import static dev.lexi.keyboard.ComposeNodes.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.ui.node.RootForTest;

import app.lexicon.SettingsStore;
import app.lexicon.SettingsStoreKt;
import app.lexicon.UserRepository;
import app.ui.SettingsAction;


import host.HostRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/**
 * The companion app's start-up gate and its licences, as a user meets them. Native graphics give these tests a sandbox of
 * their own: the Compose screens of a second activity in one sandbox never recompose (SetupIntroTest has the other).
 */
@Config(qualifiers = "w411dp-h2400dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(HostRunner.class)
public class CompanionAppTest {
    private MainActivity app;

    private void open(Intent intent) {
        // Frames at the display's pace: the start-up gate's indicator animates without end.
        ShadowChoreographer.setPaused(true);
        app = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The Compose roots of the app's windows: its own, and those of the sheets it shows. */
    private static List<RootForTest> roots() {
        List<RootForTest> roots = new ArrayList<>();
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class))).getViews())
            ComposeNodes.roots(window, roots);
        return roots;
    }

    private static List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (RootForTest root : roots()) texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);
        return shown;
    }

    /** Frames until text shows, each measured as Compose's tests do (Robolectric never draws). */
    private List<String> waitFor(String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (RootForTest root : roots()) root.measureAndLayoutForTest();
            List<String> shown = shown();
            if (shown.contains(text)) return shown;
        }
        throw new AssertionError(text + " not on screen: " + shown());
    }

    /** A click on the innermost clickable node that holds text, in any of the app's windows. */
    private static boolean click(String text) {
        for (RootForTest root : roots()) if (ComposeNodes.click(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) return true;
        return false;
    }

    @Test
    public void aFailedLocalDataOpenShowsItsScreenAndRetryOpensTheApp() throws Exception {
        // A new process whose wordbook cannot be opened: a folder stands where its database goes (the Application's
        // repository, done loading first, is the old process's).
        UserRepository started = UserRepository.Companion.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 250 && !started.getLoaded().isCompleted(); i++) Thread.sleep(20);
        File database = RuntimeEnvironment.getApplication().getDatabasePath("user.db");
        for (String suffix : new String[] {"", "-wal", "-shm", "-journal"}) new File(database.getPath() + suffix).delete();
        assertTrue(database.mkdirs());
        UserRepository.instance = null;
        // Its settings are its own too (a store another test left belongs to that test's Application).
        if (SettingsStore.instance.getAppContext() != RuntimeEnvironment.getApplication()) {
            SettingsStore.instance = null;
            SettingsStoreKt.settingsStore.d = null;
        }
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("\u672c\u5730\u6570\u636e\u672a\u80fd\u6253\u5f00\u3002\u8bf7\u68c0\u67e5\u53ef\u7528\u7a7a\u95f4\u540e\u91cd\u8bd5\u3002");
        // Space made, 重试 opens the wordbook again and the app goes on to its setup.
        assertTrue(database.delete());
        assertTrue(click("\u91cd\u8bd5"));
        waitFor("\u542f\u7528\u952e\u76d8");
    }

    @Test
    public void theLicencesDialogListsTheLicences() {
        // The 开源许可 row of the 隐私与许可 sheet runs SettingsAction kind 5.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new SettingsAction(activity, 5).invoke();
        String licences = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(licences, licences.contains("\u2014\u2014 Apache-2.0.txt \u2014\u2014") && licences.contains("Apache License")
                && licences.contains("kotlinx.coroutines") && licences.contains("GNU GENERAL PUBLIC LICENSE"));
    }
}
