package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;

import app.update.PasswordTask;

import cloudstub.CloudServer;

import host.HostRunner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The account sheet's 注册并登录 and 登录 against the cloud stand-in (CloudServer). */
@RunWith(HostRunner.class)
public class AccountTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    private final MutableState<Boolean> registering = CloudApp.state(true);
    private final MutableState<String> username = CloudApp.state("");
    private final MutableState<String> email = CloudApp.state("");
    private final MutableState<String> password = CloudApp.state("");
    private final MutableState<String> status = CloudApp.state("");
    private final MutableState<Boolean> busy = CloudApp.state(false);
    private WordbookRepository repo;

    @Before
    public void start() throws Exception {
        repo = CloudApp.freshInstall();
    }

    @After
    public void stop() {
        CloudApp.stop();
    }

    /** The sheet's submit button as SettingsSheetContent builds it; returns once its request has ended. */
    private void submit() throws InterruptedException {
        new PasswordTask(registering, password, status, repo, username, email, CloudApp.state(false), CloudApp.state(""), scope, busy).invoke();
        CloudApp.await(() -> !busy.getValue());
    }

    @Test
    public void registerThenLogInWithWrongShortAndRightPasswords() throws Exception {
        String name = "reg" + System.nanoTime();
        username.setValue(name);
        email.setValue(name + "@mail.test");
        password.setValue("abc123");
        submit();
        assertEquals("密码至少 8 位，且必须包含字母和数字（最多 72 字节）", status.getValue());
        assertNull(repo.sessionStore.getSession().getValue());

        password.setValue("secret123");
        submit();
        assertEquals("", status.getValue());
        CloudLogin login = repo.sessionStore.getSession().getValue();
        assertEquals(name, login.user.username);
        assertEquals(CloudServer.shared().account(name).id, login.user.id);

        repo = CloudApp.freshInstall();
        registering.setValue(false);
        password.setValue("wrong1234");
        submit();
        assertEquals("账号或密码错误", status.getValue());
        assertNull(repo.sessionStore.getSession().getValue());
        password.setValue("secret123");
        submit();
        assertEquals(name, repo.sessionStore.getSession().getValue().user.username);
    }
}
