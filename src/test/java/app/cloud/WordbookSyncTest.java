/*
 * Exercises the wordbook's cloud sync across devices managed by CloudApp, all signed in to one
 * account. putAside and resume keep and bring back one device's install, while restart starts
 * another. toggle reports whether a word became saved, action(repo, 0) returns an empty string on
 * success, and awaitWords waits for the given words. The second test checks that a restart
 * enqueues the unique work cloud-wordbook-sync with a connected-network constraint, and that its
 * run uploads a card to the server.
 */
package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cloudstub.CloudServer;

import host.HostRunner;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The wordbook's cloud sync between the app's instances, through the cloud stand-in (CloudServer). */
@RunWith(HostRunner.class)
public class WordbookSyncTest {
    /**
     * A nanoTime suffix gives each test instance its own account name on the shared server.
     */
    private final String name = "sync" + System.nanoTime();

    @After
    public void stop() {
        CloudApp.stop();
    }

    @Test
    public void aWordSavedOnOneDeviceReachesAnotherAndSoDoesItsDeletion() throws Exception {
        WordbookRepository first = CloudApp.freshInstall();
        CloudApp.signIn(first, true, name, "secret123");
        assertTrue(CloudApp.toggle("plum"));
        assertEquals("", CloudApp.action(first, 0));
        // putAside keeps the first device's state so resume can bring it back after the second
        // device has synced.
        CloudApp.Device firstDevice = CloudApp.putAside();

        WordbookRepository second = CloudApp.restart();
        CloudApp.signIn(second, false, name, "secret123");
        CloudApp.awaitWords("plum");
        // Toggling a saved word returns false, removing it; lime is added, and one sync sends both
        // changes.
        assertFalse(CloudApp.toggle("plum"));
        assertTrue(CloudApp.toggle("lime"));
        assertEquals("", CloudApp.action(second, 0));

        // The first device still had plum (its start syncs too, so 立即同步 may find nothing left to do).
        first = CloudApp.resume(firstDevice);
        assertEquals("", CloudApp.action(first, 0));
        CloudApp.awaitWords("lime");
    }

    @Test
    public void theStartEnqueuesThePeriodicSyncWhichRunsOnTheConnectedNetwork() throws Exception {
        WordbookRepository repo = CloudApp.freshInstall();
        CloudApp.signIn(repo, true, name, "secret123");
        CloudApp.toggle("fig");
        WorkManager work = WorkManager.getInstance(CloudApp.app());
        // Cancelling first makes sure the work found after the restart was enqueued by the start
        // itself.
        work.cancelUniqueWork("cloud-wordbook-sync").getResult().get();
        // The account is looked up now because its id keys the server's cards checked at the end.
        CloudServer.Account account = CloudServer.shared().account(name);

        CloudApp.restart();
        List<WorkInfo> infos = work.getWorkInfosForUniqueWork("cloud-wordbook-sync").get();
        assertEquals(1, infos.size());
        assertEquals(NetworkType.CONNECTED, infos.get(0).getConstraints().getRequiredNetworkType());
        CloudApp.await(() -> {
            try {
                WorkInfo info = work.getWorkInfosForUniqueWork("cloud-wordbook-sync").get().get(0);
                // Once it has run, the next run is a period (15 minutes) away.
                return info.getState() == WorkInfo.State.ENQUEUED && info.getNextScheduleTimeMillis() > System.currentTimeMillis() + 600_000;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The server's cards for this account include cc:fig, the word toggled before the restart,
        // so the periodic run uploaded it.
        assertTrue(CloudServer.shared().wordbook.cards.get(account.id).containsKey("cc:fig"));
    }
}
