/*
 * Checks that the recent-candidates map keeps only eight entries in access order. It then checks
 * that the installed manifest declares the keyboard service with the bind-input-method permission.
 */
package app.keyboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ServiceInfo;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;

@RunWith(HostRunner.class)
public class RecentCandidatesMapTest {

    @Test
    public void keepsTheEightMostRecentlyUsedEntries() throws Exception {
        // The third argument turns on access order. After k0..k7 fill the eight places, reading k0
        // moves it to the newest end, so putting k8 evicts k1, now the least recently used.
        RecentCandidatesMap recent = new RecentCandidatesMap(16, 0.75f, true);
        for (int i = 0; i < 8; i++) recent.put("k" + i, List.of("c" + i));
        recent.get("k0"); // a read refreshes the entry
        recent.put("k8", List.of("c8"));
        assertEquals(8, recent.size());
        assertTrue(recent.containsKey("k0"));
        assertFalse(recent.containsKey("k1"));
        assertEquals(List.of("c8"), recent.get("k8"));

        // The app runs from the manifest and resources that the build made.
        String ime = "dev.lexi.keyboard.ime.LexiImeService";
        // Flag 0 asks for no extra metadata; getServiceInfo throws if the component is not
        // declared for the package.
        ServiceInfo info = ApplicationProvider.getApplicationContext().getPackageManager()
                .getServiceInfo(new android.content.ComponentName("dev.lexi.keyboard", ime), 0);
        assertEquals("android.permission.BIND_INPUT_METHOD", info.permission);
    }
}
