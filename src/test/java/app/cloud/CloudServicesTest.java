/*
 * Signs a fresh install in to CloudServer.shared() before each test. It then drives feedback and
 * translation through WordbookRepository inside CloudApp.run, which hands each suspending call a
 * scope and a continuation. The feedback test collects logs from DiagnosticsManager, submits them
 * reflectively, and reads back the server's records, keyed by the login's user id. It then reloads
 * those records through LoadFeedback into MutableState holders. The translation test checks one
 * zh-to-en and one zh-to-ja result, and CloudApp.stop() ends each test.
 */
package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;

import app.diagnostics.DiagnosticsManager;
import app.update.LoadFeedbackKt;

import cloudstub.CloudServer;

import host.HostRunner;

import java.lang.reflect.Method;
import java.time.Duration;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSystemClock;

/** Feedback and cloud translation of a signed-in user against the cloud stand-in. */
@RunWith(HostRunner.class)
public class CloudServicesTest {
    private WordbookRepository repo;
    private CloudLogin login;

    @Before
    public void start() throws Exception {
        repo = CloudApp.freshInstall();
        // The nanoTime suffix gives each test its own account name, so an account left on the
        // shared server by an earlier test cannot collide.
        String name = "svc" + System.nanoTime();
        assertEquals("", CloudApp.signIn(repo, true, name, "secret123"));
        // login is kept for its user id, which keys the server's feedback records, and as the
        // session state LoadFeedback is given.
        login = repo.sessionStore.getSession().getValue();
    }

    @After
    public void stop() {
        CloudApp.stop();
    }

    @Test
    public void feedbackWithDiagnosticsReachesTheServerAndTheRecordsShow() throws Exception {
        // 提交 with 附带诊断日志 ticked, as the feedback form sends it.
        DiagnosticsManager diagnostics = DiagnosticsManager.getInstance(CloudApp.app());
        // The collected logs are passed unchanged as submitFeedback's second argument.
        Object logs = CloudApp.run((scope, c) -> diagnostics.runInBackground(c));
        // WordbookRepository.submitFeedback (its JVM name carries the Result class's mark), as the form's 提交 calls it.
        Method submit = null;
        // When several public methods match, the last one found is used. If none matches,
        // submitFeedback is null and the invoke below fails with a NullPointerException.
        for (Method method : WordbookRepository.class.getMethods()) if (method.getName().startsWith("submitFeedback")) submit = method;
        // Copied into an effectively final local so the lambda below can capture it.
        Method submitFeedback = submit;
        Object sent = CloudApp.run((scope, c) -> {
            try {
                // Body, logs and the continuation are passed, so the method runs as a suspending
                // call; its result is only checked for containing the body text.
                return submitFeedback.invoke(repo, "候选词有时不显示", logs, c);
            } catch (ReflectiveOperationException error) {
                // Reflection failures become assertion errors, so they fail the test instead of
                // being wrapped as a return value.
                throw new AssertionError(error);
            }
        });
        assertTrue(String.valueOf(sent), String.valueOf(sent).contains("候选词有时不显示"));
        // The stored value is read as text and reparsed, so the check works whatever collection
        // type the server keeps; exactly one record, carrying a diagnostics key, must exist for
        // this user.
        JSONArray kept = new JSONArray(String.valueOf(CloudServer.shared().feedback.records.get(login.user.id)));
        assertEquals(1, kept.length());
        assertTrue(kept.getJSONObject(0).has("diagnostics"));

        // The form's list of earlier records, loaded anew.
        MutableState<JSONArray> records = CloudApp.state(new JSONArray());
        MutableState<Boolean> failed = CloudApp.state(false);
        // LoadFeedback fills records and failed; its message callback discards messages, and the
        // int state starts at 0.
        CloudApp.run((scope, c) -> LoadFeedbackKt.LoadFeedback(repo, message -> Unit.INSTANCE, CloudApp.state(login), SnapshotIntStateKt.mutableIntStateOf(0), records, failed, c));
        assertEquals(false, failed.getValue());
        assertEquals("候选词有时不显示", records.getValue().getJSONObject(0).getString("body"));
    }

    @Test
    public void chineseIsTranslatedByTheCloudAndByTheFallbackItHandsOverTo() throws Exception {
        assertEquals("we today together study Chinese.", CloudApp.run((scope, c) -> repo.translate("我们今天一起学习中文。", "zh", "en", c)));
        // The cloud translates only Chinese to English; for Japanese it names the public service, which the app asks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals("私たちは今日一緒に中国語を勉強する。", CloudApp.run((scope, c) -> repo.translate("我们今天一起中文学习。", "zh", "ja", c)));
    }
}
