/*
 * Signs in and out through the same tasks the account sheet uses, by way of CloudApp, and checks
 * the saved session, the owner id the user repository keeps, and the words the wordbook shows.
 * freshInstall acts as a second device, and restart acts as a new process over the same files.
 */
package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.lexicon.UserRepository;

import cloudstub.CloudServer;

import host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The account sheet's 注册并登录, 登录 and 退出登录 against the cloud stand-in (CloudServer), and the session they keep. */
@RunWith(HostRunner.class)
public class AccountTest {
    /**
     * The name is unique to each test instance, so accounts that earlier tests made on the shared
     * server never clash with this one.
     */
    private final String name = "user" + System.nanoTime();

    @After
    public void stop() {
        CloudApp.stop();
    }

    private static CloudLogin session(WordbookRepository repo) {
        return repo.sessionStore.getSession().getValue();
    }

    @Test
    public void registerThenLogInWithShortWrongAndRightPasswords() throws Exception {
        WordbookRepository repo = CloudApp.freshInstall();
        // A six-character password is refused with the password rule, and no session is stored.
        assertEquals("密码至少 8 位，且必须包含字母和数字（最多 72 字节）", CloudApp.signIn(repo, true, name, "abc123"));
        assertNull(session(repo));
        assertEquals("", CloudApp.signIn(repo, true, name, "secret123"));
        assertEquals(name, session(repo).user.username);
        assertEquals(CloudServer.shared().account(name).id, session(repo).user.id);

        // A new install acts as another device: the account already exists on the server, so
        // register false logs in.
        repo = CloudApp.freshInstall();
        assertEquals("账号或密码错误", CloudApp.signIn(repo, false, name, "wrong1234"));
        assertNull(session(repo));
        assertEquals("", CloudApp.signIn(repo, false, name, "secret123"));
        assertEquals(name, session(repo).user.username);
    }

    @Test
    public void theSessionSurvivesARestartWithItsOwnerAndWordbookUntilLogout() throws Exception {
        WordbookRepository repo = CloudApp.freshInstall();
        CloudApp.toggle("guest");
        CloudApp.signIn(repo, true, name, "secret123");
        CloudApp.toggle("apple");
        // "guest" was saved before sign-in and "apple" after it, and both show for the account.
        CloudApp.awaitWords("guest", "apple");
        String userId = session(repo).user.id;

        repo = CloudApp.restart();
        assertEquals(userId, session(repo).user.id);
        assertEquals(userId, UserRepository.Companion.getInstance(CloudApp.app()).getState().getValue());
        CloudApp.awaitWords("guest", "apple");

        String token = session(repo).token;
        assertEquals("", CloudApp.action(repo, 1));
        assertNull(session(repo));
        // Logout also ends the token on the server.
        CloudApp.await(() -> !CloudServer.shared().tokens.containsKey(token));
        // The guest's wordbook again (the account got a copy of its card at the first sign-in).
        CloudApp.awaitWords("guest");
        assertNull(session(CloudApp.restart()));
    }

    @Test
    public void anExpiredTokenClearsTheSessionAndTheGuestWordbookShows() throws Exception {
        WordbookRepository repo = CloudApp.freshInstall();
        CloudApp.signIn(repo, true, name, "secret123");
        CloudApp.toggle("pear");
        CloudApp.awaitWords("pear");
        CloudServer.shared().expireTokens(CloudServer.shared().account(name));

        // 立即同步 meets the 401, unless the sync that signing in started met it first.
        CloudApp.action(repo, 0);
        CloudApp.await(() -> session(repo) == null);
        // With no words given, the expected set is empty: "pear" was saved while signed in, so the
        // guest wordbook holds nothing.
        CloudApp.awaitWords();
    }
}
