/*
 * Plays a voice model id that was never installed and checks that the error callback, not the done
 * callback, receives the failure.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;

@RunWith(HostRunner.class)
public class AudioPlayerTest {

    @Test
    public void playingAModelThatIsNotInstalledReportsTheErrorToItsCaller() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AudioPlayer player = AudioPlayer.Companion.getInstance(context);
        List<String> errors = new ArrayList<>();
        player.play("sanotts-amy-en-us", "Hello.", "page", () -> Unit.INSTANCE, message -> { errors.add(message); return Unit.INSTANCE; });
        // The message is posted to the main looper, so each round sleeps 10 ms and then runs what
        // is queued there; after 200 rounds the list stays empty and the assertion fails.
        for (int i = 0; i < 200 && errors.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("模型未安装"), errors);
    }
}
